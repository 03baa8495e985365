package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's {@link Function1} under version A's name, whose {@code invoke} is {@code k}. */
@SuppressWarnings("rawtypes")
public interface ya1 extends Function1 {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
