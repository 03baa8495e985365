package unnamed;

/**
 * A property read through a delegate from its initial value (SwitchLambda case 22); reading it
 * before the initial value is set is an error.
 */
public final class LazyProperty {
    public final PropertyDelegate delegate;
    public Object initialValue;

    public LazyProperty(PropertyDelegate delegate) {
        this.delegate = delegate;
    }
}
