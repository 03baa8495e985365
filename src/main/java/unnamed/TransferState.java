package unnamed;

/** How far a transfer has got: current of total bytes (total 0 or less while unknown). */
public final class TransferState {
    public final long current;
    public final long total;

    public TransferState(long current, long total) {
        this.current = current;
        this.total = total;
    }
}
