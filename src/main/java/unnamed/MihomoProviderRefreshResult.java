package unnamed;

/**
 * Value holder whose equals, hashCode and toString use all three counts. The counts are not
 * checked against each other, so they need not add up.
 */
public final class MihomoProviderRefreshResult {
    public final int failedCount;
    public final int successCount;
    public final int totalCount;

    public MihomoProviderRefreshResult(int totalCount, int successCount, int failedCount) {
        this.totalCount = totalCount;
        this.successCount = successCount;
        this.failedCount = failedCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MihomoProviderRefreshResult)) {
            return false;
        }
        MihomoProviderRefreshResult mihomoProviderRefreshResult = (MihomoProviderRefreshResult) other;
        if (this.totalCount != mihomoProviderRefreshResult.totalCount) {
            return false;
        }
        if (this.successCount != mihomoProviderRefreshResult.successCount) {
            return false;
        }
        if (this.failedCount != mihomoProviderRefreshResult.failedCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined as totalCount, successCount, failedCount with multiplier 31; keep
        // this in step with equals.
        return Integer.hashCode(this.failedCount) + (Integer.hashCode(this.totalCount) * 31 + Integer.hashCode(this.successCount)) * 31;
    }

    @Override
    public final String toString() {
        return "MihomoProviderRefreshResult(totalCount=" + this.totalCount + ", successCount=" + this.successCount + ", failedCount=" + this.failedCount + ")";
    }
}
