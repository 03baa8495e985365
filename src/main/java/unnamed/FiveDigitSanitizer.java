/*
 * Wraps cd5.Y as a one-argument function object, so it can be passed wherever a dx1 is expected;
 * there is one shared instance.
 */
package unnamed;

public final class FiveDigitSanitizer extends tx1 implements dx1
{
    public static final FiveDigitSanitizer sanitizer;

    public FiveDigitSanitizer(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object h(final Object p) {
        final String in = (String)p;
        // getClass forces a NullPointerException on null input before cd5.Y is reached.
        in.getClass();
        return cd5.Y(in);
    }

    static {
        // Reference metadata: arity 1, owned by cd5, with a String-to-String signature.
        sanitizer = new FiveDigitSanitizer(1, cd5.class, "sanitizeFiveDigitInput", "sanitizeFiveDigitInput(Ljava/lang/String;)Ljava/lang/String;", 1);
    }
}
