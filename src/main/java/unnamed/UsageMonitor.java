package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Owns the proxy's current usage reading for the home screen: {@code usageFlow} is the read-only
 * view of it (a ProxyStatusValue).
 */
public final class UsageMonitor {
    /** The latest usage reading, read-only. */
    public final StateFlowAdapter usageFlow;

    /** Takes the mutable flow that holds the reading; its starting value is the first one shown. */
    public UsageMonitor(MutableStateFlow<Object> usage) {
        this.usageFlow = new StateFlowAdapter(usage, null);
    }
}
