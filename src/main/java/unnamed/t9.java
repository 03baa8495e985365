package unnamed;

import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * A value-reading lambda (Kotlin {@code () -> T}) under the name version A's code uses; kind picks
 * the value: 25: the animation duration scale of the scope's context
 * ({@code coroutineContext.durationScale}, 0 when animations are off).
 */
public final class t9 implements Function0<Object> {
    private final int kind;
    private final Object capture;

    public t9(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object invoke() {
        if (kind == 25) {
            return SuspendAnimationKt.getDurationScale(((CoroutineScope) capture).getCoroutineContext());
        }
        throw new IllegalStateException("Unknown value kind " + kind);
    }
}
