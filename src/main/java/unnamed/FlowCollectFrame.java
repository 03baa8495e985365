/*
 * A resumable frame for FlowFactory.x: source, collector and the two bit counts keep that call's
 * state across a suspension. v stores the resumed value and re-enters FlowFactory.x with
 * placeholder arguments, so the real state comes from this frame.
 */
package unnamed;

public final class FlowCollectFrame extends ww0 {
    public vq5 source;
    public hk4 collector;
    public long offsetBits;
    public long lengthBits;
    public Object result;
    public int label;

    @Override
    public final Object v(final Object result) {
        this.result = result;
        // The sign bit flags the frame as resumed and keeps label's lower bits as the state.
        this.label |= Integer.MIN_VALUE;
        return FlowFactory.x(null, 0L, this);
    }

    public FlowCollectFrame(final vw0 continuation) {
        super(continuation);
    }
}
