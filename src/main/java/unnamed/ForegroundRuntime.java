package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The proxy core's runtime as the foreground screens see it: {@code flow} is the read-only view of
 * its current {@link MihomoRuntimeState} snapshot, and {@code store} keeps the recent traffic
 * readings, guarded by {@code lock}.
 */
public final class ForegroundRuntime {
    /** The runtime's current state (a MihomoRuntimeState), read-only. */
    public final StateFlowAdapter flow;
    /** Guards {@link #store}. */
    public final Object lock = new Object();
    /** The recent traffic readings, oldest first. */
    public final TrafficSampleStore store = new TrafficSampleStore();

    /** Takes the mutable flow that holds the runtime's state; its starting value is the first snapshot. */
    public ForegroundRuntime(MutableStateFlow<Object> state) {
        this.flow = new StateFlowAdapter(state, null);
    }
}
