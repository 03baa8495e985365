/*
 * Coroutine context element, keyed by ExecutionPolicy.KEY, that records a coroutine failure on the
 * QuickJs instance's evalException field instead of rethrowing it.
 */
package unnamed;

import com.dokar.quickjs.QuickJs;

public final class QuickJsExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandlerLike {
    public final QuickJs quickJs;

    public QuickJsExceptionHandler(QuickJs quickJs) {
        super(ExecutionPolicy.KEY);
        this.quickJs = quickJs;
    }

    @Override
    public final void handleException(CoroutineContextRef coroutineContextRef, Throwable th) {
        // only the first failure is kept
        if (this.quickJs.evalException == null) {
            this.quickJs.evalException = th;
        }
    }
}
