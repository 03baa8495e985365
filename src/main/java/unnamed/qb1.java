/*
 * Packs two floats into one long and reads them back: b() takes the upper 32 bits and a() the
 * lower 32. toString prints b, then " x ", then a, each formatted by nb1.d. One packed value is
 * treated as a sentinel.
 */
package unnamed;

public final class qb1 {
    public final long a;

    public qb1(final long a) {
        this.a = a;
    }

    public static final float a(final long l) {
        // Adding 0.0f turns a negative zero into positive zero, so -0.0f reads back as 0.0f and
        // prints without a minus sign.
        return Float.intBitsToFloat((int)(l & 0xFFFFFFFFL)) + 0.0f;
    }

    public static final float b(final long l) {
        // The shift moves the upper half down and the int cast keeps those 32 bits, so the sign
        // extension from >> is dropped.
        return Float.intBitsToFloat((int)(l >> 32)) + 0.0f;
    }

    @Override
    public final boolean equals(final Object other) {
        return other instanceof qb1 && this.a == ((qb1)other).a;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString() {
        long packedValue = this.a;
        // This exact bit pattern prints a fixed label instead of two numbers.
        if (packedValue == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        long size = packedValue;
        final StringBuilder sb = new StringBuilder();
        sb.append(nb1.d(b(size)));
        sb.append(" x ");
        sb.append(nb1.d(a(size)));
        return sb.toString();
    }
}
