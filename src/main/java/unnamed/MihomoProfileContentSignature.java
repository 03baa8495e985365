/*
 * Value object identifying a profile's stored content by id, path, hash string and byte size.
 * equals, hashCode and toString cover all four fields.
 */
package unnamed;

public final class MihomoProfileContentSignature {
    public final int id;
    public final String contentPath;
    public final String contentSha256;
    public final long contentSizeBytes;

    public MihomoProfileContentSignature(int i, String str, String str2, long j) {
        // Dereferencing both strings makes a null path or hash fail at once with a
        // NullPointerException.
        str.getClass();
        str2.getClass();
        this.id = i;
        this.contentPath = str;
        this.contentSha256 = str2;
        this.contentSizeBytes = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MihomoProfileContentSignature)) {
            return false;
        }
        MihomoProfileContentSignature mihomoProfileContentSignature = (MihomoProfileContentSignature) obj;
        // All four fields must match, so a change in any one of them, such as the size alone,
        // makes two signatures differ.
        return this.id == mihomoProfileContentSignature.id && EqualityUtil.equal(this.contentPath, mihomoProfileContentSignature.contentPath) && EqualityUtil.equal(this.contentSha256, mihomoProfileContentSignature.contentSha256) && this.contentSizeBytes == mihomoProfileContentSignature.contentSizeBytes;
    }

    public final int hashCode() {
        // Folds id, path, hash and size in turn, using exactly the fields equals compares.
        return Long.hashCode(this.contentSizeBytes) + HashMixerNullable.mixNullable(this.contentSha256, HashMixerNullable.mixNullable(this.contentPath, Integer.hashCode(this.id) * 31, 31), 31);
    }

    public final String toString() {
        return "MihomoProfileContentSignature(id=" + this.id + ", contentPath=" + this.contentPath + ", contentSha256=" + this.contentSha256 + ", contentSizeBytes=" + this.contentSizeBytes + ")";
    }
}
