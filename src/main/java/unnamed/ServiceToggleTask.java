package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The home screen's start or stop of the proxy (a suspend lambda launched in the screen's scope
 * when the service switch is toggled). While it runs, busy is set. It toggles the proxy through
 * the program's service path ({@link ServiceToggleKt#toggleProxy}: the VPN consent through the
 * activity's intent requester {@code request}, then ProxyServiceUseCase) and shows the outcome
 * through the notifier: started or stopped, or the failure with the matching text. Built with a
 * modeFailure, it only reports that failed proxy mode change instead.
 */
public final class ServiceToggleTask extends SuspendLambda implements TwoArgAction {
    public final ContentActions contentActions;
    public final State latestAppState;
    public final MutableState busy;
    public final HomeMessages messages;
    public final Throwable modeFailure;
    /** MainActivity's intent requester (MainActions.request); null when there is no activity. */
    public final cb1 request;
    public Object scope;
    public int label;

    public ServiceToggleTask(ContentActions contentActions, State latestAppState, MutableState busy, HomeMessages messages, Throwable modeFailure, Continuation completion) {
        this(contentActions, latestAppState, busy, messages, modeFailure, null, completion);
    }

    public ServiceToggleTask(ContentActions contentActions, State latestAppState, MutableState busy, HomeMessages messages, Throwable modeFailure, cb1 request, Continuation completion) {
        super(2, completion);
        this.modeFailure = modeFailure;
        this.contentActions = contentActions;
        this.latestAppState = latestAppState;
        this.busy = busy;
        this.messages = messages;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return startWith(scope, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ServiceToggleTask task = new ServiceToggleTask(contentActions, latestAppState, busy, messages, modeFailure, request, completion);
        task.scope = value;
        return task;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if (modeFailure != null) {
                    label = 2;
                    Object shown = contentActions.notifier.showError(modeFailure, messages.modeChangeFailed, this);
                    return shown == suspended ? shown : Unit.INSTANCE;
                }
                busy.setValue(true);
                label = 1;
                try {
                    result = ServiceToggleKt.toggleProxy(contentActions, (AppState) latestAppState.getValue(), request, messages, this);
                } catch (RuntimeException | Error e) {
                    busy.setValue(false);
                    throw e;
                }
                if (result == suspended) {
                    return result;
                }
            }
            // fall through: the toggle is done
            case 1: {
                busy.setValue(false);
                ResultKt.throwOnFailure(result);
                ToggleOutcome outcome = (ToggleOutcome) result;
                label = 2;
                Object shown = outcome.failure != null ? contentActions.notifier.showError(outcome.failure, outcome.fallback, this) : contentActions.notifier.showMessage(outcome.message, this);
                return shown == suspended ? shown : Unit.INSTANCE;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
