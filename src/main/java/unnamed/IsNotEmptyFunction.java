/*
 * Singleton dx1 whose h casts its argument to String and returns true only when its length is
 * above zero; a null argument throws at the getClass check, and a non-String fails the cast.
 */
package unnamed;

public final class IsNotEmptyFunction extends tx1 implements dx1 {
    public static final IsNotEmptyFunction INSTANCE = new IsNotEmptyFunction(1, on5.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object h(Object obj) {
        ((String) obj).getClass();
        return Boolean.valueOf(((String) obj).length() > 0);
    }

    public IsNotEmptyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
