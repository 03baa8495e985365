/*
 * Layout node that animates the size it reports toward the size its child takes in a lookahead
 * pass. A lookahead measure stores the constraints and the child's packed size as the target. A
 * later main measure reuses those constraints, launches an AnimationJob in the node's coroutine
 * scope when the target moves, and reports the current animated size. resetState drops the target
 * and lookahead flag, and clearState drops the animation so the next main pass rebuilds it.
 */
package unnamed;

public final class SizeAnimationNode extends AnimationNodeBase {
    public boolean lookaheadActive;
    public AnimationSpec spec;
    /**
     * Packed size recorded by the latest lookahead pass, or the sentinel before any lookahead and
     * after resetState.
     */
    public long targetSize;
    public long lookaheadConstraints;
    public final MutableStateHolder animationState;

    public SizeAnimationNode(AnimationSpec spec) {
        super((byte) 1);
        this.spec = spec;
        // packed sentinel meaning "no size known yet"
        this.targetSize = -9223372034707292160L;
        this.lookaheadConstraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
        this.animationState = StateFactory.mutableStateOf(null);
    }

    @Override
    public final void resetState() {
        this.targetSize = -9223372034707292160L;
        this.lookaheadActive = false;
    }

    @Override
    public final void clearState() {
        this.animationState.setValue(null);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        LayoutItem item;
        if (measureScope.isLookingAhead()) {
            lookaheadConstraints = constraints;
            lookaheadActive = true;
            item = measurable.measureItem(constraints);
        } else {
            // Once lookahead has run, the child is measured with the lookahead constraints, so it
            // reaches the size lookahead gave it.
            item = measurable.measureItem(this.lookaheadActive ? lookaheadConstraints : constraints);
        }
        // width in the high 32 bits, height in the low 32 bits
        long packed = item.height & 4294967295L | (long) item.width << 32;
        long measuredSize = packed;
        if (measureScope.isLookingAhead()) {
            targetSize = packed;
        } else {
            // Without a lookahead target, the size just measured becomes the animation target.
            final long actualSize = PixelSize.equal(this.targetSize, -9223372034707292160L) ? packed : this.targetSize;
            MutableStateHolder holder = animationState;
            AnimationValue animValue = (AnimationValue) holder.getValue();
            if (animValue != null) {
                final AnimatableState animatable = animValue.animatable;
                final boolean atCurrent = PixelSize.equal(actualSize, ((PixelSize) animatable.getValue()).packedValue);
                boolean restart = false;
                // A restart is needed when the animation has stopped away from the target; a job
                // is also launched when the target differs from the size in valueState, after the
                // current animated size is stored in target.
                if (!atCurrent && !animatable.isRunning()) {
                    restart = true;
                }
                if (!PixelSize.equal(actualSize, ((PixelSize) animatable.valueState.getValue()).packedValue) || restart) {
                    animValue.target = ((PixelSize) animatable.getValue()).packedValue;
                    Delays.launch(coroutineScope(), null, null, new AnimationJob(animValue, actualSize, this, null), 3);
                }
            } else {
                // 4294967297L packs a threshold of one pixel in each dimension
                animValue = new AnimationValue(new AnimatableState(new PixelSize(actualSize), Delays.DEFAULT_SPEC, new PixelSize(4294967297L), 8), actualSize);
            }
            holder.setValue(animValue);
            // The reported size is the current animated size, clamped into the incoming
            // constraints.
            packed = ConstraintsFactory.constrain(constraints, ((PixelSize) animValue.animatable.getValue()).packedValue);
        }
        final int w = (int) (packed >> 32L);
        final int h = (int) (packed & 4294967295L);
        // Placement gets both the child's measured size and the reported size.
        PlacementBlock block = new PlacementBlock(this, measuredSize, w, h, measureScope, item);
        return measureScope.layout(w, h, Alignment.DEFAULT, block);
    }
}
