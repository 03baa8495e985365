package unnamed

import com.dokar.quickjs.QuickJs

/** Runs [block] with the arguments after the first two, then passes its result to the JS
 *  function [functionId] under the runtime's mutex. If anything fails, the error is passed
 *  to the JS function [fallbackTimeoutMs] instead. */
class InvokeJsFunctionAction(
    private val block: TwoArgAction,
    private val args: Array<Any?>,
    private val jsRuntime: QuickJs,
    private val evalSession: EvaluationSession,
    private val functionId: Long,
    private val fallbackTimeoutMs: Long,
) : TwoArgAction {

    override suspend fun invoke(
        scope: Any?,
        continuation: Any?
    ) {
        val m = jsRuntime.jsMutex
        try {
            // The first two arguments are skipped; only the rest reach block.
            val jsValue = block.invoke(args.sliceArray(2 until args.size), null)

            callLocked(m, jsValue, functionId)

            jsRuntime.signalRuntimeProgress()
        } catch (t: Throwable) {
            callLocked(m, t, fallbackTimeoutMs)
            jsRuntime.signalRuntimeProgress()
        }
    }

    private suspend fun callLocked(mutex: Lockable, arg: Any?, id: Long) {
        mutex.lock()
        try {
            // Once the runtime is closed the call is skipped, but the finally still releases the
            // mutex.
            if (jsRuntime.isClosed()) return
            val prev = jsRuntime.currentEvaluationSession
            jsRuntime.currentEvaluationSession = evalSession
            try {
                jsRuntime.invokeJsFunction(
                    jsRuntime.context, jsRuntime.globals,
                    id, arrayOf(arg),
                )
            } finally {
                // Restored even if the call throws, so the session set here never leaks to later
                // callers.
                jsRuntime.currentEvaluationSession = prev
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
