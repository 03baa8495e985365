/*
 * Immutable value describing an update to a profile subscription. It holds a profile id, a fetch
 * identity, a content reference, options and an optional interval string. Equality and hashing
 * cover all five fields, and only the interval may be null without breaking them.
 */
package unnamed;

public final class ProfileSubscriptionUpdate {
    public final ContentRef contentRef;
    public final int profileId;
    public final ProfileFetchIdentity sourceIdentity;
    public final ProfileOptions subscriptionInfo;
    public final String updateInterval;

    /**
     * Arguments come in the order id, identity, content reference, options, interval, which
     * differs from the field order.
     */
    public ProfileSubscriptionUpdate(int i, ProfileFetchIdentity profileFetchIdentity, ContentRef contentRef, ProfileOptions profileOptions, String str) {
        this.profileId = i;
        this.sourceIdentity = profileFetchIdentity;
        this.contentRef = contentRef;
        this.subscriptionInfo = profileOptions;
        this.updateInterval = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileSubscriptionUpdate)) {
            return false;
        }
        ProfileSubscriptionUpdate profileSubscriptionUpdate = (ProfileSubscriptionUpdate) obj;
        // The int id is compared first. equals is then called directly on four fields, which
        // throws NullPointerException if this object holds null there, while the interval uses a
        // null-tolerant comparison.
        return this.profileId == profileSubscriptionUpdate.profileId && this.sourceIdentity.equals(profileSubscriptionUpdate.sourceIdentity) && this.contentRef.equals(profileSubscriptionUpdate.contentRef) && this.subscriptionInfo.equals(profileSubscriptionUpdate.subscriptionInfo) && ContextElementsKt.areEqual(this.updateInterval, profileSubscriptionUpdate.updateInterval);
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order id, identity, content reference,
        // options, interval, with a null interval counting as 0.
        int hash = Integer.hashCode(this.profileId) * 31;
        ProfileFetchIdentity identity = this.sourceIdentity;
        int hashCode = (this.contentRef.hashCode() + ((identity.hashCode() + hash) * 31)) * 31;
        ProfileOptions profileOptions = this.subscriptionInfo;
        int combined = (hashCode + profileOptions.hashCode()) * 31;
        String str = this.updateInterval;
        return combined + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        int i = this.profileId;
        ProfileFetchIdentity profileFetchIdentity = this.sourceIdentity;
        ProfileOptions profileOptions = this.subscriptionInfo;
        StringBuilder sb = new StringBuilder("MihomoProfileSubscriptionUpdate(profileId=");
        sb.append(i);
        sb.append(", sourceIdentity=");
        sb.append(profileFetchIdentity);
        sb.append(", contentRef=");
        sb.append(this.contentRef);
        sb.append(", subscriptionInfo=");
        sb.append(profileOptions);
        sb.append(", updateInterval=");
        // FormatUtils.finish appends the interval and the closing parenthesis to the builder and
        // returns the text.
        return FormatUtils.finish(sb, this.updateInterval, ")");
    }
}
