/*
 * A function reference object whose call passes the given string as both arguments to HashKt.hash;
 * INSTANCE is the shared instance.
 */
package unnamed;

public final class TrimFunction extends FunctionReferenceBase implements StreamAction {
    public static final TrimFunction INSTANCE = new TrimFunction(1, StringExtensions.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public TrimFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object writeTo(Object obj) {
        String p0 = (String) obj;
        return HashKt.hash(p0, p0);
    }
}
