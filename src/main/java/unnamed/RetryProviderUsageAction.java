/*
 * Runs one retry step against the shared retryState and busyState. When no retry is flagged, or
 * the current AppState's X is false, it hands that state to the writer services.p; in the second
 * case it also clears both flags. When X is true it clears only busy, launches an AppStateTask on
 * services.a, and then launches a ResourceUpdateTask on scope that receives the job along with the
 * store and both states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class RetryProviderUsageAction extends FunctionReferenceImpl implements sw1 {
    public final ContentActions services;
    public final AppComponent stateStore;
    public final MutableState retryState;
    public final MutableState busyState;
    public final dx1 onResult;
    public final String providerName;
    public final String profileKey;
    public final CoroutineScope scope;

    public RetryProviderUsageAction(ContentActions services, AppComponent stateStore, MutableState retryState, MutableState busyState, dx1 onResult, String providerName, String profileKey, CoroutineScope scope) {
        // The descriptor string lists the same eight parameter types in the same order as this
        // constructor.
        super(0, ProfilesPageKt.class, "retryProviderUsage", "MihomoProfileListPage$retryProviderUsage(Lapp/AppServices;Ldata/AndroidAppStateStore;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Ljava/lang/String;Ljava/lang/String;Lkotlinx/coroutines/CoroutineScope;)V", 0);
        this.services = services;
        this.stateStore = stateStore;
        this.retryState = retryState;
        this.busyState = busyState;
        this.onResult = onResult;
        this.providerName = providerName;
        this.profileKey = profileKey;
        this.scope = scope;
    }

    @Override
    public final Object a() {
        ContentActions services = this.services;
        ThemeSelectionController stateWriter = services.activeProfileFlow;
        AppComponent stateStore = this.stateStore;
        StateFlowAdapter stateFlow = stateStore.settings;
        MutableState retryState = this.retryState;
        if (!((Boolean) retryState.getValue()).booleanValue()) {
            stateWriter.updateState((AppState) stateFlow.state.getValue(), true);
        } else {
            // The state is read once, and the same snapshot is used for the X check and passed on
            // to either the writer or the task.
            AppState value = (AppState) stateFlow.state.getValue();
            boolean pending = value.proxyRunning;
            MutableState busyState = this.busyState;
            if (!pending) {
                retryState.setValue(Boolean.FALSE);
                busyState.setValue(Boolean.FALSE);
                stateWriter.updateState(value, true);
            } else {
                busyState.setValue(Boolean.FALSE);
                // Busy is cleared before the job launches, while retryState stays true here and is
                // handed to ResourceUpdateTask together with the job.
                Job job = CoroutineBuildersKt.launch(services.appScope, null, null, new AppStateTask(value, services, this.onResult, this.providerName, this.profileKey, null, (byte) 1), 3);
                ResourceUpdateTask updateTask = new ResourceUpdateTask(job, stateStore, retryState, busyState, null, (byte) 18);
                CoroutineBuildersKt.launch(this.scope, null, null, updateTask, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
