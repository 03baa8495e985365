package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's {@link Function3} under version A's name, whose {@code invoke} is {@code g}. Composable
 * content takes its composer second; a real {@link Composer} there reaches {@code g} as
 * version A's {@link wb1}.
 */
@SuppressWarnings("rawtypes")
public interface db1 extends Function3 {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        if (p2 instanceof Composer) {
            p2 = wb1.of((Composer) p2);
        }
        return g(p1, p2, p3);
    }
}
