package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin's Function0 under the name the decompiled code uses for a no-argument action (back,
 * click, confirm): invoke hands on to run.
 */
public interface FloatProvider extends Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
