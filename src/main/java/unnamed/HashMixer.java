package unnamed;

/**
 * Helpers that finish the text of generated toString methods.
 */
public final class HashMixer {
    private HashMixer() {}

    /** Reads the string id in its own replace group (key), as an inlined {@code when} branch does (StringResources.composeString). */
    public static String resolveStatus(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer sameComposer, boolean unused) {
        return StringResources.composeString(wb1.of(composer), key, id, wb1.of(sameComposer), unused);
    }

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

    /** Starts a toString: the first label, the first int, the second label and int, then the third label. */
    public static StringBuilder startToString(int first, int second, String label, String secondLabel, String thirdLabel) {
        return new StringBuilder(label).append(first).append(secondLabel).append(second).append(thirdLabel);
    }

    /** Appends a boolean value, the next label, a string value and the label after it. */
    public static void appendBooleanString(StringBuilder builder, boolean value, String label, String nextValue, String nextLabel) {
        builder.append(value).append(label).append(nextValue).append(nextLabel);
    }

    /** Appends a boolean value, the next label, the next boolean value and the label after it. */
    public static void appendBooleans(StringBuilder builder, boolean value, String label, boolean nextValue, String nextLabel) {
        builder.append(value).append(label).append(nextValue).append(nextLabel);
    }
}
