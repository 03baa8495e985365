/*
 * Keeps a set of arbitrary objects in an open-addressing table that is probed eight control bytes
 * at a time; null is hashed as 0. A doubly linked list threaded through the links array records
 * insertion order. add and insertNew go through findOrInsert, which either finds an equal key or
 * claims a slot via findEmptySlot. When growthLeft runs out, findOrInsert first grows the table or
 * rehashes it in place, and the caller then stores the key and links the slot as the newest.
 * remove and retainAll go through removeAt, which marks the slot deleted and unlinks it. first is
 * the newest slot and last the oldest.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * Insertion-ordered open-addressing hash set. Each slot has one control byte
 * (0x80 empty, 0xFE deleted, 0xFF sentinel, otherwise the 7-bit hash tag of a full slot).
 * Each link packs the newer neighbour in bits 31..61 and the older neighbour in bits 0..30;
 * Integer.MAX_VALUE marks "none".
 */
public final class SwissObjectSet {
    /**
     * Slot count and probe mask: keys and links have mask entries, and the control byte at index
     * mask is the sentinel.
     */
    public int mask;
    public int size;
    /**
     * Empty slots that may still be filled before findOrInsert must grow or rehash. Reusing a
     * deleted slot does not consume it, and removeAt does not give it back.
     */
    public int growthLeft;
    /**
     * Control bytes are packed eight per long, slot i being byte i&7 of word i>>3. The last word
     * copies word 0, so a group read that starts near the end wraps to the table start.
     */
    public long[] control = HashCapacity.EMPTY_GROUP;
    public Object[] keys = EmptyObjects.EMPTY;
    public long[] links = EmptyLongs.EMPTY;
    /**
     * Newest slot, or Integer.MAX_VALUE when the set is empty; last is the oldest slot under the
     * same rule.
     */
    public int first = Integer.MAX_VALUE;
    public int last = Integer.MAX_VALUE;

    /**
     * A negative capacity fails; otherwise the value from HashCapacity.unloadedCapacity is passed
     * to allocate.
     */
    public SwissObjectSet(int capacity) {
        if (capacity >= 0) {
            allocate(HashCapacity.unloadedCapacity(capacity));
            return;
        }
        Checks.throwIllegalArgument("Capacity must be a positive value.");
        throw null;
    }

    /**
     * Returns true only when obj was absent. The key is written even when an equal one is already
     * stored, so that instance is replaced by obj while its position in the order stays the same.
     */
    public final boolean add(Object obj) {
        int size = this.size;
        int slot = findOrInsert(obj);
        Object[] keys = this.keys;
        keys[slot] = obj;
        if (this.size == size) {
            return false;
        }
        long[] links = this.links;
        int head = this.first;
        // The new slot becomes the head: its older field points to the previous first, and its
        // newer field (bits 31..61) is all ones, meaning none.
        links[slot] = head & 0x7FFFFFFFL | 0x3FFFFFFF80000000L;
        if (head != Integer.MAX_VALUE) {
            // The previous head's newer field is set to the new slot; the mask 0xC00000007FFFFFFF
            // keeps that head's older field.
            links[head] = ((slot & 0x7FFFFFFFL) << 31) | (links[head] & 0xC00000007FFFFFFFL);
        }
        this.first = slot;
        // On the first element the slot is both ends of the list.
        if (this.last == Integer.MAX_VALUE) {
            this.last = slot;
        }
        return this.size != size;
    }

    /**
     * Keeps the current table size; only contents and counters are reset.
     */
    public final void clear() {
        this.size = 0;
        long[] control = this.control;
        // The shared empty group is left untouched. Otherwise every byte becomes empty (0x80), and
        // the sentinel is put back at index mask because the fill overwrote it.
        if (control != HashCapacity.EMPTY_GROUP) {
            ArrayUtils.fillLongs(control, -9187201950435737472L);
            long[] current = this.control;
            int mask = this.mask;
            current[mask >> 3] = current[mask >> 3] | (255L << ((mask & 7) << 3));
        }
        Object[] keys = this.keys;
        ArrayUtils.fillRange(0, this.mask, null, keys);
        // Sets both neighbour fields of every link to Integer.MAX_VALUE, meaning none.
        ArrayUtils.fillLongs(this.links, 4611686018427387903L);
        this.first = Integer.MAX_VALUE;
        this.last = Integer.MAX_VALUE;
        // size is 0 here, so growthLeft becomes the full loaded capacity.
        this.growthLeft = HashCapacity.loadedCapacity(this.mask) - this.size;
    }

