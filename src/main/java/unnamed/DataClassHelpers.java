package unnamed;

/**
 * Steps shared by generated value classes: the int and object steps of hashCode, and the opening
 * and boolean steps of toString.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {}

    /** Returns (result + Integer.hashCode(value)) * multiplier, as a data class hashCode does. */
    public static int hashInt(int value, int result, int multiplier) {
        return (Integer.hashCode(value) + result) * multiplier;
    }

    /** Returns (result + the value's hashCode) * multiplier; a null value counts as 0. */
    public static int hashObject(int result, int multiplier, Object value) {
        return ((value == null ? 0 : value.hashCode()) + result) * multiplier;
    }

    /**
     * Starts a toString text: prefix (the class name and first label), first, label, second and
     * nextLabel, which the caller's next append fills.
     */
    public static StringBuilder startBuilder(int first, int second, String prefix, String label, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    /** Appends first, label, second and nextLabel, in that order. */
    public static void appendBooleans(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    /** Appends the flag, label, the text (or "null") and nextLabel, in that order. */
    public static void appendBooleanAndString(StringBuilder builder, boolean first, String label, String second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    /** Appends first, label, second and nextLabel, in that order. */
    public static void appendInts(StringBuilder builder, int first, String label, int second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }
}
