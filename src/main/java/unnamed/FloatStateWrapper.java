/*
 * Exposes a no-argument provider as a float source by reading its result as a Number each time.
 * Equality and hashing follow the wrapped provider, so two wrappers around the same function
 * compare equal.
 */
package unnamed;

public final class FloatStateWrapper implements FloatSource, DelegatingFunction {
    public final FloatProvider function;

    public FloatStateWrapper(FloatProvider function) {
        this.function = function;
    }

    @Override
    public final FunctionMarker functionDelegate() {
        return this.function;
    }

    @Override
    public final float asFloat() {
        // Throws if the provider returns something that is not a Number.
        return ((Number) this.function.invoke()).floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any object that is both a float source and a delegating function and whose
        // delegate equals this wrapper's provider.
        if (!(obj instanceof FloatSource)) {
            return false;
        }
        if (!(obj instanceof DelegatingFunction)) {
            return false;
        }
        return EqualityUtil.areEqual(this.function, ((DelegatingFunction) obj).functionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
