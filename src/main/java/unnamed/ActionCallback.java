package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's {@link Function1} under the descriptive name some files use, whose {@code invoke} is
 * {@code writeTo}; every {@link StreamAction} is one (the same function under two names).
 */
public interface ActionCallback extends Function1<Object, Object> {
    Object writeTo(Object p1);

    @Override
    default Object invoke(Object p1) {
        return writeTo(p1);
    }
}
