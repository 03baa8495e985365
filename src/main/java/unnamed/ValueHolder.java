/*
 * Wraps one ValueSource in a final public field, extending HolderBase.
 */
package unnamed;

public final class ValueHolder extends HolderBase {
    public final ValueSource delegate;

    public ValueHolder(ValueSource delegate) {
        this.delegate = delegate;
    }
}
