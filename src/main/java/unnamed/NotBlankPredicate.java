/*
 * Wraps StringSplitter's isNotBlank check as a callable dx1 value, exposed through the NOT_BLANK
 * singleton built with arity 1.
 */
package unnamed;

public final class NotBlankPredicate extends tx1 implements dx1 {
    public static final NotBlankPredicate NOT_BLANK = new NotBlankPredicate(1, StringSplitter.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object h(Object obj) {
        String text = (String) obj;
        // A null argument throws NullPointerException here, before StringSplitter.c0 is ever
        // reached.
        text.getClass();
        return !StringSplitter.c0(text);
    }

    public NotBlankPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
