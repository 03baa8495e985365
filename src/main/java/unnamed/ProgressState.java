package unnamed;

/** How far a job has got: current of total units (total 0 or less while unknown). */
public final class ProgressState {
    public final long current;
    public final long total;

    public ProgressState(long current, long total) {
        this.current = current;
        this.total = total;
    }
}
