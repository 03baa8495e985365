package unnamed;

/**
 * Steps of generated hashCode methods.
 */
public final class HashKt {
    private HashKt() {}

    /** Adds the hash of value to hash, then multiplies by factor for the next field. */
    public static int hashCombine(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
