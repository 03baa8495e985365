/*
 * Immutable identity of a profile subscription fetch: file type, url, user agent, update interval,
 * age secret key, and two flags. Equality, hash and text form all cover the same seven fields.
 */
package unnamed;

public final class ProfileFetchIdentity {
    public final String ageSecretKey;
    public final boolean enabled;
    public final FileType type;
    public final String updateInterval;
    public final boolean updateViaProxy;
    public final String url;
    public final String userAgent;

    /**
     * The five reference arguments are null-checked with getClass, which throws
     * NullPointerException, so none of these fields is ever null.
     */
    public ProfileFetchIdentity(FileType fileType, String str, String str2, String str3, String str4, boolean z, boolean z2) {
        fileType.getClass();
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        this.type = fileType;
        this.url = str;
        this.userAgent = str2;
        this.updateInterval = str3;
        this.ageSecretKey = str4;
        this.updateViaProxy = z;
        this.enabled = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileFetchIdentity)) {
            return false;
        }
        ProfileFetchIdentity profileFetchIdentity = (ProfileFetchIdentity) obj;
        // type is compared by identity, the four strings with areEqual, and the two flags
        // directly. All seven fields must match.
        return this.type == profileFetchIdentity.type && ContextElementsKt.areEqual(this.url, profileFetchIdentity.url) && ContextElementsKt.areEqual(this.userAgent, profileFetchIdentity.userAgent) && ContextElementsKt.areEqual(this.updateInterval, profileFetchIdentity.updateInterval) && ContextElementsKt.areEqual(this.ageSecretKey, profileFetchIdentity.ageSecretKey) && this.updateViaProxy == profileFetchIdentity.updateViaProxy && this.enabled == profileFetchIdentity.enabled;
    }

    public final int hashCode() {
        // Folds type, url, userAgent, updateInterval, ageSecretKey and updateViaProxy in that
        // order, then adds enabled. Because it uses the same fields as equals, equal identities
        // hash equally.
        return Boolean.hashCode(this.enabled) + HashKt.combineBoolean(HashKt.hashCombine(HashKt.hashCombine(HashKt.hashCombine(HashKt.hashCombine(this.type.hashCode() * 31, 31, this.url), 31, this.userAgent), 31, this.updateInterval), 31, this.ageSecretKey), 31, this.updateViaProxy);
    }

    public final String toString() {
        // Lists all seven fields in constructor order inside a fixed type label.
        StringBuilder sb = new StringBuilder("MihomoProfileSubscriptionFetchIdentity(type=");
        sb.append(this.type);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", userAgent=");
        FormatUtils.appendFieldPair(sb, this.userAgent, ", updateInterval=", this.updateInterval, ", ageSecretKey=");
        sb.append(this.ageSecretKey);
        sb.append(", updateViaProxy=");
        sb.append(this.updateViaProxy);
        sb.append(", enabled=");
        return HashKt.appendBoolean(sb, this.enabled, ")");
    }
}
