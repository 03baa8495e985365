/*
 * Immutable value describing a failed update: the stage it failed at, the error, and optional
 * content, subscription options and update interval. It provides field-by-field equals, hashCode
 * and toString.
 */
package unnamed;

public final class Failure implements UpdateResult {
    public final UpdateStage stage;
    public final Throwable error;
    public final String content;
    public final ProfileOptions subscriptionInfo;
    public final Long updateIntervalMillis;

    public Failure(UpdateStage stage, Throwable error, String content, ProfileOptions subscriptionInfo, Long updateIntervalMillis) {
        // getClass throws NullPointerException for a null error, so a Failure never holds a null
        // error; the other arguments are stored without checks.
        error.getClass();
        this.stage = stage;
        this.error = error;
        this.content = content;
        this.subscriptionInfo = subscriptionInfo;
        this.updateIntervalMillis = updateIntervalMillis;
    }


    @Override
    public final int hashCode() {
        // Folds the fields in the order stage, error, content, subscriptionInfo,
        // updateIntervalMillis with multiplier 31. Each null among the last three counts as 0.
        int hashCode = (this.error.hashCode() + (this.stage.hashCode() * 31)) * 31;
        String str = this.content;
        int hash = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        ProfileOptions subscriptionInfo = this.subscriptionInfo;
        int hashCode3 = (hashCode2 + (subscriptionInfo == null ? 0 : subscriptionInfo.hashCode())) * 31;
        Long updateIntervalMillis = this.updateIntervalMillis;
        if (updateIntervalMillis != null) {
            hash = updateIntervalMillis.hashCode();
        }
        return hashCode3 + hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Failure) {
            Failure failure = (Failure) obj;
            // stage is compared by reference; the other four fields are compared through mm1.d.
            return this.stage == failure.stage && mm1.d(this.error, failure.error) && mm1.d(this.content, failure.content)
                    && mm1.d(this.subscriptionInfo, failure.subscriptionInfo) &&
                    mm1.d(this.updateIntervalMillis, failure.updateIntervalMillis);
        }
        return false;
    }

    @Override
    public final String toString() {
        return "Failure(stage=" + this.stage + ", error=" + this.error + ", content=" + this.content + ", " +
                "subscriptionInfo=" + this.subscriptionInfo + ", updateIntervalMillis=" + this.updateIntervalMillis + ")";
    }
}
