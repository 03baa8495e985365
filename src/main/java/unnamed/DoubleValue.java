/*
 * Serializable wrapper for one double with value-based equality.
 */
package unnamed;

@SerialModel
public final class DoubleValue implements TypedValue {
    public static final DoubleValueCompanion Companion = new DoubleValueCompanion();
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    // Deserialization constructor; bit 0 of seenFields marks the value field as present.
    public DoubleValue(int seenFields, double value) {
        // Example: seenFields 0 has bit 0 clear and goes to the missing-fields error, while
        // seenFields 1 or 3 passes.
        if (1 != (seenFields & 1)) {
            SerializationErrors.missingFields(seenFields, 1, DoubleValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoubleValue)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, which matches
        // Double.hashCode below.
        return Double.compare(this.value, ((DoubleValue) other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "DoubleValue(value=" + this.value + ")";
    }
}
