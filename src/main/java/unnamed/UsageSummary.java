package unnamed;

/**
 * A subscription's or provider's traffic allowance as the home screen shows it
 * (HomeUiKt.trafficDetails): bytes used, total and remaining, all clamped to 0 or more, and the
 * expiry in epoch seconds (0 when none).
 */
public final class UsageSummary {
    public final long used;
    public final long total;
    public final long remaining;
    public final long expiry;

    public UsageSummary(long used, long total, long remaining, long expiry) {
        this.used = used;
        this.total = total;
        this.remaining = remaining;
        this.expiry = expiry;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UsageSummary)) {
            return false;
        }
        UsageSummary that = (UsageSummary) other;
        return used == that.used && total == that.total && remaining == that.remaining && expiry == that.expiry;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(used, total, remaining, expiry);
    }
}
