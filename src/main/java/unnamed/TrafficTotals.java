package unnamed;

/**
 * The running traffic totals of the provider screen: the latest {@link TrafficSnapshot}, the total
 * bytes sent and received so far, and whether a reading has come in.
 */
public final class TrafficTotals {
    public final TrafficSnapshot latest;
    public final long uploadTotal;
    public final long downloadTotal;
    public final boolean received;

    public TrafficTotals(TrafficSnapshot latest, long uploadTotal, long downloadTotal, boolean received) {
        this.latest = latest;
        this.uploadTotal = uploadTotal;
        this.downloadTotal = downloadTotal;
        this.received = received;
    }
}
