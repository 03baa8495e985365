package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges helpers under the name the decompiled code uses. */
public final class MathUtils {
    private MathUtils() {}

    /** kotlin's Double.coerceIn(min, max): value limited to min..max. */
    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
