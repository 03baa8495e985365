/*
 * Node whose isAttached flag is set by Z0 and cleared by a1, and whose toString always gives
 * "<tail>".
 */
package unnamed;

public final class TailMarkerNode extends ik2 {
    public boolean isAttached;

    @Override
    public final void Z0() {
        this.isAttached = true;
    }

    @Override
    public final void a1() {
        this.isAttached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
