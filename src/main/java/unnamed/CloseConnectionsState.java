package unnamed;

/**
 * The confirmation to close all connections of the connections monitor: {@link #count} is how
 * many connections would be closed, null when not known (shown as 0).
 */
public final class CloseConnectionsState {
    public final Integer count;

    public CloseConnectionsState(Integer count) {
        this.count = count;
    }
}
