/*
 * JsValue subclass that passes its parent to the superclass and declines every Throwable, because
 * handlesException always returns false.
 */
package unnamed;

public final class SuppressingExceptionHandler extends JsValue {
    @Override
    public final boolean handlesException(Throwable th) {
        return false;
    }

    public SuppressingExceptionHandler(JobParent parent) {
        super(parent);
    }
}
