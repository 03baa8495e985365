package unnamed;

import kotlin.math.MathKt;

/**
 * kotlin.math helpers under the name the decompiled code uses.
 */
public final class MathUtil {
    private MathUtil() {}

    /** kotlin's Float.roundToInt(): rounds half up to the nearest int; NaN throws. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
