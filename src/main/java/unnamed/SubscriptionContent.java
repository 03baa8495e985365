package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The provider screen's top bar actions (SubscriptionScreenContent): updating all providers of the shown kind (ProfileLoadAction
 * over the page's states, in the order it takes them) and updating all providers (updateAll); hasProviders and updatingAll
 * say whether the page lists any and whether all are being updated.
 */
public final class SubscriptionContent implements Function3<RowScope, Composer, Integer, Unit> {
    public final boolean hasProviders;
    public final boolean updatingAll;
    public final ProxyMode2 mode;
    public final Function0 updateAll;
    public final MutableState updatingKinds;
    public final MutableState declared;
    private final ProfileLoadAction load;

    public SubscriptionContent(boolean hasProviders, CoroutineScope scope, ContentActions actions, MutableState updating, String proxiesUpdated,
            String rulesUpdated, ErrorNotifier notifier, ProxyMode2 mode, Function0 updateAll, boolean updatingAll, MutableState updatingKinds,
            MutableState loading, MutableState declared, MutableState list, MutableIntState proxyCount, MutableState failed, MutableState list2,
            MutableIntState ruleCount, MutableIntState ruleUpdates, MutableState ruleUpdatedAt, MutableState failed2, MutableState list3) {
        this.hasProviders = hasProviders;
        this.updatingAll = updatingAll;
        this.mode = mode;
        this.updateAll = updateAll;
        this.updatingKinds = updatingKinds;
        this.declared = declared;
        this.load = new ProfileLoadAction(mode, scope, updating, updatingKinds, loading, declared, proxiesUpdated, rulesUpdated, notifier, actions,
                list, proxyCount, failed, list2, ruleCount, ruleUpdates, ruleUpdatedAt, failed2, list3);
    }

    /** Updates all providers of the shown kind. */
    public void updateKind() {
        load.run2();
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        MihomoProviderManagementPageKt.ProviderPageActions(this, composer, 0);
        return Unit.INSTANCE;
    }
}
