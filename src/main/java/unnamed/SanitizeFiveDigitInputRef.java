/*
 * Lets the static SettingsChecks.sanitizeFiveDigitInput be used wherever a one-argument function
 * object is expected. invoke casts its argument to String, throws on null, and returns the
 * sanitized string.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Callable reference to SettingsChecks.sanitizeFiveDigitInput so it can be passed as a
 * Function1. Use the shared INSTANCE.
 */
@SuppressWarnings("rawtypes")
public final class SanitizeFiveDigitInputRef extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single String parameter; the name and JVM signature identify the
     * referenced static method.
     */
    public static final SanitizeFiveDigitInputRef INSTANCE = new SanitizeFiveDigitInputRef(1, SettingsChecks.class, "sanitizeFiveDigitInput",
            "sanitizeFiveDigitInput(Ljava/lang/String;)Ljava/lang/String;", 1);

    public SanitizeFiveDigitInputRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws NullPointerException here, before sanitizeFiveDigitInput is
        // called.
        str.getClass();
        return SettingsChecks.sanitizeFiveDigitInput(str);
    }
}
