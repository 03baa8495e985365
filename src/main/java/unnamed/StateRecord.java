/*
 * Caches what is needed to decide whether a derived state's value can be reused. It holds the
 * dependencies that were read (deps), a hash over their current records (cachedHash), and the
 * snapshot revision and count at which that hash was last confirmed. validate hashes again through
 * computeHash only when the snapshot's revision or count has moved since the last check.
 * computeHash walks the open-addressed deps table and, for derived dependencies, the keys of their
 * own dependency tables as well. validate and computeHash read these fields under Snapshots.LOCK.
 */
package unnamed;

import kotlin.Unit;

public final class StateRecord extends BaseRecord {
    /**
     * Revision and count of the last snapshot this record was confirmed against; validate compares
     * both with the snapshot before deciding whether hashing is needed.
     */
    public long lastRevision;
    public Object owner;
    public int lastCount;
    /**
     * Dependency table whose keys are the state objects read, each with an int value; computeHash
     * hashes only the keys whose value is 1.
     */
    public ObservationScope deps;
    /**
     * Hash that computeHash must reproduce for validate to accept the record.
     */
    public int cachedHash;

    public StateRecord(long revision) {
        super(revision);
        // A new record starts with no dependencies and owner set to UNSET, so validate reports it
        // invalid until owner is replaced.
        this.deps = ScopeHolder.EMPTY;
        this.owner = UNSET;
    }

    /**
     * Identity sentinel for owner; validate treats any record still holding it as invalid.
     */
    public static final Object UNSET = new Object();

    @Override
    public final void copyFrom(BaseRecord value) {
        // Copies deps, owner and cachedHash but keeps this record's own lastRevision and
        // lastCount, so the next validate on the copy hashes again whenever those differ from the
        // snapshot.
        StateRecord wp = (StateRecord) value;
        this.deps = wp.deps;
        this.owner = wp.owner;
        this.cachedHash = wp.cachedHash;
    }

    @Override
    public final BaseRecord create() {
        // Takes its revision from the current snapshot, whereas createAt uses the revision it is
        // given.
        return new StateRecord(Snapshots.current().revision());
    }

    @Override
    public final BaseRecord createAt(long revision) {
        return new StateRecord(revision);
    }

    /**
     * Returns whether the cached value of this record is still valid for [snapshot]. When the
     * snapshot's revision or count changed, the dependency hash is compared again and, if it
     * still matches, the snapshot's revision and count are recorded.
     */
    public final boolean validate(DerivedState target, Snapshot snapshot) {
        boolean updateDependencies = false;
        boolean valid = true;
        synchronized (Snapshots.LOCK) {
            // Only this comparison runs under the lock; the hash below is computed outside it.
            if (this.lastRevision != snapshot.revision() || this.lastCount != snapshot.count()) updateDependencies = true;
        }
        // An UNSET owner fails at once without hashing, and otherwise hashing happens only if the
        // snapshot moved. Example: with lastRevision 5, a snapshot at revision 5 and an unchanged
        // count, the record is accepted without hashing.
        if (this.owner == UNSET || (updateDependencies && this.cachedHash != computeHash(target, snapshot))) valid = false;
        // Recording the revision and count only on success means a failed check is repeated in
        // full on the next call.
        if (valid && updateDependencies) {
            synchronized (Snapshots.LOCK) {
                this.lastRevision = snapshot.revision();
                this.lastCount = snapshot.count();
                Unit unit = Unit.INSTANCE;
            }
        }
        return valid;
    }

