/*
 * Layout node holding two optional sizes, minValue and maxValue, where NaN means unset. Measuring
 * may replace the values read by ou0.k and ou0.j with the converted sizes, measures the child
 * once, and reports the child's own size. The four intrinsic queries raise the child's answer to
 * at least the converted size: z and P use maxValue, n and k0 use minValue.
 */
package unnamed;

public final class MinMaxFloatLayout extends cj3 implements yg2 {
    public float maxValue;
    public float minValue;

    @Override
    public final int z(gt2 intrinsicMeasureScope, tv2 measurable, int i) {
        int e = measurable.e(i);
        // Example: if the child answers 20 and j0(maxValue) is 48, the result is 48. If maxValue
        // is NaN, the floor is 0, so the child's answer is returned unchanged.
        int i2 = Float.isNaN(this.maxValue) ? 0 : intrinsicMeasureScope.j0(this.maxValue);
        return e < i2 ? i2 : e;
    }

    @Override
    public final int P(gt2 intrinsicMeasureScope, tv2 measurable, int i) {
        int e0 = measurable.e0(i);
        int i2 = Float.isNaN(this.maxValue) ? 0 : intrinsicMeasureScope.j0(this.maxValue);
        return e0 < i2 ? i2 : e0;
    }

    @Override
    public final zv2 i(cw2 measureScope, tv2 measurable, long j) {
        int maxIntrinsicHeight;
        int maxIntrinsicWidth;
        // The value from ou0.k(j) is kept unless minValue is set and that value is 0. Otherwise
        // j0(minValue) is floored at 0 and capped by ou0.i(j). Example: rounded 40 with cap 30
        // gives 30, and rounded -5 gives 0.
        if (Float.isNaN(this.minValue) || ou0.k(j) != 0) {
            maxIntrinsicHeight = ou0.k(j);
        } else {
            int rounded = measureScope.j0(this.minValue);
            maxIntrinsicHeight = ou0.i(j);
            if (rounded < 0) {
                rounded = 0;
            }
            if (rounded <= maxIntrinsicHeight) {
                maxIntrinsicHeight = rounded;
            }
        }
        // Same rule as above, applied to ou0.j(j) with maxValue and capped by ou0.h(j).
        if (Float.isNaN(this.maxValue) || ou0.j(j) != 0) {
            maxIntrinsicWidth = ou0.j(j);
        } else {
            int rounded = measureScope.j0(this.maxValue);
            maxIntrinsicWidth = ou0.h(j);
            if (rounded < 0) {
                rounded = 0;
            }
            if (rounded <= maxIntrinsicWidth) {
                maxIntrinsicWidth = rounded;
            }
        }
        // Only the first and third arguments can change; the values from ou0.i(j) and ou0.h(j)
        // pass through as they were.
        s54 placeable = measurable.d(pu0.a(maxIntrinsicHeight, ou0.i(j), maxIntrinsicWidth, ou0.h(j)));
        // The reported size comes from the measured placeable, not from the constraint, so the
        // child decides the final size.
        maxIntrinsicHeight = placeable.g;
        maxIntrinsicWidth = placeable.h;
        PlaceLambda placeBlock = new PlaceLambda(placeable, (byte) 22);
        return measureScope.y0(maxIntrinsicHeight, maxIntrinsicWidth, sj1.g, placeBlock);
    }

    @Override
    public final int n(gt2 intrinsicMeasureScope, tv2 measurable, int i) {
        int c0 = measurable.c0(i);
        int i2 = Float.isNaN(this.minValue) ? 0 : intrinsicMeasureScope.j0(this.minValue);
        return c0 < i2 ? i2 : c0;
    }

    @Override
    public final int k0(gt2 intrinsicMeasureScope, tv2 measurable, int i) {
        int S = measurable.S(i);
        int i2 = Float.isNaN(this.minValue) ? 0 : intrinsicMeasureScope.j0(this.minValue);
        return S < i2 ? i2 : S;
    }

}
