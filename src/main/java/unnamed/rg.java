package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * A frame callback (Kotlin {@code (Long) -> Unit}) under the name version A's code uses; kind 3 is
 * androidx's {@link InfiniteTransition} frame step: it restarts the transition's clock when it has
 * none yet or the duration scale changed, finishes every animation at once while the scale is 0,
 * and otherwise advances them to the scaled play time. The transition keeps its clock and frame
 * step private; this calls the library's own accessors for them (synthetic methods javac cannot
 * name, so they are looked up once by reflection).
 */
public final class rg implements Function1<Object, Object> {
    private static final Method GET_START_TIME = accessor("access$getStartTimeNanos$p", InfiniteTransition.class);
    private static final Method SET_START_TIME = accessor("access$setStartTimeNanos$p", InfiniteTransition.class, long.class);
    private static final Method ON_FRAME = accessor("access$onFrame", InfiniteTransition.class, long.class);

    private final MutableState<?> toolingOverride;
    private final InfiniteTransition transition;
    private final Ref.FloatRef durationScale;
    private final CoroutineScope scope;
    private final int kind;

    public rg(MutableState<?> toolingOverride, InfiniteTransition transition, Ref.FloatRef durationScale, CoroutineScope scope,
            int kind) {
        this.toolingOverride = toolingOverride;
        this.transition = transition;
        this.durationScale = durationScale;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTime) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown frame callback kind " + kind);
        }
        long frameTimeNanos = (Long) frameTime;
        // A tool may drive the clock instead of the frames.
        State<?> override = (State<?>) toolingOverride.getValue();
        long currentTimeNanos = override != null ? ((Number) override.getValue()).longValue() : frameTimeNanos;
        float scale = SuspendAnimationKt.getDurationScale(scope.getCoroutineContext());
        if ((long) call(GET_START_TIME, transition) == Long.MIN_VALUE || durationScale.element != scale) {
            call(SET_START_TIME, transition, frameTimeNanos);
            for (InfiniteTransition.TransitionAnimationState<?, ?> animation : transition.getAnimations()) {
                animation.reset$animation_core();
            }
            durationScale.element = SuspendAnimationKt.getDurationScale(scope.getCoroutineContext());
        }
        if (durationScale.element == 0.0F) {
            for (InfiniteTransition.TransitionAnimationState<?, ?> animation : transition.getAnimations()) {
                animation.skipToEnd$animation_core();
            }
        } else {
            long startTimeNanos = (long) call(GET_START_TIME, transition);
            long playTimeNanos = (long) ((currentTimeNanos - startTimeNanos) / durationScale.element);
            call(ON_FRAME, transition, playTimeNanos);
        }
        return Unit.INSTANCE;
    }

    private static Method accessor(String name, Class<?>... parameters) {
        try {
            return InfiniteTransition.class.getMethod(name, parameters);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("InfiniteTransition has no " + name, e);
        }
    }

    private static Object call(Method accessor, Object... arguments) {
        try {
            return accessor.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
