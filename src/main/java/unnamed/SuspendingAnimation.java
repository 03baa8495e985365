/*
 * Resumption frame for AnimationRunner.animate: invokeSuspend records the result, sets label's
 * sign bit and calls animate again, passing this frame with null and zero for the other arguments.
 */
package unnamed;

public final class SuspendingAnimation extends SuspendLambda2 {
    public DecaySpec decay;
    public int label;
    public Object result;
    public AnimState state;
    public float startX;
    public float startY;

    public SuspendingAnimation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AnimationRunner.animate(null, 0.0f, 0.0f, null, null, null, this);
    }
}
