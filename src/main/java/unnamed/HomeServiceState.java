package unnamed;

import java.util.List;

/**
 * The home screen's service card model (HomeUiKt.homeContent builds it, serviceSwitchCard draws
 * it): whether the proxy runs, its run mode (1 tproxy, 2 tun2socks, 3 tun, 4 bpf2socks, else the
 * VPN service), the selected index, whether that selection waits for the proxy to start, the
 * card's fields (node, configuration) and the subscription usage, or null.
 */
public final class HomeServiceState {
    public final ServiceStatus status;
    public final int runMode;
    public final int selectedIndex;
    public final boolean pendingSelection;
    /** {@link FieldEntry} values, the node first. */
    public final List fields;
    public final UsageSummary usage;

    public HomeServiceState(ServiceStatus status, int runMode, int selectedIndex, boolean pendingSelection, List fields, UsageSummary usage) {
        this.status = status;
        this.runMode = runMode;
        this.selectedIndex = selectedIndex;
        this.pendingSelection = pendingSelection;
        this.fields = fields;
        this.usage = usage;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HomeServiceState)) {
            return false;
        }
        HomeServiceState that = (HomeServiceState) other;
        return status == that.status && runMode == that.runMode && selectedIndex == that.selectedIndex && pendingSelection == that.pendingSelection
                && fields.equals(that.fields) && java.util.Objects.equals(usage, that.usage);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(status, runMode, selectedIndex, pendingSelection, fields, usage);
    }
}
