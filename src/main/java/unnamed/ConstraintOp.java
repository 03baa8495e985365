package unnamed;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MonotonicFrameClockKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The frame loop a Transition runs while it is composed (the coroutine that
 * androidx.compose.animation.core.Transition's animateTo launches): on every frame, unless the
 * transition is being seeked, it advances the transition to the frame time, scaled by the
 * context's animation duration scale; it ends when its scope is cancelled.
 */
public final class ConstraintOp extends SuspendLambda implements TwoArgAction {
    public final Transition transition;
    public int label;
    /** The launching scope, kept between frames. */
    public Object scope;
    /** The duration scale read once when the loop starts. */
    public float durationScale;

    public ConstraintOp(Transition transition, Continuation completion) {
        super(2, completion);
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return startWith(scope, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ConstraintOp op = new ConstraintOp(transition, completion);
        op.scope = value;
        return op;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        switch (label) {
            case 0:
                ContinuationChecks.throwOnFailure(result);
                durationScale = SuspendAnimationKt.getDurationScale(coroutineScope.getCoroutineContext());
                break;
            case 1:
                // Back from a frame; the loop checks whether the scope is still active.
                ContinuationChecks.throwOnFailure(result);
                break;
            default:
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
        }
        while (CoroutineScopeKt.isActive(coroutineScope)) {
            float scale = durationScale;
            label = 1;
            Object frame = MonotonicFrameClockKt.withFrameNanos(frameTimeNanos -> {
                if (!transition.isSeeking()) {
                    transition.onFrame$animation_core((long) frameTimeNanos, scale);
                }
                return Unit.INSTANCE;
            }, this);
            if (frame == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
