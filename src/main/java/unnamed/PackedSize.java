/*
 * Wraps a width and a height packed into one long in the same layout as PackedOffset, with static
 * helpers that compare, measure and print raw packed values. equals delegates to areEqual and
 * toString to describePacked, so a boxed size and its raw long behave the same.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long l) {
        this.packedValue = l;
    }

    public static boolean areEqual(long l, long l2) {
        return l == l2;
    }

    public static float minDimension(long j) {
        // Masking with Integer.MAX_VALUE clears each sign bit, so the result is the smaller
        // absolute side; a size of -3 by 2 gives 2.
        return Math.min(Float.intBitsToFloat(((int)(j >> 32L)) & Integer.MAX_VALUE), Float.intBitsToFloat(((int)(j & 0xFFFFFFFF)) & Integer.MAX_VALUE));
    }

    // 9205357640488583168L holds the NaN bit pattern in both halves and marks an unspecified size
    public static boolean isEmptyOrUnspecified(long l) {
        // The bitwise | evaluates all three tests, and a zero or negative side already counts as
        // empty; comparisons with NaN are false, so the marker value needs its own equality test.
        return Float.intBitsToFloat((int)(l >> 32)) <= 0.0f | Float.intBitsToFloat((int)(l & 0xFFFFFFFF)) <= 0.0f | l == 9205357640488583168L;
    }

    public static String describePacked(long j) {
        if (j != 9205357640488583168L) {
            // Each side is printed with one decimal place.
            return "Size(" + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int)(j >> 32)), 1)
                    + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int)(j & 0xFFFFFFFF)), 1) + ")";
        }
        return "Size.Unspecified";
    }

    @Override  // java.lang.Object
    public boolean equals(Object object) {
        return object instanceof PackedSize && PackedSize.areEqual(this.packedValue, ((PackedSize)object).packedValue);
    }

    @Override  // java.lang.Object
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override  // java.lang.Object
    public String toString() {
        return PackedSize.describePacked(this.packedValue);
    }
}
