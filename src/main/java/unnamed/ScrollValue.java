/*
 * Wraps a single long. Equality, hashing and text form depend on that value alone.
 */
package unnamed;

public final class ScrollValue {
    public final long bits;

    public ScrollValue(long bits) {
        this.bits = bits;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ScrollValue) && this.bits == ((ScrollValue) obj).bits;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.bits);
    }

    @Override
    public final String toString() {
        return "ScrollValue(bits=" + this.bits + ")";
    }
}
