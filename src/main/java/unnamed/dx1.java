package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's {@link Function1} under version B's name, whose {@code invoke} is {@code h}.
 */
@SuppressWarnings("rawtypes")
public interface dx1 extends Function1 {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
