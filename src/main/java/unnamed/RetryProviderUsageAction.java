/*
 * Runs one retry step against the shared retryState and busyState. When no retry is flagged, or
 * the current AppState's X is false, it hands that state to the writer services.p; in the second
 * case it also clears both flags. When X is true it clears only busy, launches an AppStateTask on
 * services.a, and then launches a ResourceUpdateTask on scope that receives the job along with the
 * store and both states.
 */
package unnamed;

public final class RetryProviderUsageAction extends tx1 implements FloatProvider {
    public final AppServices services;
    public final AndroidAppStateStore stateStore;
    public final cp3 retryState;
    public final cp3 busyState;
    public final dx1 onResult;
    public final String providerName;
    public final String profileKey;
    public final wy0 scope;

    public RetryProviderUsageAction(AppServices services, AndroidAppStateStore stateStore, cp3 retryState, cp3 busyState, dx1 onResult, String providerName, String profileKey, wy0 scope) {
        // The descriptor string lists the same eight parameter types in the same order as this
        // constructor.
        super(0, MihomoProfileListPage.class, "retryProviderUsage", "MihomoProfileListPage$retryProviderUsage(Lapp/AppServices;Ldata/AndroidAppStateStore;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Ljava/lang/String;Ljava/lang/String;Lkotlinx/coroutines/CoroutineScope;)V", 0);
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
        AppServices services = this.services;
        AppStateWriter stateWriter = services.p;
        AndroidAppStateStore stateStore = this.stateStore;
        ui4 stateFlow = stateStore.l;
        cp3 retryState = this.retryState;
        if (!((Boolean) retryState.getValue()).booleanValue()) {
            stateWriter.a((AppState) stateFlow.g.getValue());
        } else {
            // The state is read once, and the same snapshot is used for the X check and passed on
            // to either the writer or the task.
            AppState value = (AppState) stateFlow.g.getValue();
            boolean pending = value.X;
            cp3 busyState = this.busyState;
            if (!pending) {
                retryState.setValue(Boolean.FALSE);
                MathUtils.k(busyState, false);
                stateWriter.a(value);
            } else {
                MathUtils.k(busyState, false);
                // Busy is cleared before the job launches, while retryState stays true here and is
                // handed to ResourceUpdateTask together with the job.
                pk5 job = Delays.K(services.a, null, null, new AppStateTask(value, services, this.onResult, this.providerName, this.profileKey, null, (byte) 1), 3);
                ResourceUpdateTask updateTask = new ResourceUpdateTask(job, stateStore, retryState, busyState, null, (byte) 18);
                Delays.K(this.scope, null, null, updateTask, 3);
            }
        }
        return a96.a;
    }
}
