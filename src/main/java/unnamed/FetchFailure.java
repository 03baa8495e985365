/*
 * Value object for a failed fetch step. It records the stage that failed and the thrown error,
 * plus optional content text, ProfileOptions and an update interval in milliseconds. equals,
 * hashCode and toString cover all five fields.
 */
package unnamed;

public final class FetchFailure implements ImportResult {
    public final FetchStage action;
    public final String content;
    public final Throwable error;
    public final ProfileOptions subscriptionInfo;
    public final Long updateIntervalMillis;

    public FetchFailure(FetchStage fetchStage, Throwable th, String str, ProfileOptions profileOptions, Long l) {
        // action and error are required, because getClass throws NullPointerException on null.
        // content, subscriptionInfo and updateIntervalMillis may be null.
        fetchStage.getClass();
        th.getClass();
        this.action = fetchStage;
        this.error = th;
        this.content = str;
        this.subscriptionInfo = profileOptions;
        this.updateIntervalMillis = l;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchFailure)) {
            return false;
        }
        FetchFailure fetchFailure = (FetchFailure) obj;
        // action is compared by reference. The other four fields go through
        // ContextElementsKt.areEqual.
        if (this.action != fetchFailure.action || !ContextElementsKt.areEqual(this.error, fetchFailure.error) || !ContextElementsKt.areEqual(this.content, fetchFailure.content) || !ContextElementsKt.areEqual(this.subscriptionInfo, fetchFailure.subscriptionInfo) || !ContextElementsKt.areEqual(this.updateIntervalMillis, fetchFailure.updateIntervalMillis)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields in declaration-of-use order with multiplier 31. A null optional
        // field contributes 0; action and error are never null here, so they are hashed directly.
        int hashCode = this.action.hashCode() * 31;
        int hashCode2 = this.error.hashCode();
        String str = this.content;
        int hashCode3 = (((hashCode + hashCode2) * 31) + (str == null ? 0 : str.hashCode())) * 31;
        ProfileOptions profileOptions = this.subscriptionInfo;
        int hashCode4 = (hashCode3 + (profileOptions == null ? 0 : profileOptions.hashCode())) * 31;
        Long l = this.updateIntervalMillis;
        return hashCode4 + (l != null ? l.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failure(action=" + this.action + ", error=" + this.error + ", content=" + this.content + ", subscriptionInfo=" + this.subscriptionInfo + ", updateIntervalMillis=" + this.updateIntervalMillis + ")";
    }
}
