package unnamed;

/**
 * Steps of generated hashCode methods.
 */
public final class HashKt {
    private HashKt() {}

    /** prefix followed by value's text (Kotlin's String.plus, "null" for null). */
    public static String y(String prefix, Object value) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(prefix, value);
    }

    /** Adds the hash of value to hash, then multiplies by factor for the next field. */
    public static int hashCombine(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** Adds the hash of the long value to hash, then multiplies by factor for the next field. */
    public static int combine(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Adds the hash of value to hash, then multiplies by factor for the next field. */
    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Appends a boolean field's value and the closing text, and returns the whole string. */
    /** prefix, first, middle, second and suffix as one text (a data class's toString of two ints). */
    public static String concatInts(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String appendBoolean(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
