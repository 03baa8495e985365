/*
 * Stops the Mihomo core and then the foreground runtime as a two-argument suspend body. invoke
 * casts its receiver to a CoroutineScope, adapts the completion and calls create, which builds a
 * new instance holding that scope and a variant. invokeSuspend on that new instance does the work.
 * Both variants call MihomoCore stop with true and log any Throwable under the MihomoRuntime tag,
 * each with its own message, before stopping the runtime.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class StopRuntimeContinuation extends SuspendLambda implements TwoArgAction {
    /**
     * Filled by create with the receiver scope; invokeSuspend casts it but does not otherwise use
     * it.
     */
    public Object scope;
    public final int variant;
    public final ForegroundRuntime runtime;

    public StopRuntimeContinuation(ForegroundRuntime runtime, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.runtime = runtime;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        // Variant 0 is copied as 0 and every other value becomes 1, which still selects the second
        // body.
        switch (this.variant) {
            case 0: {
                StopRuntimeContinuation stopTask = new StopRuntimeContinuation(this.runtime, continuation, 0);
                stopTask.scope = object;
                return stopTask;
            }
            default: {
                StopRuntimeContinuation stopTask = new StopRuntimeContinuation(this.runtime, continuation, 1);
                stopTask.scope = object;
                return stopTask;
            }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        // Each call runs on a fresh instance from create, not on this one.
        Continuation continuation = SuspendLambda.adapt(completion);
        switch (this.variant) {
            case 0:
                return ((StopRuntimeContinuation) this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StopRuntimeContinuation) this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                ForegroundRuntime runtime = this.runtime;
                CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                ContinuationChecks.throwOnFailure(result);
                Object unit = null;
                try {
                    MihomoCore.INSTANCE.stop(true);
                    unit = Unit.INSTANCE;
                }
                catch (Throwable th) {
                    // Capturing the Throwable as a value lets exceptionOrNull below return it,
                    // while the Unit success path yields null.
                    unit = new Failure2(th);
                }
                Throwable failure = ResultUtils.exceptionOrNull(unit);
                if(failure != null) {
                    // Logs the core stop failure.
                    AppLog.warn("MihomoRuntime", "Failed to stop Mihomo runtime without configuration", failure);
                }
                // Runs after the core stop whether it succeeded or failed, so the runtime is
                // stopped either way.
                runtime.stop();
                return Unit.INSTANCE;
            }
            default: {
                ForegroundRuntime runtime = this.runtime;
                CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                ContinuationChecks.throwOnFailure(result);
                // As in variant 0, a core stop failure here is logged.
                try {
                    MihomoCore.INSTANCE.stop(true);
                    Unit unit = Unit.INSTANCE;
                }
                catch (Throwable ignored) {
                    AppLog.warn("MihomoRuntime", "Failed to stop Mihomo core", ignored);
                }
                // As in variant 0, the runtime stop follows even when the core stop threw.
                runtime.stop();
                return Unit.INSTANCE;
            }
        }
    }
}
