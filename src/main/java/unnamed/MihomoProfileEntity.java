/*
 * Holds one stored profile row as an immutable value: subscription source settings, local content
 * metadata, traffic and expiry counters, override settings and sync flags. The constructor rejects
 * nulls for the required strings before any field is set. equals, hashCode and toString each walk
 * all twenty-four fields in declaration order. hashCode dereferences ruleOverrideJson directly, so
 * it relies on the constructor's checks. requestHeaders is the only string left nullable, and it
 * is hashed with a null guard.
 */
package unnamed;

public final class MihomoProfileEntity {
    public final int entityId;
    public final int position;
    public final String name;
    public final int type;
    public final String url;
    public final String userAgent;
    public final String requestHeaders;
    public final String updateInterval;
    public final boolean updateViaProxy;
    public final String ageSecretKey;
    public final boolean enabled;
    public final boolean builtIn;
    public final long lastUpdatedAtMillis;
    public final String contentPath;
    public final String contentSha256;
    public final long contentSizeBytes;
    public final long subscriptionUploadBytes;
    public final long subscriptionDownloadBytes;
    public final long subscriptionTotalBytes;
    public final long subscriptionExpireAtSeconds;
    public final int overrideScriptId;
    public final boolean disableOverrides;
    public final boolean syncFailed;
    public final String ruleOverrideJson;

