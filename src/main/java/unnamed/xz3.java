/*
 * Measures one child inside constraints shrunk by insets u and w horizontally and v and x
 * vertically. It then reports the child's size plus those insets through pu0.g and pu0.f, with a
 * qi2 over this node and the placeable.
 */
package unnamed;

public final class xz3 extends cj3 implements yg2
{
    public float u;
    public float v;
    public float w;
    public float x;
    public boolean y;

    @Override
    public final zv2 i(final cw2 scope, final tv2 measurable, final long constraints) {
        final int start = scope.j0(this.u);
        // If j0 gives 4 for u and 8 for w, horizontal is 12, so a child 100 wide is reported as
        // 112 before pu0.g.
        final int horizontal = start + scope.j0(this.w);
        final int top = scope.j0(this.v);
        final int vertical = top + scope.j0(this.x);
        final s54 placeable = measurable.d(pu0.i(-horizontal, -vertical, constraints));
        return scope.y0(pu0.g(placeable.g + horizontal, constraints), pu0.f(placeable.h + vertical, constraints), sj1.g, new qi2(this, placeable, (byte) 23));
    }
}
