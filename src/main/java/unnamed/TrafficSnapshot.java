package unnamed;

/**
 * One traffic reading: the bytes sent and received since the reading before, and, when the
 * source reports them, its own running totals (null otherwise).
 */
public final class TrafficSnapshot {
    public final long uploadDelta;
    public final long downloadDelta;
    public final Long uploadTotal;
    public final Long downloadTotal;

    public TrafficSnapshot(long uploadDelta, long downloadDelta, Long uploadTotal, Long downloadTotal) {
        this.uploadDelta = uploadDelta;
        this.downloadDelta = downloadDelta;
        this.uploadTotal = uploadTotal;
        this.downloadTotal = downloadTotal;
    }
}
