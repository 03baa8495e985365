/*
 * Applies a scroll delta to one of three targets picked by classId and returns the part of the
 * delta actually used. Case 0 and the default move a drag node's state through the shared
 * DragScopeHandle. Case 1 feeds the delta through a fling animation's conversion chain, and stops
 * with FlingCancelledException when the fling may no longer run.
 */
package unnamed;

public final class AnimationStep implements ActionInput {
    public final int classId;
    public final Object receiver;
    public final Object scope;

    public AnimationStep(int i, Object receiver, Object scope) {
        this.classId = i;
        this.receiver = receiver;
        this.scope = scope;
    }

    @Override 
    public final float scrollBy(float f) {
        switch (this.classId) {
            // Consumed is the new offset minus the current one, which is read before moveTo
            // changes it.
            case 0: {
                SnapDragNode value = (SnapDragNode) this.receiver;
                float newOffset = value.state.offsetForDelta(f);
                float consumed = newOffset - ((FloatHolder) value.state.offset).floatValue();
                DragScopeHandle.moveTo((DragScopeHandle) this.scope, newOffset);
                return consumed;
            }
            case 1: {
                ru3 flingAnimation = (ru3) this.receiver;
                BlendingState updateValueChangeForTargetAnimation = (BlendingState) this.scope;
                // A nonzero delta while flingAnimation.h reports false cancels the fling; a zero
                // delta always passes on.
                if (Math.abs(f) != 0.0f && !((Boolean) flingAnimation.h.a()).booleanValue()) {
                    throw new FlingCancelledException(0, "The fling animation was cancelled");
                }
                return flingAnimation.e(flingAnimation.h(updateValueChangeForTargetAnimation.dispatch(2, flingAnimation.f(flingAnimation.i(f)))));
            }
            default: {
                AnchoredState animationState = ((AnchorDragNode) this.receiver).state;
                // A NaN offset counts as 0, and the sum is clamped to the anchors' range: offset
                // 90, delta 20 and anchors 0..100 give 100, so 10 is consumed.
                float coerceIn = MathUtils.coerceIn((Float.isNaN(((FloatHolder) animationState.offset).floatValue()) ? 0.0f : ((FloatHolder) animationState.offset).floatValue()) + f, animationState.getAnchors().minPosition(), animationState.getAnchors().maxPosition());
                float consumed = coerceIn - ((FloatHolder) animationState.offset).floatValue();
                DragScopeHandle.moveTo((DragScopeHandle) this.scope, coerceIn);
                return consumed;
            }
        }
    }
}
