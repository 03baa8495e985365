/*
 * Immutable pair of the resulting profile state and the sync outcome from installing a
 * subscription. Equality, hashing and text form cover both fields.
 */
package unnamed;

public final class SubscriptionInstallResult {
    public final MihomoProfileState profile;
    public final SyncOutcome updateResult;

    public SubscriptionInstallResult(MihomoProfileState profile, SyncOutcome syncOutcome) {
        // The getClass calls reject null arguments with NullPointerException. This lets hashCode
        // call hashCode on both fields without checks.
        profile.getClass();
        syncOutcome.getClass();
        this.profile = profile;
        this.updateResult = syncOutcome;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionInstallResult)) {
            return false;
        }
        SubscriptionInstallResult subscriptionInstallResult = (SubscriptionInstallResult) obj;
        return ContextElementsKt.areEqual(this.profile, subscriptionInstallResult.profile) && ContextElementsKt.areEqual(this.updateResult, subscriptionInstallResult.updateResult);
    }

    public final int hashCode() {
        // Hash is 31 times the profile hash plus the outcome hash.
        return this.updateResult.hashCode() + (this.profile.hashCode() * 31);
    }

    public final String toString() {
        return "SubscriptionInstallResult(profile=" + this.profile + ", updateResult=" + this.updateResult + ")";
    }
}
