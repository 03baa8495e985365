package unnamed;

/**
 * Helpers that finish the text of generated toString methods.
 */
public final class HashMixer {
    private HashMixer() {}

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String appendToString(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** One step of a generated hashCode: adds an int field to hash, then multiplies. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** One step of a generated hashCode: adds a long field's hash to hash, then multiplies. */
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
