/*
 * A layout node that measures its single child and reports the child's own width and height. It
 * also answers whether layout may reach past the current bounds. Directions 1 and 2 are allowed
 * for either orientation. 5 and 6 are refused when horizontal, and 3 and 4 are refused when
 * vertical. Any other direction goes to lm1.q and is refused.
 */
package unnamed;

public final class LazyListLayout extends cj3 implements yg2 {
    public q21 itemProvider;
    public rj2 state;
    public fy3 orientation;
    public static final oj2 PLACEMENT_POLICY = new oj2();

    @Override
    public final zv2 i(cw2 scope, tv2 measurable, long constraints) {
        // The layout takes the child's size, and j0 with byte 11 places the child.
        s54 item = measurable.d(constraints);
        int width = item.g;
        int height = item.h;
        j0 placer = new j0(item, (byte) 11);
        return scope.y0(width, height, sj1.g, placer);
    }

    // Directions 3 and 4 lie on the horizontal axis, 5 and 6 on the vertical one.
    public final boolean canLayoutBeyondBounds(mj2 bounds, int direction) {
        if (direction == 5 || direction == 6) {
            if (this.orientation == fy3.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (this.orientation == fy3.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            lm1.q("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Worked example: if state.a() returns 10, a forward direction is allowed while bounds.b
        // is 8 but refused at 9. A backward direction needs bounds.a above 0.
        return this.isBeyondBoundsAfter(direction) ? bounds.b < this.state.a() - 1 : bounds.a > 0;
    }

    public final boolean isBeyondBoundsAfter(int direction) {
        if (direction == 1) {
            return false;
        } else if (direction == 2) {
            return true;
        } else if (direction == 5) {
            return false;
        } else if (direction == 6) {
            return true;
        } else if (direction == 3) {
            // For direction 3, ordinal 0 means backward and ordinal 1 means forward. Direction 4
            // is the mirror image.
            int ordinal = cd5.W(this).G.ordinal();
            if (ordinal == 0) {
                return false;
            }

            if (ordinal == 1) {
                return true;
            }

            // Any other ordinal calls lm1.p() and then reaches the final false.
            lm1.p();
        } else if (direction == 4) {
            int ordinal = cd5.W(this).G.ordinal();
            if (ordinal == 0) {
                return true;
            }

            if (ordinal == 1) {
                return false;
            }

            lm1.p();
        } else {
            lm1.q("Lazy list does not support beyond bounds layout for the specified direction");
        }

        return false;
    }
}
