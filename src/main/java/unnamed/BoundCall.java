package unnamed;

import kotlin.reflect.KCallable;

/** A Kotlin callable bound to its one argument, called on demand (SwitchLambda case 13). */
public final class BoundCall {
    public final KCallable<?> function;
    public final Object argument;

    public BoundCall(KCallable<?> function, Object argument) {
        this.function = function;
        this.argument = argument;
    }
}
