package unnamed;

import java.util.WeakHashMap;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.AsteriskApplication;
import kotlinx.coroutines.CoroutineScope;
import org.asterisk.zcc.ameta.R;

/**
 * Version B's service switch controller over the app's content model: {@link #toggle} starts or
 * stops the proxy through {@link ServiceToggleTask} in the application's scope (the same task the
 * home dashboard's switch runs), and while it runs the controller is busy and names what it does
 * ({@link #pendingLabelRes}). One controller per content model.
 */
public final class ServiceController {
    private static final WeakHashMap<ContentActions, ServiceController> CONTROLLERS = new WeakHashMap<>();

    public final ContentActions actions;
    /** True while a start or stop runs. */
    public final MutableState busy = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    private final AppComponent component;
    private final CoroutineScope scope;
    private final HomeMessages messages;
    /** The app's current settings, read when the task runs. */
    private final State appState;

    private ServiceController(ContentActions actions) {
        this.actions = actions;
        Context context = actions.notifier.appContext;
        AsteriskApplication application = (AsteriskApplication) context;
        this.component = application.getComponent();
        this.scope = application.scope;
        Resources res = context.getResources();
        this.messages = new HomeMessages(res.getString(R.string.proxy_service_started), res.getString(R.string.proxy_service_stopped),
                res.getString(R.string.mihomo_dashboard_start_no_configuration), res.getString(R.string.mihomo_dashboard_start_empty_configuration),
                res.getString(R.string.mihomo_dashboard_stop_failed), res.getString(R.string.mihomo_dashboard_start_failed), res.getString(R.string.home_mode_change_failed));
        this.appState = new State() {
            @Override
            public Object getValue() {
                return component.settings.getValue();
            }
        };
    }

    /** The controller of actions' app. */
    public static synchronized ServiceController of(ContentActions actions) {
        return CONTROLLERS.computeIfAbsent(actions, ServiceController::new);
    }

    private boolean running() {
        return ((AppState) component.settings.getValue()).proxyRunning;
    }

    public boolean isBusy() {
        return (Boolean) busy.getValue();
    }

    /** Starting or Stopping while a task runs (by whether the proxy runs now), else Idle. */
    public ServicePhase phase() {
        if (!isBusy()) {
            return ServicePhase.Idle;
        }
        return running() ? ServicePhase.Stopping : ServicePhase.Starting;
    }

    /** The label of what the controller does now, or null when it is idle. */
    public Integer pendingLabelRes() {
        ServicePhase phase = phase();
        if (phase == ServicePhase.Idle) {
            return null;
        }
        return phase == ServicePhase.Stopping ? R.string.home_service_stopping : R.string.home_service_starting;
    }

    /** Starts the proxy when it is stopped, stops it when it runs; ignored while busy. */
    public void toggle() {
        toggle(null);
    }

    /** The same, with request the activity's intent requester for the VPN consent screen. */
    public void toggle(cb1 request) {
        if (!isBusy()) {
            CoroutineBuildersKt.launch(scope, null, null, new ServiceToggleTask(actions, appState, busy, messages, null, request, null), 3);
        }
    }

    /** Shows the failed mode change through the notifier. */
    public void modeChangeFailed(Throwable failure) {
        CoroutineBuildersKt.launch(scope, null, null, new ServiceToggleTask(actions, appState, busy, messages, failure, null), 3);
    }
}
