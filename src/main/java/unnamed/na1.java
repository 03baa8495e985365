package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's {@link Function0} under version A's name, whose {@code invoke} is {@code a}. */
@SuppressWarnings("rawtypes")
public interface na1 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
