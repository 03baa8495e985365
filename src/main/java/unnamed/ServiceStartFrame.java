/*
 * A resumable frame for ProfileRepository.k: state and flow hold that call's locals across a
 * suspension. v stores the resumed value and re-enters owner.k with this frame.
 */
package unnamed;

public final class ServiceStartFrame extends ww0 {
    public int state;
    public sp3 flow;
    public Object result;
    public int flags;
    public final ProfileRepository owner;

    public ServiceStartFrame(final ProfileRepository owner, final ww0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(final Object result) {
        this.result = result;
        // Here flags, not state, carries the resumed marker in its sign bit.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.k(0, this);
    }
}
