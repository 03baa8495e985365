package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Kind 0 ignores its input. Any other kind reads ValueHolder.value, so the input must be a
 * ValueHolder.
 */
public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // The character key is ignored; every key gets a fresh list
                return new ArrayList<>();
            default:
                return ((ValueHolder) input).value;
        }
    }
}