    /**
     * Multiplies the hash code and folds the low half into the high half. The low 7 bits become
     * the tag stored in control bytes, and the remaining bits pick the first probe index. Tags are
     * compared eight at a time, and each candidate is confirmed with areEqual.
     */
    public final boolean contains(Object obj) {
        int hash = (obj != null ? obj.hashCode() : 0) * (-862048943);
        int mixed = hash ^ (hash << 16);
        int tag = mixed & 127;
        int mask = this.mask;
        int index = (mixed >>> 7) & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            // Bit offset of index inside its word. When it is 0 the second term below is masked
            // off, because a Java shift by 64 would leave the next word unshifted.
            int shift = (index & 7) << 3;
            // Eight control bytes starting at index, spanning two words when unaligned.
            long group = (control[word] >>> shift) | ((control[word + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            // XOR with the tag copied into all eight bytes zeroes exactly the bytes that hold the
            // tag. The next line flags zero bytes, so a hit is only a candidate until areEqual
            // confirms it.
            long diff = (tag * 72340172838076673L) ^ group;
            for (long matches = (~diff) & (diff - 72340172838076673L) & (-9187201950435737472L); matches != 0; matches &= matches - 1) {
                // Adds the byte offset of the match (trailing zeros divided by 8) to the group
                // start, wrapped by mask.
                int slot = (index + (Long.numberOfTrailingZeros(matches) >> 3)) & mask;
                if (ContextElementsKt.areEqual(this.keys[slot], obj)) {
                    return true;
                }
            }
            // A byte counts as empty (0x80) when its top bit is set and bit 1 is clear; this rules
            // out deleted 0xFE and the sentinel 0xFF. An empty slot ends the probe chain, so the
            // key is absent.
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0) {
                return false;
            }
            // Probe distance grows by 8 each round, visiting index, index+8, index+24, index+48
            // and so on.
            step += 8;
            index = (index + step) & mask;
        }
    }

    /**
     * Returns the slot of a key equal to obj, or claims a slot for obj and returns that. In the
     * second case size rises by one and the tag is written, but the key and link are left to the
     * caller. add compares size before and after the call to tell the two cases apart.
     */
    public final int findOrInsert(Object obj) {
        int hash = (obj != null ? obj.hashCode() : 0) * (-862048943);
        int mixed = hash ^ (hash << 16);
        int probeHash = mixed >>> 7;
        int tag = mixed & 127;
        int mask = this.mask;
        int index = probeHash & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long group = (control[word] >>> shift) | ((control[word + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            long tagBits = tag;
            long diff = group ^ (tagBits * 72340172838076673L);
            long matches = (~diff) & (diff - 72340172838076673L) & (-9187201950435737472L);
            while (matches != 0) {
                int slot = (index + (Long.numberOfTrailingZeros(matches) >> 3)) & mask;
                if (ContextElementsKt.areEqual(this.keys[slot], obj)) {
                    return slot;
                }
                matches &= matches - 1;
            }
            // The key is absent, so the insertion slot is the first empty or deleted byte on obj's
            // probe path. That slot can lie before the empty byte that ended the search.
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0) {
                int target = findEmptySlot(probeHash);
                int adjust = 0;
                // Growth is needed only when no budget remains and the target is not a deleted
                // slot; reusing a deleted slot leaves the number of non-empty bytes unchanged.
                if (this.growthLeft == 0 && ((this.control[target >> 3] >> ((target & 7) << 3)) & 255) != 254) {
                    int currentMask = this.mask;
                    // Rehashes in place when mask exceeds 8 and size is at most 25/32 of mask. For
                    // example, with mask 15, size 11 gives 352 <= 375 and rehashes, while size 12
                    // gives 384 and grows. Tables with mask 8 or less always grow.
                    if (currentMask > 8 && Long.compareUnsigned(this.size * 32L, currentMask * 25L) <= 0) {
                        // Mostly deleted slots: rehash in place instead of growing.
                        long[] metadata = this.control;
                        if (metadata != null) {
                            int capacity = this.mask;
                            Object[] keys = this.keys;
                            long[] links = this.links;
                            // Per slot: old position in the high half, new position in the low half.
                            long[] moves = new long[capacity];
                            // Both halves start at Integer.MAX_VALUE, meaning no move has been
                            // recorded.
                            Arrays.fill(moves, 0, capacity, 9223372034707292159L);
                            int words = (capacity + 7) >> 3;
                            // Per byte, empty and deleted become empty (0x80) and full becomes
                            // 0xFE, which here marks an element still to be placed. The addition
                            // never carries across bytes, since the sums are only 0x7F+1 or
                            // 0xFF+0.
                            for (int wordIndex = 0; wordIndex < words; wordIndex++) {
                                long full = metadata[wordIndex] & (-9187201950435737472L);
                                metadata[wordIndex] = ((~full) + (full >>> 7)) & (-72340172838076674L);
                            }
                            int length = metadata.length;
                            // The conversion turned the sentinel into empty, so byte 7 of word
                            // length-2 (index mask) is set back to 0xFF and the mirror word is
                            // recopied from word 0.
                            metadata[length - 2] = (metadata[length - 2] & 72057594037927935L) | (-72057594037927936L);
                            metadata[length - 1] = metadata[0];
                            int pos = 0;
                            while (pos != capacity) {
                                int posWord = pos >> 3;
                                int posShift = (pos & 7) << 3;
                                long state = (metadata[posWord] >> posShift) & 255;
                                // Only slots still marked 0xFE need work; every other slot is
                                // skipped.
                                if (state == 128 || state != 254) {
                                    pos++;
                                    continue;
                                }
                                Object key = keys[pos];
                                int keyHash = (key != null ? key.hashCode() : 0) * (-862048943);
                                int keyMixed = keyHash ^ (keyHash << 16);
                                int keyProbe = keyMixed >>> 7;
                                int dest = findEmptySlot(keyProbe);
                                int probeStart = keyProbe & capacity;
                                // If the new slot lies in the same 8-byte probe group as the
                                // current slot, counted from the key's probe start, the element
                                // stays where it is and only its tag is written.
                                if (((dest - probeStart) & capacity) / 8 == ((pos - probeStart) & capacity) / 8) {
                                    metadata[posWord] = (metadata[posWord] & ~(255L << posShift)) | ((long) (keyMixed & 127) << posShift);
                                    // Records an identity move unless an earlier swap has already
                                    // filled this entry.
                                    if (moves[pos] == 9223372034707292159L) {
                                        long self = pos;
                                        moves[pos] = self | (self << 32);
                                    }
                                    // Word 0 may have changed, so the mirror word is refreshed.
                                    metadata[metadata.length - 1] = metadata[0];
                                    pos++;
                                    continue;
                                }
                                int destWord = dest >> 3;
                                long destBits = metadata[destWord];
                                int destShift = (dest & 7) << 3;
                                // The target is truly empty, so the key and link move there and
                                // the old slot becomes empty.
                                if (((destBits >> destShift) & 255) == 128) {
                                    metadata[destWord] = (destBits & ~(255L << destShift)) | ((long) (keyMixed & 127) << destShift);
                                    metadata[posWord] = (metadata[posWord] & ~(255L << posShift)) | (128L << posShift);
                                    keys[dest] = keys[pos];
                                    keys[pos] = null;
                                    links[dest] = links[pos];
                                    links[pos] = 4611686018427387903L;
                                    // The high half of moves[pos] names the original slot whose
                                    // element was swapped into pos; that slot's low half is
                                    // pointed at the final position dest.
                                    int from = (int) ((moves[pos] >> 32) & 4294967295L);
                                    if (from != Integer.MAX_VALUE) {
                                        moves[from] = dest | (moves[from] & ~4294967295L);
                                        moves[pos] = (moves[pos] & 4294967295L) | 0xFFFFFFFF00000000L;
                                    } else {
                                        moves[pos] = 0x7FFFFFFF00000000L | dest;
                                    }
                                    moves[dest] = ((long) pos << 32) | 2147483647L;
                                } else {
                                    // The target still holds a pending 0xFE element, so the two
                                    // are swapped. dest is now final, and the displaced element at
                                    // pos is processed again because pos-- and the pos++ below
                                    // cancel.
                                    metadata[destWord] = ((long) (keyMixed & 127) << destShift) | (destBits & ~(255L << destShift));
                                    Object swapKey = keys[dest];
                                    keys[dest] = keys[pos];
                                    keys[pos] = swapKey;
                                    long swapLink = links[dest];
                                    links[dest] = links[pos];
                                    links[pos] = swapLink;
                                    int from = (int) ((moves[pos] >> 32) & 4294967295L);
                                    if (from != Integer.MAX_VALUE) {
                                        long destIndex = dest;
                                        moves[from] = (moves[from] & ~4294967295L) | destIndex;
                                        moves[pos] = (moves[pos] & 4294967295L) | (destIndex << 32);
                                    } else {
                                        long destIndex = dest;
                                        moves[pos] = destIndex | (destIndex << 32);
                                        from = pos;
                                    }
                                    moves[dest] = ((long) from << 32) | pos;
                                    pos--;
                                }
                                metadata[metadata.length - 1] = metadata[0];
                                pos++;
                            }
                            // Rehashing turned every deleted byte back into empty, so the budget
                            // is recomputed from size.
                            this.growthLeft = HashCapacity.loadedCapacity(this.mask) - this.size;
                            long[] currentLinks = this.links;
                            int linkCount = currentLinks.length;
                            // Translates each link's newer and older fields through the low half
                            // of moves; Integer.MAX_VALUE (none) passes through unchanged. first
                            // and last are translated the same way below.
                            for (int n = 0; n < linkCount; n++) {
                                long link = currentLinks[n];
                                int newer = (int) ((link >> 31) & 2147483647L);
                                int older = (int) (link & 2147483647L);
                                currentLinks[n] = (((link & (-4611686018427387904L)) | (newer == Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) (moves[newer] & 4294967295L))) << 31) | (older == Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) (moves[older] & 4294967295L));
                            }
                            int head = this.first;
                            if (head != Integer.MAX_VALUE) {
                                this.first = (int) (moves[head] & 4294967295L);
                            }
                            int tail = this.last;
                            if (tail != Integer.MAX_VALUE) {
                                this.last = (int) (moves[tail] & 4294967295L);
                            }
                        }
                    } else {
                        // Grow: allocate keeps size and sets growthLeft from it. Each full slot is
                        // then reinserted at the first free byte of its probe path, with no
                        // equality checks because stored keys are already distinct. newSlots maps
                        // each old slot to its new slot for the link translation that follows.
                        int newCapacity = HashCapacity.nextCapacity(this.mask);
                        long[] oldControl = this.control;
                        Object[] oldKeys = this.keys;
                        long[] oldLinks = this.links;
                        int oldCapacity = this.mask;
                        int[] newSlots = new int[oldCapacity];
                        allocate(newCapacity);
                        long[] newControl = this.control;
                        Object[] newKeys = this.keys;
                        long[] newLinks = this.links;
                        int newMask = this.mask;
                        for (int oldSlot = 0; oldSlot < oldCapacity; oldSlot++) {
                            // A full slot's control byte is a tag below 128.
                            if (((oldControl[oldSlot >> 3] >> ((oldSlot & 7) << 3)) & 255) < 128) {
                                Object key = oldKeys[oldSlot];
                                int keyHash = (key != null ? key.hashCode() : 0) * (-862048943);
                                int keyMixed = keyHash ^ (keyHash << 16);
                                int dest = findEmptySlot(keyMixed >>> 7);
                                int destWord = dest >> 3;
                                int destShift = (dest & 7) << 3;
                                // Writes the control word and, for slots 0..6, the same value into
                                // the mirror word; for any other slot the mirror index works out
                                // to the slot's own word. For example, with mask 15, dest 0 gives
                                // ((0-7)&15)+7 = 16, word 2, the mirror, while dest 9 gives
                                // (2+7)>>3 = 1, its own word.
                                newControl[(((dest - 7) & newMask) + (newMask & 7)) >> 3] = newControl[destWord] = (newControl[destWord] & ~(255L << destShift)) | ((long) (keyMixed & 127) << destShift);
                                newKeys[dest] = key;
                                newLinks[dest] = oldLinks[oldSlot];
                                newSlots[oldSlot] = dest;
                            }
                        }
                        long[] currentLinks = this.links;
                        int linkCount = currentLinks.length;
                        for (int n = 0; n < linkCount; n++) {
                            long link = currentLinks[n];
                            int newer = (int) ((link >> 31) & 2147483647L);
                            int older = (int) (link & 2147483647L);
                            currentLinks[n] = (((link & (-4611686018427387904L)) | (newer == Integer.MAX_VALUE ? Integer.MAX_VALUE : newSlots[newer])) << 31) | (older == Integer.MAX_VALUE ? Integer.MAX_VALUE : newSlots[older]);
                        }
                        int head = this.first;
                        if (head != Integer.MAX_VALUE) {
                            this.first = newSlots[head];
                        }
                        int tail = this.last;
                        if (tail != Integer.MAX_VALUE) {
                            this.last = newSlots[tail];
                        }
                    }
                    // The table has changed, so the target slot is looked up again.
                    target = findEmptySlot(probeHash);
                }
                this.size++;
                int growthLeft = this.growthLeft;
                long[] current = this.control;
                int targetWord = target >> 3;
                long targetBits = current[targetWord];
                int targetShift = (target & 7) << 3;
                // The budget is spent only when an empty byte is filled, not a deleted one.
                if (((targetBits >> targetShift) & 255) == 128) {
                    adjust = 1;
                }
                this.growthLeft = growthLeft - adjust;
                int mirrorMask = this.mask;
                current[(((target - 7) & mirrorMask) + (mirrorMask & 7)) >> 3] = current[targetWord] = (targetBits & ~(255L << targetShift)) | (tagBits << targetShift);
                return target;
            }
            step += 8;
            index = (index + step) & mask;
        }
    }

