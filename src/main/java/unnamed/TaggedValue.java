/*
 * Pairs a Value, which getValue returns, with an int kept in the value field.
 */
package unnamed;

public class TaggedValue implements ValueSource {
    public final Value index;
    public final int value;

    public TaggedValue(Value value, int i) {
        this.index = value;
        this.value = i;
    }

    @Override // unnamed.ValueSource
    public final Value getValue() {
        return this.index;
    }
}
