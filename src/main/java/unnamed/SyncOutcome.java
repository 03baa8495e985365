package unnamed;

/**
 * What a subscription update came to (importProfiles): how many profiles were updated
 * (profileCount) and how many failed (failedCount); SummaryText turns it into the message shown.
 */
public final class SyncOutcome {
    public final int profileCount;
    public final int failedCount;

    public SyncOutcome(int profileCount, int failedCount) {
        this.profileCount = profileCount;
        this.failedCount = failedCount;
    }

    @Override
    public String toString() {
        return "SyncOutcome(profileCount=" + profileCount + ", failedCount=" + failedCount + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncOutcome)) {
            return false;
        }
        SyncOutcome other = (SyncOutcome) obj;
        return profileCount == other.profileCount && failedCount == other.failedCount;
    }

    @Override
    public int hashCode() {
        return profileCount * 31 + failedCount;
    }
}
