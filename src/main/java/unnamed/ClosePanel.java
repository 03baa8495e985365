package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The provider screen's top bar navigation icon (SubscriptionScreenContent; kind 8): the back button, which runs onBack. */
public final class ClosePanel implements Function2<Composer, Integer, Unit> {
    private final Function0 onBack;

    public ClosePanel(Function0 onBack, int kind) {
        this.onBack = onBack;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MihomoProviderManagementPageKt.ProviderPageBack(onBack, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
