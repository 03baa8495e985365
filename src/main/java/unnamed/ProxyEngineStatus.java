/*
 * Immutable status value holding a running flag, an optional run mode, an app state and a root
 * snapshot. It provides field-wise hashCode, equals and toString, and copy builds variants that
 * override only running and appState.
 */
package unnamed;

public final class ProxyEngineStatus {
    public final boolean running;
    public final Integer runMode;
    public final AppState appState;
    public final ProxyOwnerInfo rootSnapshot;

    public ProxyEngineStatus(boolean running, Integer runMode, AppState appState, ProxyOwnerInfo rootSnapshot) {
        this.running = running;
        this.runMode = runMode;
        this.appState = appState;
        this.rootSnapshot = rootSnapshot;
    }

    public ProxyEngineStatus(boolean running, Integer runMode, ProxyOwnerInfo rootSnapshot, int mask) {
        // This constructor always leaves appState null and drops rootSnapshot when mask bit 8 is
        // set: mask 8 gives a null snapshot, mask 0 keeps it.
        this(running, runMode, null, (mask & 8) != 0 ? null : rootSnapshot);
    }

    // a set bit in mask keeps the value of status instead of the given one
    public static ProxyEngineStatus copy(ProxyEngineStatus status, boolean running, AppState appState, int mask) {
        // Only bits 1 and 4 are read, so mask 5 copies status field for field and mask 0 takes
        // both arguments. runMode and rootSnapshot always come from status.
        boolean newRunning = (mask & 1) != 0 ? status.running : running;
        Integer runMode = status.runMode;
        AppState newAppState = (mask & 4) != 0 ? status.appState : appState;
        ProxyOwnerInfo rootSnapshot = status.rootSnapshot;
        return new ProxyEngineStatus(newRunning, runMode, newAppState, rootSnapshot);
    }

    @Override
    public final int hashCode() {
        // Combines running, runMode, appState and rootSnapshot in that order with multiplier 31,
        // counting null as 0.
        int m = ((Boolean.hashCode(this.running) * 31)
                + (this.runMode == null ? 0 : this.runMode.hashCode()))
                * 31;
        AppState appState = this.appState;
        return (m + (appState == null ? 0 : appState.hashCode())) * 31 + (this.rootSnapshot != null ? this.rootSnapshot.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyEngineStatus)) {
            return false;
        }
        ProxyEngineStatus proxyEngineStatus = (ProxyEngineStatus) obj;
        // running is compared directly; the three object fields are compared through
        // ContextElementsKt.areEqual.
        return this.running == proxyEngineStatus.running && ContextElementsKt.areEqual(this.runMode, proxyEngineStatus.runMode) && ContextElementsKt.areEqual(this.appState, proxyEngineStatus.appState) && ContextElementsKt.areEqual(this.rootSnapshot, proxyEngineStatus.rootSnapshot);
    }

    @Override
    public final String toString() {
        return "ProxyEngineStatus(running=" + this.running + ", runMode=" + this.runMode + ", appState=" + this.appState + ", rootSnapshot=" + this.rootSnapshot + ")";
    }
}
