package unnamed;

/**
 * The traffic part of the running core's state (MihomoRuntimeState.traffic): the latest reading
 * (snapshot), whether per-second rates are available (limited), and the core's running upload
 * and download totals (null while it reports none).
 */
public final class TrafficState {
    public final TrafficSnapshot snapshot;
    public final boolean limited;
    public final Long uploadTotal;
    public final Long downloadTotal;

    public TrafficState(TrafficSnapshot snapshot, boolean limited, Long uploadTotal, Long downloadTotal) {
        this.snapshot = snapshot;
        this.limited = limited;
        this.uploadTotal = uploadTotal;
        this.downloadTotal = downloadTotal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrafficState)) {
            return false;
        }
        TrafficState that = (TrafficState) other;
        return snapshot == that.snapshot && limited == that.limited && java.util.Objects.equals(uploadTotal, that.uploadTotal)
                && java.util.Objects.equals(downloadTotal, that.downloadTotal);
    }

    @Override
    public int hashCode() {
        return ((System.identityHashCode(snapshot) * 31 + Boolean.hashCode(limited)) * 31 + java.util.Objects.hashCode(uploadTotal)) * 31
                + java.util.Objects.hashCode(downloadTotal);
    }
}
