package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's {@link Function2} under version A's name, whose {@code invoke} is {@code h}. A real
 * library caller invokes it with a real {@link Composer} where composable content runs; that
 * composer reaches {@code h} as version A's {@link wb1}.
 */
@SuppressWarnings("rawtypes")
public interface cb1 extends Function2 {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        if (p1 instanceof Composer) {
            p1 = wb1.of((Composer) p1);
        }
        return h(p1, p2);
    }
}
