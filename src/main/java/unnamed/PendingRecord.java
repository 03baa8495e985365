/*
 * Immutable record with value equality: two records are equal when id, key and value each compare
 * equal through ContextElementsKt.areEqual, and toString prints all three fields.
 */
package unnamed;

/**
 * One record of the FileCacheRegistry: an id, the key the record is filed under and its value.
 */
public final class PendingRecord {
    public final Long id;
    public final String key;
    public final String value;

    public PendingRecord(Long id, String key, String value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingRecord)) {
            return false;
        }
        PendingRecord record = (PendingRecord) other;
        return ContextElementsKt.areEqual(id, record.id) && ContextElementsKt.areEqual(key, record.key)
                && ContextElementsKt.areEqual(value, record.value);
    }

    @Override
    public int hashCode() {
        // Each null field counts as 0 and the three hashes are combined with the multiplier 31, so
        // a record whose fields are all null hashes to 0; int overflow wraps, which is harmless
        // for a hash.
        return ((id == null ? 0 : id.hashCode()) * 31 + (key == null ? 0 : key.hashCode())) * 31
                + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "PendingRecord(id=" + id + ", key=" + key + ", value=" + value + ")";
    }
}
