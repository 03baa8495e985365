/*
 * Resumption frame for FloatAnimator.runAnimation. It stores the incoming result and re-enters the
 * animator with itself as the continuation.
 */
package unnamed;

public final class FloatContinuation extends ContextBoundJob {
    public Object result;
    public int label;
    public final FloatAnimator animator;

    public FloatContinuation(FloatAnimator parentJob, ContextBoundJob continuation) {
        super(continuation);
        this.animator = parentJob;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, and null or zero arguments are passed
        // because the state lives in this frame.
        this.label |= Integer.MIN_VALUE;
        return this.animator.runAnimation(null, 0.0f, null, this);
    }
}
