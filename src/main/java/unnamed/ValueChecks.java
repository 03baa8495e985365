package unnamed;

/**
 * Null-safe equality checks used by generated equals methods.
 */
public final class ValueChecks {
    private ValueChecks() {}

    /** True when both are null, or when first is non-null and first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