    /**
     * Returns the first empty or deleted slot on the probe path starting at hash & mask, using the
     * same groups and steps as lookups. A byte qualifies when its top bit is set and bit 0 is
     * clear, so 0x80 and 0xFE qualify while the sentinel 0xFF and full tags do not. The loop only
     * ends once such a byte is found, so the table must hold at least one.
     */
    public final int findEmptySlot(int hash) {
        int mask = this.mask;
        int index = hash & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long group = (control[word] >>> shift) | ((control[word + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            long empties = group & ((~group) << 7) & (-9187201950435737472L);
            if (empties != 0) {
                return (index + (Long.numberOfTrailingZeros(empties) >> 3)) & mask;
            }
            step += 8;
            index = (index + step) & mask;
        }
    }

    /**
     * Equal when obj is a SwissObjectSet of the same size that contains every key of this set;
     * insertion order and table size do not matter.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SwissObjectSet)) {
            return false;
        }
        SwissObjectSet other = (SwissObjectSet) obj;
        if (other.size != this.size) {
            return false;
        }
        Object[] keys = this.keys;
        long[] control = this.control;
        // lastWord is the last table word; the word after it is the mirror and is not scanned. A
        // control array shorter than two words holds no slots, so equal sizes suffice.
        int lastWord = control.length - 2;
        if (lastWord < 0) {
            return true;
        }
        int wordIndex = 0;
        while (true) {
            long bits = control[wordIndex];
            // Skips a word whose eight bytes are all empty or deleted (top bit set, bit 0 clear).
            if ((((~bits) << 7) & bits & (-9187201950435737472L)) != (-9187201950435737472L)) {
                // Scans 8 bytes for ordinary words and 7 for lastWord, so the sentinel at index
                // mask is not read. For example, with mask 7, lastWord is 0 and only slots 0..6
                // are checked.
                int count = 8 - ((~(wordIndex - lastWord)) >>> 31);
                for (int byteIndex = 0; byteIndex < count; byteIndex++) {
                    if (((bits & 255) < 128) && !other.contains(keys[(wordIndex << 3) + byteIndex])) {
                        return false;
                    }
                    bits >>= 8;
                }
                if (count != 8) {
                    return true;
                }
            }
            if (wordIndex == lastWord) {
                return true;
            }
            wordIndex++;
        }
    }

    /**
     * Replaces mask, control, keys and links and discards old contents. size is kept and
     * growthLeft is derived from it, so callers must move elements themselves. Any positive
     * capacity gives a mask of at least 7. Control holds (mask+15)&-8 bytes: mask 7 gives 16 bytes
     * in 2 words (slots 0..6, sentinel at 7, one mirror word), and mask 15 gives 3 words.
     */
    public final void allocate(int capacity) {
        int max;
        Object[] newKeys;
        long[] array;
        if (capacity > 0) {
            max = Math.max(7, HashCapacity.normalizeCapacity(capacity));
        } else {
            max = 0;
        }
        this.mask = max;
        if (max == 0) {
            array = HashCapacity.EMPTY_GROUP;
        } else {
            int bytes = (max + 15) & (-8);
            long[] created = new long[bytes >> 3];
            Arrays.fill(created, 0, bytes >> 3, -9187201950435737472L);
            array = created;
        }
        this.control = array;
        // Places the sentinel 0xFF at index mask.
        array[max >> 3] = array[max >> 3] | (255L << ((max & 7) << 3));
        this.growthLeft = HashCapacity.loadedCapacity(this.mask) - this.size;
        if (max == 0) {
            newKeys = EmptyObjects.EMPTY;
        } else {
            newKeys = new Object[max];
        }
        this.keys = newKeys;
        if (max == 0) {
            array = EmptyLongs.EMPTY;
        } else {
            array = new long[max];
            Arrays.fill(array, 0, max, 4611686018427387903L);
        }
        this.links = array;
    }

    /**
     * Unlike add it does not compare size, so the returned slot is always linked in as the newest
     * element; obj is expected to be absent.
     */
    public final void insertNew(Object obj) {
        int slot = findOrInsert(obj);
        Object[] keys = this.keys;
        keys[slot] = obj;
        long[] links = this.links;
        int head = this.first;
        links[slot] = head & 0x7FFFFFFFL | 0x3FFFFFFF80000000L;
        if (head != Integer.MAX_VALUE) {
            links[head] = ((slot & 0x7FFFFFFFL) << 31) | (links[head] & 0xC00000007FFFFFFFL);
        }
        this.first = slot;
        if (this.last == Integer.MAX_VALUE) {
            this.last = slot;
        }
    }

    /**
     * Uses the same probe as contains. A found key is handed to removeAt and true is returned;
     * otherwise nothing changes.
     */
    public final boolean remove(Object obj) {
        boolean removed = false;
        int hash = (obj != null ? obj.hashCode() : 0) * (-862048943);
        int mixed = hash ^ (hash << 16);
        int tag = mixed & 127;
        int mask = this.mask;
        int index = (mixed >>> 7) & mask;
        int step = 0;
        int found = -1;
        search:
        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long group = (control[word] >>> shift) | ((control[word + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            long diff = (tag * 72340172838076673L) ^ group;
            for (long matches = (~diff) & (diff - 72340172838076673L) & (-9187201950435737472L); matches != 0; matches &= matches - 1) {
                int slot = (index + (Long.numberOfTrailingZeros(matches) >> 3)) & mask;
                if (ContextElementsKt.areEqual(this.keys[slot], obj)) {
                    found = slot;
                    break search;
                }
            }
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0) {
                break;
            }
            step += 8;
            index = (index + step) & mask;
        }
        if (found >= 0) {
            removed = true;
        }
        if (removed) {
            removeAt(found);
        }
        return removed;
    }

    /**
     * Returns size plus the sum of element hash codes (null as 0), so equal sets give equal
     * values. An element that equals this set itself is left out, which avoids recursing into this
     * method.
     */
    @Override
    public final int hashCode() {
        int result = this.size;
        Object[] keys = this.keys;
        long[] control = this.control;
        int lastWord = control.length - 2;
        if (lastWord < 0) {
            return result;
        }
        int wordIndex = 0;
        while (true) {
            long bits = control[wordIndex];
            if ((((~bits) << 7) & bits & (-9187201950435737472L)) != (-9187201950435737472L)) {
                int count = 8 - ((~(wordIndex - lastWord)) >>> 31);
                for (int byteIndex = 0; byteIndex < count; byteIndex++) {
                    if (((bits & 255) < 128) && !ContextElementsKt.areEqual(keys[(wordIndex << 3) + byteIndex], this)) {
                        Object key = keys[(wordIndex << 3) + byteIndex];
                        result += key != null ? key.hashCode() : 0;
                    }
                    bits >>= 8;
                }
                if (count != 8) {
                    return result;
                }
            }
            if (wordIndex == lastWord) {
                return result;
            }
            wordIndex++;
        }
    }

    /**
     * Expects a full slot. Marks it deleted (0xFE) rather than empty so that probe chains passing
     * through it stay intact. growthLeft is not restored, since the byte stays non-empty until a
     * rehash.
     */
    public final void removeAt(int slot) {
        this.size--;
        long[] control = this.control;
        int mask = this.mask;
        int word = slot >> 3;
        int shift = (slot & 7) << 3;
        // Writes the control word and, for slots 0..6, the mirror word.
        control[(((slot - 7) & mask) + (mask & 7)) >> 3] = control[word] = (control[word] & ~(255L << shift)) | (254L << shift);
        Object[] keys = this.keys;
        keys[slot] = null;
        long[] links = this.links;
        long link = links[slot];
        int newer = (int) ((link >> 31) & 2147483647L);
        int older = (int) (link & 2147483647L);
        // Unlinks the slot from the order list. The newer neighbour takes over the older pointer,
        // or first moves to the older neighbour when this slot was the newest.
        if (newer != Integer.MAX_VALUE) {
            links[newer] = (links[newer] & ~2147483647L) | (older & 2147483647L);
        } else {
            this.first = older;
        }
        // The older neighbour takes over the newer pointer, or last moves to the newer neighbour
        // when this slot was the oldest.
        if (older != Integer.MAX_VALUE) {
            links[older] = ((newer & 2147483647L) << 31) | (links[older] & 0xC00000007FFFFFFFL);
        } else {
            this.last = newer;
        }
        links[slot] = 4611686018427387903L;
    }

    /** Removes every element that the given collection does not contain. */
    public final boolean retainAll(Collection collection) {
        // getClass() throws NullPointerException for a null collection before anything changes.
        collection.getClass();
        Object[] keys = this.keys;
        int size = this.size;
        long[] control = this.control;
        int lastWord = control.length - 2;
        if (lastWord >= 0) {
            int wordIndex = 0;
            while (true) {
                long bits = control[wordIndex];
                if ((((~bits) << 7) & bits & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int count = 8 - ((~(wordIndex - lastWord)) >>> 31);
                    for (int byteIndex = 0; byteIndex < count; byteIndex++) {
                        // removeAt changes the control array, not the local copy in bits, so the
                        // scan of this word continues as it started. The method returns true when
                        // any element was removed.
                        if (((bits & 255) < 128) && !CollectionUtils.contains(collection, keys[(wordIndex << 3) + byteIndex])) {
                            removeAt((wordIndex << 3) + byteIndex);
                        }
                        bits >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (wordIndex == lastWord) {
                    break;
                }
                wordIndex++;
            }
        }
        return size != this.size;
    }

    /**
     * Lists elements oldest first by starting at last and following each newer field; for example,
     * adding a and then b prints [a, b]. A self-reference prints (this).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Object[] keys = this.keys;
        long[] links = this.links;
        int slot = this.last;
        int count = 0;
        while (true) {
            if (slot == Integer.MAX_VALUE) {
                sb.append("]");
                return sb.toString();
            }
            int next = (int) ((links[slot] >> 31) & 2147483647L);
            Object obj = keys[slot];
            if (count == -1) {
                sb.append("...");
                return sb.toString();
            }
            if (count != 0) {
                sb.append(", ");
            }
            if (obj == this) {
                sb.append("(this)");
            } else {
                sb.append(obj);
            }
            count++;
            slot = next;
        }
    }
}
