package unnamed;

/**
 * Folds a string field into the running hash of a generated hashCode method.
 */
public final class StringHashes {
    private StringHashes() {}

    /**
     * Returns (result + the string's hash) * multiplier; a null string counts as 0. For example
     * "a" (hash 97), result 0 and multiplier 31 give 3007.
     */
    public static int hashString(String value, int result, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + result) * multiplier;
    }
}
