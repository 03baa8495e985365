/*
 * Map from long keys to objects, kept as two parallel arrays sorted by key and searched with
 * binary search. Removal only puts the DELETED marker in the value slot and sets garbage.
 * Compaction of the marked slots is deferred to size, keyAt, valueAt and a full put, so indexes
 * seen by callers count only live entries. Array lengths are rounded so that their byte size is a
 * power of two minus 12.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectSparseArray implements Cloneable {
    /**
     * True while values may hold DELETED markers; each compaction clears it.
     */
    public boolean garbage;
    /**
     * Number of used slots, deleted ones included until compaction; keys[0, size) stay sorted
     * ascending.
     */
    public int size;
    public long[] keys;
    public Object[] values;

    public LongObjectSparseArray() {
        this(10);
    }

    /**
     * A capacity of 0 shares the empty arrays. Otherwise the byte count capacity * 8 rounds up to
     * the first 2^i - 12 that fits; for example, 10 gives 80 bytes, rounds to 116, and yields 14
     * slots.
     */
    public LongObjectSparseArray(int capacity) {
        if (capacity == 0) {
            this.keys = EmptyObjects.LONGS;
            this.values = EmptyObjects.OBJECTS;
            return;
        }
        int bytes = capacity * 8;
        for (int i = 4; i < 32; i++) {
            int i2 = (1 << i) - 12;
            if (bytes <= i2) {
                bytes = i2;
                break;
            }
        }
        int size = bytes / 8;
        this.keys = new long[size];
        this.values = new Object[size];
    }

    public final Object get(long key) {
        // A negative search result means absent, and a DELETED slot is treated the same, so null
        // is returned both for a missing key and for a stored null.
        int binarySearch = EmptyObjects.binarySearch(this.keys, this.size, key);
        if (binarySearch >= 0) {
            Object value = this.values[binarySearch];
            if (value != EnumUtils.DELETED) {
                return value;
            }
        }
        return null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The key and value arrays are cloned so the copy can change on its own, but the value
        // objects themselves are shared.
        Object clone = super.clone();
        LongObjectSparseArray longObjectSparseArray = (LongObjectSparseArray) clone;
        longObjectSparseArray.keys = (long[]) this.keys.clone();
        longObjectSparseArray.values = (Object[]) this.values.clone();
        return clone;
    }

    /**
     * Removal shifts nothing and leaves size unchanged until the next compaction; removing a
     * missing or already deleted key does nothing.
     */
    public final void remove(long key) {
        int index = EmptyObjects.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            Object valueAt = this.values[index];
            Object obj = EnumUtils.DELETED;
            if (valueAt != obj) {
                this.values[index] = obj;
                this.garbage = true;
            }
        }
    }

    public final int size() {
        // Compaction moves live entries down in order and nulls the slots it frees; for example,
        // keys [1, 2, 3] with values [a, DELETED, c] become [1, 3] and [a, c] with size 2.
        if (this.garbage) {
            int i = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i2 = 0;
            for (int i3 = 0; i3 < i; i3++) {
                Object obj = objArr[i3];
                if (obj != EnumUtils.DELETED) {
                    if (i3 != i2) {
                        jArr[i2] = jArr[i3];
                        objArr[i2] = obj;
                        objArr[i3] = null;
                    }
                    i2++;
                }
            }
            this.garbage = false;
            this.size = i2;
        }
        return this.size;
    }

    public final long keyAt(int index) {
        // The index is checked against the current size, and then any pending compaction runs so
        // the position counts only live entries.
        if (index >= 0 && index < this.size) {
            if (this.garbage) {
                int i = this.size;
                long[] jArr = this.keys;
                Object[] objArr = this.values;
                int i2 = 0;
                for (int i3 = 0; i3 < i; i3++) {
                    Object obj = objArr[i3];
                    if (obj != EnumUtils.DELETED) {
                        if (i3 != i2) {
                            jArr[i2] = jArr[i3];
                            objArr[i2] = obj;
                            objArr[i3] = null;
                        }
                        i2++;
                    }
                }
                this.garbage = false;
                this.size = i2;
            }
            return this.keys[index];
        }
        // An index out of range goes to Checks.fail, and 0 is returned only if that call returns.
        Checks.fail(Messages.withValue(index, "Expected index to be within 0..size()-1, but was "));
        return 0L;
    }

    public final void put(long key, Object value) {
        Object obj = EnumUtils.DELETED;
        int index = EmptyObjects.binarySearch(this.keys, this.size, key);
        // An existing key, even one whose slot is DELETED, is simply overwritten in place.
        if (index >= 0) {
            this.values[index] = value;
        } else {
            // The complement of a negative search result is the insertion point that keeps keys
            // sorted.
            index = ~index;
            // If the insertion point holds a DELETED slot, the new key fits between its neighbors,
            // so that slot is reused directly without shifting.
            if (index >= this.size || this.values[index] != obj) {
                // Compaction happens here only when the arrays are full and garbage exists, and
                // the insertion point is then searched again because entries have moved.
                if (this.garbage && this.size >= this.keys.length) {
                    int i = this.size;
                    long[] jArr = this.keys;
                    Object[] objArr = this.values;
                    int i2 = 0;
                    for (int i3 = 0; i3 < i; i3++) {
                        Object obj2 = objArr[i3];
                        if (obj2 != obj) {
                            if (i3 != i2) {
                                jArr[i2] = jArr[i3];
                                objArr[i2] = obj2;
                                objArr[i3] = null;
                            }
                            i2++;
                        }
                    }
                    this.garbage = false;
                    this.size = i2;
                    index = ~EmptyObjects.binarySearch(this.keys, this.size, key);
                }
                // Growth uses the same rounding for size + 1 entries; for example, a full size of
                // 14 needs 120 bytes, rounds to 244, and gives 30 slots.
                if (this.size >= this.keys.length) {
                    int i4 = 8 * (this.size + 1);
                    int i5 = 4;
                    while (true) {
                        if (i5 >= 32) {
                            break;
                        }
                        int i6 = (1 << i5) - 12;
                        if (i4 > i6) {
                            i5++;
                        } else {
                            i4 = i6;
                            break;
                        }
                    }
                    int i42 = i4 / 8;
                    this.keys = Arrays.copyOf(this.keys, i42);
                    this.values = Arrays.copyOf(this.values, i42);
                }
                // The tail from index onward moves one slot right to open a gap for the new entry.
                if (this.size - index != 0) {
                    long[] jArr2 = this.keys;
                    int i7 = index + 1;
                    ArrayUtils.copyLongs(jArr2, jArr2, i7, index, this.size);
                    Object[] objArr2 = this.values;
                    ArrayUtils.copyObjects(objArr2, objArr2, i7, index, this.size);
                }
                this.keys[index] = key;
                this.values[index] = value;
                this.size++;
            } else {
                this.keys[index] = key;
                this.values[index] = value;
            }
        }
    }

    public final Object valueAt(int index) {
        if (index >= 0 && index < this.size) {
            if (this.garbage) {
                int i = this.size;
                long[] jArr = this.keys;
                Object[] objArr = this.values;
                int i2 = 0;
                for (int i3 = 0; i3 < i; i3++) {
                    Object obj = objArr[i3];
                    if (obj != EnumUtils.DELETED) {
                        if (i3 != i2) {
                            jArr[i2] = jArr[i3];
                            objArr[i2] = obj;
                            objArr[i3] = null;
                        }
                        i2++;
                    }
                }
                this.garbage = false;
                this.size = i2;
            }
            return this.values[index];
        }
        Checks.fail(Messages.withValue(index, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    @Override
    public final String toString() {
        // size() runs first so that pending deletions are compacted before the entries are
        // printed.
        if (size() <= 0) {
            return "{}";
        }
        // About 28 characters are reserved for each entry.
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i2));
            sb.append('=');
            Object valueAt = valueAt(i2);
            // A value that is this map itself is printed as a placeholder to avoid endless
            // recursion.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
