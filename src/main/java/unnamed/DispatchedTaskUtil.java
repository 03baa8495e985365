/*
 * Resumes a continuation either by handing it to its dispatcher, by queueing it on the current
 * thread's loop, or by running it inline. Any exception from the dispatcher is wrapped in a
 * DispatchFailure that records the dispatcher and context. The inline path keeps the loop's use
 * count balanced and drains queued work before returning.
 */
package unnamed;

public abstract class DispatchedTaskUtil {
    public static final MarkerToken UNDEFINED = new MarkerToken("UNDEFINED", (byte) 3);
    public static final MarkerToken REUSABLE_CLAIMED = new MarkerToken("REUSABLE_CLAIMED", (byte) 3);

    public static final void dispatchSafely(TaskDispatcher dispatcher, CoroutineContextRef coroutineContextRef, Runnable runnable) {
        try {
            dispatcher.dispatch(coroutineContextRef, runnable);
        } catch (Throwable th) {
            // sneakyThrow lets the wrapper escape without a checked-exception declaration, while
            // the original cause stays inside it.
            throw sneakyThrow(new DispatchFailure(th, dispatcher, coroutineContextRef));
        }
    }

    public static final boolean isDispatchNeededSafely(TaskDispatcher dispatcher, CoroutineContextRef coroutineContextRef) {
        try {
            return dispatcher.needsDispatch(coroutineContextRef);
        } catch (Throwable th) {
            throw sneakyThrow(new DispatchFailure(th, dispatcher, coroutineContextRef));
        }
    }

    public static final void resumeDispatched(vw0 continuation, Object obj) {
        Object obj2;
        if (continuation instanceof DispatchedResume) {
            DispatchedResume dispatchedResume = (DispatchedResume) continuation;
            TaskDispatcher dispatcher = dispatchedResume.dispatcher;
            Continuation2 continuation2 = dispatchedResume.continuation;
            // A failed result is stored as CompletedFailure(a, false). The inline path below still
            // passes the raw obj to resumeWith.
            Throwable a = ResultWrapper.exceptionOf(obj);
            if (a == null) {
                obj2 = obj;
            } else {
                obj2 = new CompletedFailure(a, false);
            }
            if (isDispatchNeededSafely(dispatcher, continuation2.getContext())) {
                // State and mode are set before dispatching because the runnable reads them when
                // it later runs.
                dispatchedResume.state = obj2;
                dispatchedResume.mode = 1;
                dispatchSafely(dispatcher, continuation2.getContext(), dispatchedResume);
                return;
            }
            UnconfinedLoop loop = LoopHolder.current();
            // At or above this use count, the resume is queued on the loop instead of running
            // inline.
            if (loop.useCount >= 4294967296L) {
                dispatchedResume.state = obj2;
                dispatchedResume.mode = 1;
                loop.enqueue(dispatchedResume);
                return;
            }
            // Each increment is matched by a decrement, either after normal completion or just
            // before a failure from handleFatal is rethrown.
            loop.increment(true);
            try {
                Job2 job2 = (Job2) continuation2.getContext().get(MutationPolicy.jobKey);
                // The continuation resumes inline only when its context has no job or the job is
                // active. Otherwise it is failed with the job's cancellation cause.
                if (job2 == null || job2.isActive()) {
                    CoroutineContextRef context = continuation2.getContext();
                    Object obj4 = dispatchedResume.threadState;
                    Object c = ThreadContexts.update(context, obj4);
                    UndispatchedMarker marker = c != ThreadContexts.noContext ? Undispatched.track(continuation2, context, c) : null;
                    try {
                        continuation2.resumeWith(obj);
                    } finally {
                        // The thread context is restored unless a tracking marker reports it
                        // should stay.
                        if (marker == null || marker.clearContext()) {
                            ThreadContexts.restore(context, c);
                        }
                    }
                }
                else {
                    dispatchedResume.i(CoroutineUtilsKt.failureOf(job2.cancellationCause()));
                }
                // Drains whatever the loop has queued, including resumes enqueued during this
                // call.
                while (loop.processNext()) {
                }
            } catch (Throwable th) {
                try {
                    dispatchedResume.handleFatal(th);
                } catch (Throwable th2) {
                    loop.decrement(true);
                    throw th2;
                }
            }
            loop.decrement(true);
        } else {
            continuation.i(obj);
        }
    }

    // Rethrows the given throwable without requiring a checked-exception declaration.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
