/*
 * Resolves the key given at construction through the resolver of the source's owner, and returns
 * that result from each apply.
 */
package unnamed;

import java.util.function.Function;

public final class DataTransformer implements Function {
    public final LookupContext source;
    public final LookupKey key;

    public DataTransformer(LookupContext source, LookupKey key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) {
        LookupKey input = (LookupKey) obj;
        return this.source.owner.resolver.resolve(this.key);
    }
}
