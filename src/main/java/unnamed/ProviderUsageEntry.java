package unnamed;

/**
 * One proxy provider's traffic allowance as the home screen lists it (HomeUiKt.providerUsage):
 * its name, how the allowance reads, bytes used and total (when metered) and the expiry in epoch
 * seconds (0 when none).
 */
public final class ProviderUsageEntry {
    public final String name;
    public final UsageKind kind;
    public final long used;
    public final long total;
    public final long expiry;

    public ProviderUsageEntry(String name, UsageKind kind, long used, long total, long expiry) {
        this.name = name;
        this.kind = kind;
        this.used = used;
        this.total = total;
        this.expiry = expiry;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProviderUsageEntry)) {
            return false;
        }
        ProviderUsageEntry that = (ProviderUsageEntry) other;
        return name.equals(that.name) && kind == that.kind && used == that.used && total == that.total && expiry == that.expiry;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, kind, used, total, expiry);
    }
}
