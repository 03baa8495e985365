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
}
