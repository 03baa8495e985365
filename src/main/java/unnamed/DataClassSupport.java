package unnamed;

import java.util.List;

/**
 * Steps shared by generated value classes: the boolean step of hashCode and the two-value steps
 * of toString for ints, strings and lists.
 */
public final class DataClassSupport {
    private DataClassSupport() {}

    /** Returns (result + Boolean.hashCode(value)) * multiplier, as a data class hashCode does. */
    public static int hashBoolean(int result, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + result) * multiplier;
    }

    /** Appends first, label, second and nextLabel, in that order. */
    public static void appendInts(StringBuilder builder, int first, String label, int second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    /** Appends first, label, second and nextLabel, in that order; a null string appends "null". */
    public static void appendStrings(StringBuilder builder, String first, String label, String second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    /** Appends each list's toString (or "null") around label, then nextLabel. */
    public static void appendLists(StringBuilder builder, List first, String label, List second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }
}
