package unnamed;

import java.io.File;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The home screen's start or stop of the proxy (a suspend lambda launched in the screen's scope
 * when the service switch is toggled). While it runs, busy is set. With the proxy running it stops
 * it; otherwise it starts it with the active profile, refusing when no profile is selected or the
 * profile's configuration file is missing or empty. The outcome is shown through the notifier:
 * started or stopped, or the failure with the matching text. Built with a modeFailure, it only
 * reports that failed proxy mode change instead.
 */
public final class ServiceToggleTask extends SuspendLambda implements TwoArgAction {
    public final ContentActions contentActions;
    public final State latestAppState;
    public final MutableState busy;
    public final HomeMessages messages;
    public final Throwable modeFailure;
    public Object scope;
    public int label;

    public ServiceToggleTask(ContentActions contentActions, State latestAppState, MutableState busy, HomeMessages messages, Throwable modeFailure, Continuation completion) {
        super(2, completion);
        this.modeFailure = modeFailure;
        this.contentActions = contentActions;
        this.latestAppState = latestAppState;
        this.busy = busy;
        this.messages = messages;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return startWith(scope, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ServiceToggleTask task = new ServiceToggleTask(contentActions, latestAppState, busy, messages, modeFailure, completion);
        task.scope = value;
        return task;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if (modeFailure != null) {
                    label = 1;
                    Object shown = contentActions.notifier.showError(modeFailure, messages.modeChangeFailed, this);
                    return shown == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? shown : Unit.INSTANCE;
                }
                AppState appState = (AppState) latestAppState.getValue();
                String message = null;
                Throwable failure = null;
                String fallback = null;
                busy.setValue(true);
                try {
                    if (appState.proxyRunning) {
                        try {
                            contentActions.runtime.stop();
                            message = messages.stopped;
                        } catch (Exception e) {
                            failure = e;
                            fallback = messages.stopFailed;
                        }
                    } else {
                        MihomoProfileState profile = ProfileLookup.activeProfile(appState);
                        File config = profile == null ? null : new File(contentActions.cacheDir.dir, profile.profileId + ".yaml");
                        if (profile == null) {
                            message = messages.noConfiguration;
                        } else if (!config.isFile() || config.length() == 0L) {
                            message = messages.emptyConfiguration;
                        } else {
                            try {
                                contentActions.runtime.start(profile);
                                message = messages.started;
                            } catch (Exception e) {
                                failure = e;
                                fallback = messages.startFailed;
                            }
                        }
                    }
                } finally {
                    busy.setValue(false);
                }
                label = 1;
                Object shown = failure != null ? contentActions.notifier.showError(failure, fallback, this) : contentActions.notifier.showMessage(message, this);
                if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return shown;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