    /**
     * Compute the hash of all the records of (state, record) pairs of the dependencies of
     * this state record for [snapshot].
     */
    public final int computeHash(DerivedState derivedState, Snapshot snapshot) {
        // The seed 7 is returned unchanged when deps is empty, and in that case the counters below
        // are not touched.
        int hash = 7;
        ObservationScope deps;
        synchronized (Snapshots.LOCK) {
            deps = this.deps;
        }
        if (deps.size != 0) {
            // Each entry of the thread's current frame is incremented before hashing and
            // decremented in the finally block, so the counts are restored even if reading a
            // dependency throws.
            Frame currentSnapshot = ThreadStacks.current();
            Object[] objArr = currentSnapshot.content;
            int observerCount = currentSnapshot.size;
            for (int i3 = 0; i3 < observerCount; i3++) {
                ((CounterAdjuster) objArr[i3]).incrementCounter();
            }
            try {
                Object[] keys = deps.keys;
                int[] values = deps.values;
                long[] metadata = deps.metadata;
                // Example: a metadata array of length 3 gives lastIndex 1, so groups 0 and 1 are
                // visited.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int group = 0;
                    // Walk the occupied slots of the table, eight control bytes per metadata word.
                    while (true) {
                        long slots = metadata[group];
                        // A word for which this test yields the constant is skipped whole;
                        // otherwise its slots are visited one byte at a time.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 slots for each group before lastIndex and 7 for the group at
                            // lastIndex. Example: with group 1 and lastIndex 1, ~0 >>> 31 is 1, so
                            // 7 slots are read.
                            int slotCount = 8 - (~(group - lastIndex) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Only a low byte below 128 leads to reading that slot's key and
                                // value; the shift after each slot brings the next slot's byte
                                // into the low position.
                                if ((slots & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    StateObject state = (StateObject) keys[index];
                                    int readLevel = values[index];
                                    // Entries whose value is not 1 add nothing to the hash.
                                    if (readLevel == 1) {
                                        BaseRecord record;
                                        if (state instanceof DerivedState) {
                                            DerivedState derived = (DerivedState) state;
                                            // A derived dependency is resolved through getReadable
                                            // for this snapshot, and the identity of every key in
                                            // the returned record's deps is folded in before the
                                            // record itself.
                                            StateRecord result = derived.getReadable(
                                                    (StateRecord) Snapshots.readable(derived.current1, snapshot), snapshot,
                                                    false, derived.policy);
                                            record = result;
                                            ObservationScope resultDeps = result.deps;
                                            Object[] resultKeys = resultDeps.keys;
                                            long[] resultMetadata = resultDeps.metadata;
                                            int resultLastIndex = resultMetadata.length - 2;
                                            if (resultLastIndex >= 0) {
                                                int resultGroup = 0;
                                                while (true) {
                                                    long resultSlots = resultMetadata[resultGroup];
                                                    if ((~resultSlots << 7 & resultSlots & 0x8080808080808080L) != -9187201950435737472L) {
                                                        int resultSlotCount = 8 - (~(resultGroup - resultLastIndex) >>> 31);
                                                        for (int resultSlot = 0; resultSlot < resultSlotCount; resultSlot++) {
                                                            if ((resultSlots & 0xffL) < 128L) {
                                                                hash = hash * 31 + System.identityHashCode(
                                                                        (StateObject) resultKeys[(resultGroup << 3) + resultSlot]);
                                                            }
                                                            resultSlots >>= 8;
                                                        }
                                                        if (resultSlotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (resultGroup == resultLastIndex) {
                                                        break;
                                                    }
                                                    resultGroup++;
                                                }
                                            }
                                        } else {
                                            // A plain state contributes the record that is
                                            // readable in this snapshot.
                                            record = Snapshots.readable(state.firstRecord(), snapshot);
                                        }
                                        // Each counted dependency mixes in its record's identity
                                        // and revision, so a replaced record or a new revision
                                        // changes the result except by collision. Example: from
                                        // seed 7, one dependency gives (7*31 + id)*31 +
                                        // Long.hashCode(revision).
                                        hash = (hash * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.revision);
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
            finally {
                Object[] finishedArr = currentSnapshot.content;
                int finishedCount = currentSnapshot.size;
                for (int i3 = 0; i3 < finishedCount; i3++) {
                    ((CounterAdjuster) finishedArr[i3]).decrementCounter();
                }
            }
        }
        return hash;
    }
}
