/*
 * A resumable frame for a suspending call on ls0.a: v stores the resumed value and re-enters
 * owner.a with this frame, so the call continues from label.
 */
package unnamed;

public final class SuspendCallFrame extends ww0 {
    public Object result;
    public int label;
    public final ls0 owner;

    public SuspendCallFrame(final ls0 owner, final vw0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(final Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed and leaves the lower bits free for the
        // state number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
