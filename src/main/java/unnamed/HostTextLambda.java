/*
 * A composable lambda that keeps one proxy's delay-row values from construction and, whenever
 * Compose runs it without skipping, passes them to ProxyComposables.delayRow along with its
 * composer. Nothing changes after construction, so every call draws the same row.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The delay row of ProxyUiComponents.showDelayStatus: name, type and the delay text that starts a test. */
public final class HostTextLambda implements Function2<Composer, Integer, Unit> {
    private final boolean enabled;
    private final NullaryAction onClick;
    private final String name;
    private final boolean highlighted;
    private final boolean selected;
    private final String type;
    private final boolean testing;
    private final String delayText;

    public HostTextLambda(boolean enabled, NullaryAction onClick, String name, boolean highlighted, boolean selected, String type, boolean testing, Integer delayMs, DelayResult delayResult, String delayText) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.name = name;
        this.highlighted = highlighted;
        this.selected = selected;
        this.type = type;
        this.testing = testing;
        this.delayText = delayText;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changed) {
        // The low two bits of changed are Compose's change flags for this lambda, and 2 means
        // nothing changed. The group is skipped only when that holds and the composer also allows
        // skipping; otherwise the row is drawn again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProxyComposables.delayRow(enabled, (kotlin.jvm.functions.Function0) onClick, name, highlighted, selected, type, testing, delayText, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
