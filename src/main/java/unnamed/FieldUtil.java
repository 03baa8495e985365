package unnamed;

/**
 * Helpers of generated hashCode and toString methods (Kotlin data classes' code, outlined).
 */
public final class FieldUtil {
    private FieldUtil() {}

    /** One step of a generated hashCode: adds a boolean field's hash to hash, then multiplies. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends a label, a long value and the next field's label. */
    public static void appendField(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }

    /** Appends a string value, the next label, the next string value and the label after it. */
    public static void appendStringPair(StringBuilder builder, String value, String label, String nextValue, String nextLabel) {
        builder.append(value).append(label).append(nextValue).append(nextLabel);
    }

    /** Throws NullPointerException when any of the values is null (a data class's non-null checks). */
    public static void requireNonNull(String... values) {
        for (String value : values) {
            value.getClass();
        }
    }
}
