/*
 * Element that creates an ie4 node whose w field holds the fixed color bg4.t0 and whose v starts
 * from sz3.v, and that later brings an existing node back in line with that color.
 */
package unnamed;

final class BackgroundColorNodeElement extends ok2 {
    @Override
    public final ik2 a() {
        ju4 color = bg4.t0;
        a51 value = sz3.v;
        ie4 node = new ie4(value);
        node.w = color;
        return node;
    }

    /**
     * Nothing happens while the node's color is already bg4.t0. Otherwise the color is set, and if
     * x is non-null and its c differs from v under mm1.d, c is copied into v before i1 is called.
     */
    @Override
    public final void b(ik2 node) {
        ie4 target = (ie4) node;
        ju4 color = bg4.t0;
        if (target.w != color) {
            target.w = color;
            w05 current = target.x;
            if (current != null) {
                qg resolved = current.c;
                if (!mm1.d(resolved, target.v)) {
                    target.v = resolved;
                    target.i1();
                }
            }
        }
    }

    /**
     * Every instance compares equal because none carries state, and hashCode matches by using the
     * shared color's hash.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundColorNodeElement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return bg4.t0.hashCode();
    }

    public BackgroundColorNodeElement() {
    }
}
