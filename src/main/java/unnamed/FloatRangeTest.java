/*
 * Acts as a two-argument Boolean predicate that checks whether the center of the second bk4 falls
 * within the first rectangle's span along one axis.
 */
package unnamed;

public final class FloatRangeTest extends gg2 implements SuspendFunction2 {
    public static final FloatRangeTest horizontalTest = new FloatRangeTest(2, (byte) 0);
    public static final FloatRangeTest verticalTest = new FloatRangeTest(2, (byte) 1);
    public final byte tag;

    public FloatRangeTest(int i, byte b) {
        super(i);
        this.tag = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.tag;
        boolean z = false;
        switch (b) {
            case 0:
                bk4 anchor = (bk4) obj;
                bk4 placeholder = (bk4) obj2;
                anchor.getClass();
                placeholder.getClass();
                // Tag 0 checks y against [top, bottom), half-open: with top 0 and bottom 10, a
                // center y of 10 gives false.
                float top = anchor.b;
                float bottom = anchor.d;
                float centerY = bv3.f(placeholder.f());
                if (centerY >= top && centerY < bottom) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                bk4 anchor2 = (bk4) obj;
                bk4 placeholder2 = (bk4) obj2;
                anchor2.getClass();
                placeholder2.getClass();
                // Every other tag checks the x center the same way against [left, right).
                float left = anchor2.a;
                float right = anchor2.c;
                float centerX = bv3.e(placeholder2.f());
                if (centerX >= left && centerX < right) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
