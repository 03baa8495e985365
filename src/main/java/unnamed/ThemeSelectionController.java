/*
 * Follows the selected profile in an AppState and publishes a KeyedProviderUsageState through a
 * MutableStateFlow. It launches a ProviderUsageLoad job on scope whenever the ProfileInfo derived
 * from the state changes. setSelection holds lock, seeds currentId on the first call, then calls
 * applyIfCurrent, which may call updateState. updateState cancels any previous job before deciding
 * what to publish, and hands each loader the newly bumped requestId.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ThemeSelectionController {
    /**
     * Set on the first setSelection call and never cleared here, so only that call seeds
     * currentId.
     */
    public boolean isSet;
    public int currentId;
    public long requestId;
    public Job activeJob;
    public final CoroutineScope scope;
    public final CacheDirHolder source;
    public final Object lock;
    public final MutableStateFlow<Object> state;
    public final StateFlowAdapter flow;

    public ThemeSelectionController(CoroutineScope scope, CacheDirHolder source) {
        scope.getClass();
        this.scope = scope;
        this.source = source;
        this.lock = new Object();
        state = StateFlowKt.MutableStateFlow(new KeyedProviderUsageState());
        flow = new StateFlowAdapter(state, null);
    }

    public final void setSelection(AppState appState) {
        appState.getClass();
        synchronized (this.lock) {
            if (!isSet) {
                isSet = true;
                currentId = appState.selectedMihomoProfileId;
            }
            applyIfCurrent(appState, true);
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void updateState(AppState appState, boolean ignoreExisting) {
        ProfileInfo profile = ProfileKeys.toProfileInfo(appState);
        MutableStateFlow<Object> state = this.state;
        KeyedProviderUsageState current = (KeyedProviderUsageState) state.getValue();
        // Unless ignoreExisting is true, a profile equal under mm1.d to the current loadKey leaves
        // both the running job and the state untouched.
        if (!ignoreExisting && mm1.d(current.loadKey, profile)) {
            return;
        }
        // Each new request gets its own id so that older loads can be recognised.
        long request = requestId = 1L + requestId;
        Job job = this.activeJob;
        if (job != null) {
            job.cancel(null);
        }
        // A null profile resets state to an empty KeyedProviderUsageState and drops the job
        // reference; the old job has already been cancelled above.
        if (profile == null) {
            this.activeJob = null;
            state.setValue(new KeyedProviderUsageState());
            return;
        }
        // LoadingState for the new profile is published before the loader is launched.
        state.setValue(new KeyedProviderUsageState(profile, LoadingState.INSTANCE));
        ProviderUsageLoad loader = new ProviderUsageLoad(this, appState, request, profile, null, 2);
        this.activeJob = e24.G(scope, null, null, loader, 3);
    }

    public final void applyIfCurrent(AppState appState, boolean ignoreExisting) {
        boolean running = appState.proxyRunning;
        int selected = appState.selectedMihomoProfileId;
        // While the proxy runs, a selection that differs from currentId is ignored. When the proxy
        // is not running, currentId always follows the selection.
        if (running) {
            if (selected != currentId) {
                return;
            }
            // An id of 0 never counts as a pending restart. A pending restart waits until the
            // loaded key matches its profile. The settings here keep no pending restart id.
            int pendingRestart = 0;
            ProfileInfo profile = ProfileKeys.toProfileInfo(appState);
            if (pendingRestart != 0 && !mm1.d(profile, ((KeyedProviderUsageState) state.getValue()).loadKey)) {
                return;
            }
        }
        currentId = selected;
        updateState(appState, ignoreExisting);
    }
}
