package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value worked out on demand from its source; {@link #resolve} (the body of a lazy initializer,
 * SwitchLambda case 14) works it out.
 */
public final class Resolver {
    public final Function0<?> source;

    public Resolver(Function0<?> source) {
        this.source = source;
    }

    /** The value resolver's source gives now. */
    public static Object resolve(Resolver resolver) {
        return resolver.source.invoke();
    }
}
