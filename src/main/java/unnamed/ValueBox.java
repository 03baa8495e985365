package unnamed;

/** A single value, given as it is (SwitchLambda case 10). */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
