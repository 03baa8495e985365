package unnamed;

/**
 * The proxy provider screen's UI state: flags, the running traffic totals, the entry catalog,
 * the pending selection and the error text. ErrorStateUpdate sets the error text through
 * {@link #copy}; the traffic and catalog updaters replace the totals and the catalog. Fields whose
 * type no caller shows are kept as Object.
 */
public final class UiState {
    public final boolean loading;
    public final Object second;
    public final TrafficTotals traffic;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final EntryCatalog catalog;
    public final boolean busy;
    public final Object pendingSelection;
    public final String errorMessage;

    public UiState(boolean loading, Object second, TrafficTotals traffic, Object fourth, Object fifth, Object sixth, Object seventh,
            EntryCatalog catalog, boolean busy, Object pendingSelection, String errorMessage) {
        this.loading = loading;
        this.second = second;
        this.traffic = traffic;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.catalog = catalog;
        this.busy = busy;
        this.pendingSelection = pendingSelection;
        this.errorMessage = errorMessage;
    }

    /**
     * A copy of state with the given values. Bit n of keep (counting the fields in declaration
     * order from 0) keeps state's own value for field n and ignores the argument, so 2043 (every
     * bit but 2) replaces only the traffic totals.
     */
    public static UiState copy(UiState state, boolean loading, Object second, TrafficTotals traffic, Object fourth, Object fifth,
            Object sixth, Object seventh, EntryCatalog catalog, boolean busy, Object pendingSelection, String errorMessage, int keep) {
        return new UiState(
                (keep & 1) != 0 ? state.loading : loading,
                (keep & 2) != 0 ? state.second : second,
                (keep & 4) != 0 ? state.traffic : traffic,
                (keep & 8) != 0 ? state.fourth : fourth,
                (keep & 16) != 0 ? state.fifth : fifth,
                (keep & 32) != 0 ? state.sixth : sixth,
                (keep & 64) != 0 ? state.seventh : seventh,
                (keep & 128) != 0 ? state.catalog : catalog,
                (keep & 256) != 0 ? state.busy : busy,
                (keep & 512) != 0 ? state.pendingSelection : pendingSelection,
                (keep & 1024) != 0 ? state.errorMessage : errorMessage);
    }
}
