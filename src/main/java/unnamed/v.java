package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Version A's top-bar navigation lambda (kind 9): the back button over the screens' back stack (ScreenLambdaParts.back). */
public final class v implements Function2<Composer, Integer, Unit> {
    private final ContentStyle stack;

    public v(ContentStyle stack, int kind) {
        if (kind != 9) {
            throw new IllegalArgumentException("No navigation icon of kind " + kind);
        }
        this.stack = stack;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ScreenLambdaParts.back(stack, composer, 0);
        return Unit.INSTANCE;
    }
}
