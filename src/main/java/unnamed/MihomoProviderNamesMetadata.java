/*
 * Immutable value that pairs a content key with a list of names. Equality needs the same class, an
 * equal key by String.equals and names judged equal by EqualityUtil.equal. The hash is 31 times
 * the key's hash plus the list's hash, so key hash 2 and list hash 5 give 67.
 */
package unnamed;

import java.util.List;

public final class MihomoProviderNamesMetadata {
    public final String contentKey;
    public final List names;

    public MihomoProviderNamesMetadata(String contentKey, List list) {
        // The getClass call rejects a null list with NullPointerException before any field is set.
        list.getClass();
        this.contentKey = contentKey;
        this.names = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MihomoProviderNamesMetadata)) {
            return false;
        }
        MihomoProviderNamesMetadata mihomoProviderNamesMetadata = (MihomoProviderNamesMetadata) obj;
        return this.contentKey.equals(mihomoProviderNamesMetadata.contentKey) && EqualityUtil.equal(this.names, mihomoProviderNamesMetadata.names);
    }

    public final int hashCode() {
        return this.names.hashCode() + (this.contentKey.hashCode() * 31);
    }

    public final String toString() {
        return "MihomoProviderNamesMetadata(contentKey=" + this.contentKey + ", names=" + this.names + ")";
    }
}
