package unnamed;

/**
 * Helpers of generated hashCode methods for nullable fields (Kotlin data classes' code, outlined).
 */
public final class HashMixerNullable {
    private HashMixerNullable() {}

    /** One step of a generated hashCode: adds a nullable field's hash (0 for null), then multiplies. */
    public static int mixNullable(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
