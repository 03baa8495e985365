/*
 * Function reference object for MathFunctions.min(II)I. apply unboxes both arguments with intValue
 * and returns the smaller one, so 3 and 7 give 3.
 */
package unnamed;

public final class IntMinFunction extends FunctionReferenceBase implements SuspendFunction2 {
    public static final IntMinFunction MIN = new IntMinFunction(2, MathFunctions.class, "min", "min(II)I", 1);

    @Override
    public final Object apply(Object v1, Object v2) {
        return Integer.valueOf(Math.min(((Number) v1).intValue(), ((Number) v2).intValue()));
    }

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
