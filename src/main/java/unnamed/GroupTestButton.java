package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Over the proxies page's body (HomeSubscriptionScreen): with a group shown, the button that
 * tests its members' delays (enabled when idle, busy while its test runs).
 */
public final class GroupTestButton implements Function3<BoxScope, Composer, Integer, Unit> {
    private final boolean shown;
    private final boolean enabled;
    private final boolean testing;
    private final NullaryAction onClick;

    public GroupTestButton(boolean shown, boolean enabled, boolean testing, NullaryAction onClick) {
        this.shown = shown;
        this.enabled = enabled;
        this.testing = testing;
        this.onClick = onClick;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
        if (shown) {
            ProxyComposables.groupTestButton(scope, enabled, testing, (Function0) onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
