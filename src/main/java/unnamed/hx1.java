package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's {@link Function2} under version B's name, whose {@code invoke} is {@code f}. A real
 * library caller invokes it with a real {@link Composer} where composable content runs; that
 * composer reaches {@code f} as version B's {@link by1}.
 */
@SuppressWarnings("rawtypes")
public interface hx1 extends Function2 {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        if (p1 instanceof Composer) {
            p1 = by1.of((Composer) p1);
        }
        return f(p1, p2);
    }
}
