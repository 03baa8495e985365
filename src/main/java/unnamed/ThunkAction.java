package unnamed;

/**
 * No-argument action: kotlin's Function0, whose invoke hands on to run2. Remembered values are
 * cast to it, and run2 returns the result, often Unit.
 */
public interface ThunkAction extends kotlin.jvm.functions.Function0<Object> {
    Object run2();

    @Override
    default Object invoke() {
        return run2();
    }
}
