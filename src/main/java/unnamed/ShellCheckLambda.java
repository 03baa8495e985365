/*
 * One suspend-lambda class with three behaviours selected by caseIndex. Case 0 checks root shell
 * access, treating a shell status of at least 1 as true, and logs any failure and returns false.
 * Case 1 reports whether a ServiceState is ShutDown, and any other index reports whether a
 * SharingCommand is anything but START. Each invoke builds a fresh instance through create that
 * holds the argument, then runs its invokeSuspend with Unit.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingCommand;

public final class ShellCheckLambda extends SuspendLambda implements TwoArgAction {
    public final int caseIndex;
    public Object scopeValue;
    public ShellCheckLambda(int priority, Continuation continuation, int caseIndex) {
        super(priority, (Continuation)continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object scopeArg, Object continuationArg) {
        // Every call runs on a new instance, so scopeValue is never shared between concurrent
        // invocations of the same lambda.
        switch (this.caseIndex) {
            case 0:
                CoroutineScope scope = (CoroutineScope) scopeArg;
                Continuation cont = (Continuation) continuationArg;
                return ((ShellCheckLambda) this.create(cont, scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ServiceState state = (ServiceState) scopeArg;
                cont = (Continuation) continuationArg;
                return ((ShellCheckLambda) this.create(cont, state)).invokeSuspend(Unit.INSTANCE);
            default:
                SharingCommand state3 = (SharingCommand) scopeArg;
                cont = (Continuation) continuationArg;
                return ((ShellCheckLambda) this.create(cont, state3)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Continuation create(Continuation continuation, Object scopeValue) {
        switch (this.caseIndex) {
            case 0:
                ShellCheckLambda obj = new ShellCheckLambda(2, continuation, 0);
                obj.scopeValue = scopeValue;
                return obj;
            case 1:
                obj = new ShellCheckLambda(2, continuation, 1);
                obj.scopeValue = scopeValue;
                return obj;
            default:
                obj = new ShellCheckLambda(2, continuation, 2);
                obj.scopeValue = scopeValue;
                return obj;
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                CoroutineScope scope = (CoroutineScope) this.scopeValue;
                ContinuationChecks.throwOnFailure(result);
                Object raw;
                try {
                    ExecutorService executor = ShellExecutors.executor;
                    // Any Throwable from obtaining the shell or reading its status is wrapped in
                    // Failure2, logged below and turned into false. A status of 0 yields false and
                    // a status of 1 yields true.
                    raw = RootShell.shell().status >= 1;
                } catch (Throwable error) {
                    raw = new Failure2(error);
                }
                Throwable error = ResultUtils.exceptionOrNull(raw);
                if (error != null) {
                    AppLog.error("AndroidRootShell", "Failed to check root access", error);
                }
                return raw instanceof Failure2 ? Boolean.FALSE : raw;
            case 1:
                ContinuationChecks.throwOnFailure(result);
                // Compares by identity against the enum constant, so only ShutDown yields true.
                return this.scopeValue == ServiceState.ShutDown;
            default:
                SharingCommand state = (SharingCommand) this.scopeValue;
                ContinuationChecks.throwOnFailure(result);
                return state != SharingCommand.START;
        }
    }
}
