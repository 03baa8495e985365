/*
 * Builds, but does not throw, a new exception on each get(). Kind 0 creates a MarkedParseException
 * naming the input's tag and carrying its mark; other kinds create an UnsupportedRepresentation
 * naming the argument's runtime class.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Supplier;

public final class LazyValueSupplier implements Supplier {

    public final int kind;
    public final Object argument;

    public LazyValueSupplier(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                DecodeInput input = (DecodeInput) argument;
                return new MarkedParseException(null, Optional.empty(), "could not determine a constructor for the tag " + ((Object) input.tag), input.mark, null);
            default:
                // A null argument fails here with a NullPointerException.
                return new UnsupportedRepresentation("Representer is not defined for " + argument.getClass());
        }
    }
}
