package unnamed;

import java.util.Arrays;

/**
 * Version A's state whose options SelectorFunction kind 22 replaces (a new value under the
 * options' id). Nothing in the build constructs that kind, and no file of either build holds this
 * state's other fields or their meaning: they are kept as given, in the order of its copy (a flag,
 * five values, the options, a value, a flag and two values).
 */
public final class ProfileConfig {
    /** Its eleven fields in order: the first and ninth are flags (Boolean), the seventh its options. */
    private final Object[] fields;
    public final IdentifierSpec options;

    public ProfileConfig(Object... fields) {
        if (fields.length != 11) {
            throw new IllegalArgumentException("ProfileConfig takes 11 fields, not " + fields.length);
        }
        this.fields = fields.clone();
        this.options = (IdentifierSpec) fields[6];
    }

    /**
     * Kotlin's copy with defaults: for each set bit i of mask field i is config's own, otherwise the
     * given value.
     */
    public static ProfileConfig copy$default(ProfileConfig config, boolean flag, Object second, Object third, Object fourth,
            Object fifth, Object sixth, IdentifierSpec options, Object eighth, boolean ninth, Object tenth, Object eleventh, int mask) {
        Object[] given = {flag, second, third, fourth, fifth, sixth, options, eighth, ninth, tenth, eleventh};
        Object[] fields = new Object[11];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = (mask & (1 << i)) != 0 ? config.fields[i] : given[i];
        }
        return new ProfileConfig(fields);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProfileConfig && Arrays.equals(fields, ((ProfileConfig) other).fields);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields);
    }

    @Override
    public String toString() {
        return "ProfileConfig" + Arrays.toString(fields);
    }
}
