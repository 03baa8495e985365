/*
 * Successful import outcome carrying the fetched content, optional subscription info, an optional
 * update interval in milliseconds and a synced flag. It is compared, hashed and printed field by
 * field.
 */
package unnamed;

public final class SuccessResult implements ImportResult {
    public final String content;
    public final ProfileOptions subscriptionInfo;
    public final Long updateIntervalMillis;
    public final boolean synced;

    /**
     * Leaves subscriptionInfo null. Bit 4 of i drops the interval, so i = 4 gives a null interval
     * and i = 0 keeps l.
     */
    public SuccessResult(String str, Long l, boolean z, int i) {
        this(str, (ProfileOptions) null, (i & 4) != 0 ? null : l, z);
    }

    public SuccessResult(String str, ProfileOptions subscriptionInfo, Long l, boolean z) {
        this.content = str;
        this.subscriptionInfo = subscriptionInfo;
        this.updateIntervalMillis = l;
        this.synced = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuccessResult) {
                SuccessResult successResult = (SuccessResult) obj;
                // content, subscriptionInfo and updateIntervalMillis are compared with areEqual,
                // matching hashCode's treatment of them as nullable.
                if (ContextElementsKt.areEqual(this.content, successResult.content) && ContextElementsKt.areEqual(this.subscriptionInfo, successResult.subscriptionInfo) && ContextElementsKt.areEqual(this.updateIntervalMillis, successResult.updateIntervalMillis) && this.synced == successResult.synced) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.content;
        // Each nullable field adds 0 when null, and the running value is multiplied by 31 before
        // the next field.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ProfileOptions profileOptions = this.subscriptionInfo;
        int hashCode2 = (hashCode + (profileOptions == null ? 0 : profileOptions.hashCode())) * 31;
        Long l = this.updateIntervalMillis;
        return Boolean.hashCode(this.synced) + ((hashCode2 + (l != null ? l.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The text form is labelled Success and names the flag synchronized, not synced.
        return "Success(content=" + this.content + ", subscriptionInfo=" + this.subscriptionInfo + ", updateIntervalMillis=" + this.updateIntervalMillis + ", synchronized=" + this.synced + ")";
    }
}