    /**
     * A null among the required strings stops construction before any field is assigned, so no
     * partly built instance can exist; requestHeaders alone is accepted as null.
     */
    public MihomoProfileEntity(int entityId, int position, String name, int type, String url, String userAgent, String requestHeaders, String updateInterval, boolean updateViaProxy, String ageSecretKey, boolean enabled, boolean builtIn, long lastUpdatedAtMillis, String contentPath, String contentSha256, long contentSizeBytes, long subscriptionUploadBytes, long subscriptionDownloadBytes, long subscriptionTotalBytes, long subscriptionExpireAtSeconds, int overrideScriptId, boolean disableOverrides, boolean syncFailed, String ruleOverrideJson) {
        // The helper requireNonNull receives the five leading required strings; the three trailing ones are
        // checked inline below.
        FieldUtil.requireNonNull(name, url, userAgent, updateInterval, ageSecretKey);
        // getClass() on a null reference throws NullPointerException, which serves as the null
        // check for contentPath, contentSha256 and ruleOverrideJson.
        contentPath.getClass();
        contentSha256.getClass();
        ruleOverrideJson.getClass();
        this.entityId = entityId;
        this.position = position;
        this.name = name;
        this.type = type;
        this.url = url;
        this.userAgent = userAgent;
        this.requestHeaders = requestHeaders;
        this.updateInterval = updateInterval;
        this.updateViaProxy = updateViaProxy;
        this.ageSecretKey = ageSecretKey;
        this.enabled = enabled;
        this.builtIn = builtIn;
        this.lastUpdatedAtMillis = lastUpdatedAtMillis;
        this.contentPath = contentPath;
        this.contentSha256 = contentSha256;
        this.contentSizeBytes = contentSizeBytes;
        this.subscriptionUploadBytes = subscriptionUploadBytes;
        this.subscriptionDownloadBytes = subscriptionDownloadBytes;
        this.subscriptionTotalBytes = subscriptionTotalBytes;
        this.subscriptionExpireAtSeconds = subscriptionExpireAtSeconds;
        this.overrideScriptId = overrideScriptId;
        this.disableOverrides = disableOverrides;
        this.syncFailed = syncFailed;
        this.ruleOverrideJson = ruleOverrideJson;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true before any field is compared.
        if (this != other) {
            if (other instanceof MihomoProfileEntity) {
                MihomoProfileEntity that = (MihomoProfileEntity) other;
                // Every field takes part, entityId included, so two objects with the same id but a
                // different position, counter or flag are unequal. Change this list together with
                // hashCode so that equal objects keep hashing alike.
                if (this.entityId == that.entityId && this.position == that.position && EqualityUtil.equal(this.name, that.name) && this.type == that.type && EqualityUtil.equal(this.url, that.url) && EqualityUtil.equal(this.userAgent, that.userAgent) && EqualityUtil.equal(this.requestHeaders, that.requestHeaders) && EqualityUtil.equal(this.updateInterval, that.updateInterval) && this.updateViaProxy == that.updateViaProxy && EqualityUtil.equal(this.ageSecretKey, that.ageSecretKey) && this.enabled == that.enabled && this.builtIn == that.builtIn && this.lastUpdatedAtMillis == that.lastUpdatedAtMillis && EqualityUtil.equal(this.contentPath, that.contentPath) && EqualityUtil.equal(this.contentSha256, that.contentSha256) && this.contentSizeBytes == that.contentSizeBytes && this.subscriptionUploadBytes == that.subscriptionUploadBytes && this.subscriptionDownloadBytes == that.subscriptionDownloadBytes && this.subscriptionTotalBytes == that.subscriptionTotalBytes && this.subscriptionExpireAtSeconds == that.subscriptionExpireAtSeconds && this.overrideScriptId == that.overrideScriptId && this.disableOverrides == that.disableOverrides && this.syncFailed == that.syncFailed && EqualityUtil.equal(this.ruleOverrideJson, that.ruleOverrideJson)) {
                    return true;
                }
            }
            // Reached for a null argument, another class, or any differing field.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, in declaration
        // order, starting from entityId.
        int idHash = Integer.hashCode(this.entityId) * 31;
        int positionHash = HashMixer.mixInt(this.position, idHash, 31);
        int nameHash = HashMixerNullable.mixNullable(this.name, positionHash, 31);
        int typeHash = HashMixer.mixInt(this.type, nameHash, 31);
        int urlHash = HashMixerNullable.mixNullable(this.url, typeHash, 31);
        int userAgentHash = HashMixerNullable.mixNullable(this.userAgent, urlHash, 31);
        String headers = this.requestHeaders;
        // requestHeaders is folded in inline so that a null header string counts as 0; for
        // example, a running value of 10 with null headers gives (10 + 0) * 31 = 310.
        int headersHash = (userAgentHash + (headers == null ? 0 : headers.hashCode())) * 31;
        int proxyHash = FieldUtil.mixBoolean(HashMixerNullable.mixNullable(this.updateInterval, headersHash, 31), 31, this.updateViaProxy);
        int updatedHash = HashMixer.mixLong(FieldUtil.mixBoolean(FieldUtil.mixBoolean(HashMixerNullable.mixNullable(this.ageSecretKey, proxyHash, 31), 31, this.enabled), 31, this.builtIn), 31, this.lastUpdatedAtMillis);
        int pathHash = HashMixerNullable.mixNullable(this.contentPath, updatedHash, 31);
        int sizesHash = HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixerNullable.mixNullable(this.contentSha256, pathHash, 31), 31, this.contentSizeBytes), 31, this.subscriptionUploadBytes), 31, this.subscriptionDownloadBytes), 31, this.subscriptionTotalBytes), 31, this.subscriptionExpireAtSeconds);
        int flagsHash = FieldUtil.mixBoolean(FieldUtil.mixBoolean(HashMixer.mixInt(this.overrideScriptId, sizesHash, 31), 31, this.disableOverrides), 31, this.syncFailed);
        // The last field is added without a further multiply. ruleOverrideJson is dereferenced
        // without a null guard, which works only because the constructor rejects null for it.
        return this.ruleOverrideJson.hashCode() + flagsHash;
    }

    @Override
    public final String toString() {
        // The result lists every field in declaration order as name=value, between
        // "MihomoProfileEntity(" and a closing ")", with id as the label for entityId.
        StringBuilder builder = HashMixer.startToString(this.entityId, this.position, "MihomoProfileEntity(id=", ", position=", ", name=");
        builder.append(this.name);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", url=");
        FieldUtil.appendStringPair(builder, this.url, ", userAgent=", this.userAgent, ", requestHeaders=");
        FieldUtil.appendStringPair(builder, this.requestHeaders, ", updateInterval=", this.updateInterval, ", updateViaProxy=");
        HashMixer.appendBooleanString(builder, this.updateViaProxy, ", ageSecretKey=", this.ageSecretKey, ", enabled=");
        HashMixer.appendBooleans(builder, this.enabled, ", builtIn=", this.builtIn, ", lastUpdatedAtMillis=");
        builder.append(this.lastUpdatedAtMillis);
        builder.append(", contentPath=");
        builder.append(this.contentPath);
        builder.append(", contentSha256=");
        builder.append(this.contentSha256);
        builder.append(", contentSizeBytes=");
        builder.append(this.contentSizeBytes);
        FieldUtil.appendField(builder, ", subscriptionUploadBytes=", this.subscriptionUploadBytes, ", subscriptionDownloadBytes=");
        builder.append(this.subscriptionDownloadBytes);
        FieldUtil.appendField(builder, ", subscriptionTotalBytes=", this.subscriptionTotalBytes, ", subscriptionExpireAtSeconds=");
        builder.append(this.subscriptionExpireAtSeconds);
        builder.append(", overrideScriptId=");
        builder.append(this.overrideScriptId);
        builder.append(", disableOverrides=");
        builder.append(this.disableOverrides);
        builder.append(", syncFailed=");
        builder.append(this.syncFailed);
        builder.append(", ruleOverrideJson=");
        builder.append(this.ruleOverrideJson);
        builder.append(")");
        return builder.toString();
    }
}
