/*
 * Serializable config value wrapping a long array. One constructor serves deserialization with a
 * presence bitmask, and the other builds the value directly.
 */
package unnamed;

import java.util.Arrays;

@SerializableClass
public final class LongArrayValue implements ConfigValue {
    public static final LongArrayValueCompanion Companion = new LongArrayValueCompanion();
    public final long[] value;

    // Deserialization constructor: bit 0 of seen marks the value field as present.
    public LongArrayValue(int seen, long[] value) {
        // If bit 0 is clear, for example seen = 2, the missing-field error is raised and the array
        // is never assigned.
        if (1 != (seen & 1)) {
            AppUtils.throwMissingFields(seen, 1, LongArrayValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongArrayValue)) {
            return false;
        }
        LongArrayValue playerChange = (LongArrayValue) other;
        return EqualityUtil.areEqual(this.value, playerChange.value);
    }

    @Override
    public final int hashCode() {
        // The hash is computed from the array's elements, so two instances holding equal contents
        // hash alike.
        return Arrays.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "LongArrayValue(value=" + Arrays.toString(this.value) + ")";
    }

    public LongArrayValue(long[] value) {
        this.value = value;
    }

}
