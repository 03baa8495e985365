/*
 * Supplies a new exception chosen by kind, returned rather than thrown.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.function.Supplier;

public final class ExceptionSupplier implements Supplier {
    public final int kind;

    public ExceptionSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Kind 0 gives the NullPointerException, and every other kind gives the
        // NoSuchElementException.
        switch (this.kind) {
            case 0:
                return new NullPointerException("Anchor is required in AliasEvent");
            default:
                return new NoSuchElementException("No more Events found.");
        }
    }
}
