/*
 * Exposes one shared two-argument function reference, MIN, that takes the int values of two Number
 * arguments and returns the smaller one boxed; a non-Number argument throws ClassCastException.
 */
package unnamed;

/**
 * Function reference to {@code min(II)I}, returning the smaller of two numbers as an int.
 */
public final class MinFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final MinFunction MIN = new MinFunction(2,
                                                          FlowUtils.class,
                                                          "min",
                                                          "min(II)I",
                                                          1);

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        // intValue truncates fractions before comparing, so 2.9 and 2 both become 2.
        return Math.min(((Number) value0).intValue(), ((Number) value1).intValue());
    }
}
