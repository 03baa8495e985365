package unnamed;

/**
 * Callable reference to ScaffoldHelper.sanitizeFiveDigitInput so it can be passed as an
 * ActionCallback. Use the shared INSTANCE.
 */
public final class SanitizeFiveDigitInputRef extends FunctionReferenceBase implements ActionCallback {
    public static final SanitizeFiveDigitInputRef INSTANCE = new SanitizeFiveDigitInputRef(1, ScaffoldHelper.class, "sanitizeFiveDigitInput",
            "sanitizeFiveDigitInput(Ljava/lang/String;)Ljava/lang/String;", 1);

    public SanitizeFiveDigitInputRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // unnamed.ActionCallback
    public final Object writeTo(Object obj) {
        // The argument must be a non-null String, or this throws.
        String str = (String) obj;
        str.getClass();
        return ScaffoldHelper.sanitizeFiveDigitInput(str);
    }
}
