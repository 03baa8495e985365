package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The mark after a choice of the options menu (ProxyOptionsSection): shown when the choice's
 * value is the current one (kind 0 a layout, 1 a sort).
 */
public final class LayoutOptionLambda implements Function2<Composer, Integer, Unit> {
    private final int current;
    private final int value;

    public LayoutOptionLambda(int current, int value, int kind) {
        this.current = current;
        this.value = value;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProxyOptionsMenu.chosenMark(current == value, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
