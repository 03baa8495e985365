/*
 * Function reference to StringUtils.trim, shared as INSTANCE. writeTo casts its argument to String
 * and returns HashKt.trim called with that string as both arguments. An argument that is not a
 * String fails with ClassCastException at the cast.
 */
package unnamed;

public final class StringTrimFunction extends FunctionReferenceBase implements StreamAction {
    public static final StringTrimFunction INSTANCE = new StringTrimFunction(1, StringUtils.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public StringTrimFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object writeTo(Object o) {
        String value = (String) o;
        return HashKt.trim(value, value);
    }
}
