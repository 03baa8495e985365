package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's {@link Function3} under version B's name, whose {@code invoke} is {@code d}. Composable
 * content takes its composer second; a real {@link Composer} there reaches {@code d} as version
 * B's {@link by1}.
 */
@SuppressWarnings("rawtypes")
public interface ix1 extends Function3 {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        if (p2 instanceof Composer) {
            p2 = by1.of((Composer) p2);
        }
        return d(p1, p2, p3);
    }
}
