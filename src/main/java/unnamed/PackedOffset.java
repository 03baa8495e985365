/*
 * Wraps two floats packed into one long, with x in the high 32 bits and y in the low 32 bits.
 * Equality and hashing compare the raw bits, so 0.0 and -0.0 count as different.
 */
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long p) {
        this.packedValue = p;
    }

    public static long pack(float x, float y) {
        // y's bits are masked to 32 bits so that a negative y cannot sign-extend over x; for
        // example, pack(1f, -1f) keeps 0x3F800000 in the high half.
        return ((long)Float.floatToRawIntBits(x)) << 0x20 | ((long)Float.floatToRawIntBits(y)) & 0xFFFFFFFFL;
    }

    @Override  // java.lang.Object
    public boolean equals(Object object) {
        return object instanceof PackedOffset && this.packedValue == ((PackedOffset)object).packedValue;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override  // java.lang.Object
    public String toString() {
        // An arithmetic shift is fine here because the int cast keeps only the low 32 bits.
        float f = Float.intBitsToFloat(((int)(this.packedValue >> 0x20)));
        float f1 = Float.intBitsToFloat(((int)(this.packedValue & 0xFFFFFFFFL)));
        return "(" + f + ", " + f1 + ")";
    }

    /** True when either coordinate of the packed offset is NaN (compose's !Offset.isValid). */
    public static boolean isInvalid(long packed) {
        return Float.isNaN(Float.intBitsToFloat((int) (packed >> 0x20))) || Float.isNaN(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)));
    }
}
