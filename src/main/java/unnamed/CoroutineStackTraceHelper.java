/*
 * Static setup that builds a stack trace element named after Sentinel, taking the file and line
 * from a freshly created exception. It then resolves two class names, each wrapped so that a
 * failing lookup yields a fixed fallback name.
 */
package unnamed;

public abstract class CoroutineStackTraceHelper {
    public static final int ZERO;

    static {
        ZERO = 0;
        Throwable exception = new Exception();
        String simpleName = Sentinel.class.getSimpleName();
        // Index 0 of the new exception's trace is the frame of this static initializer, which
        // supplies the file name and line number.
        StackTraceElement element = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object canonicalName;
        try {
            canonicalName = ContinuationBase.class.getCanonicalName();
        } catch (Throwable e) {
            canonicalName = new ResultFailure(e);
        }
        // fall back to the known class names when the lookup failed
        String baseContinuationName = (String) (ResultUtils.exceptionOrNull(canonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);
        Object canonicalName2;
        try {
            canonicalName2 = CoroutineStackTraceHelper.class.getCanonicalName();
        } catch (Throwable e) {
            canonicalName2 = new ResultFailure(e);
        }
        String stackTraceRecoveryName = (String) (ResultUtils.exceptionOrNull(canonicalName2) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : canonicalName2);
    }
}
