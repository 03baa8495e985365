package unnamed;

/** Equality of values kept as unsigned longs (packed colours). */
public final class UnsignedLongs {
    private UnsignedLongs() {
    }

    /** Whether the two values are equal; unsigned longs are equal when their bits are. */
    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
