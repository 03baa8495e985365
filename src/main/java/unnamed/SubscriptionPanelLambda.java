/*
 * Holds the proxies page's top-bar inputs and, on each Compose invocation, draws
 * ProxyComposables.topBar from them, unless Compose allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The proxies page's top bar (ProxyUiComponents.showProxiesScreen's scaffold): title and options,
 * and with a profile the search field and the group chips (ProxyComposables.topBar).
 */
public final class SubscriptionPanelLambda implements Function2<Composer, Integer, Unit> {
    private final boolean hasProfiles;
    private final MutableState query;
    private final State settings;
    private final SubscriptionState groups;
    private final String selectedName;
    private final MutableState saved;

    public SubscriptionPanelLambda(boolean hasProfiles, MutableState query, ContentStyle contentStyle, Function1 actionCallback, MutableState refreshing, State settings, SubscriptionState groups, String selectedName, MutableState saved) {
        this.hasProfiles = hasProfiles;
        this.query = query;
        this.settings = settings;
        this.groups = groups;
        this.selectedName = selectedName;
        this.saved = saved;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low bits equal to 2 mean the caller saw no change in this group's inputs; drawing is
        // skipped only then, and only while the composer is skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The settings state is read on every draw, so the bar follows the latest settings;
            // the cast throws if the state holds anything but an AppState.
            ProxyComposables.topBar(hasProfiles, query, (AppState) settings.getValue(), groups, selectedName, saved, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
