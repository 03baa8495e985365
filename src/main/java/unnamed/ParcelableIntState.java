/*
 * Snapshot-aware mutable int state that is also Parcelable. Values live in a chain of
 * IntStateRecord objects, each tagged with a snapshot id. Reads go through SnapshotOps.readable.
 * Writes pick an overwritable record under SnapshotOps.LOCK and notify after the lock is released.
 * Parcelling writes only the current int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntState extends StateObjectBase implements Parcelable, SnapshotMutableValue, Locator, MutableFlag {
    public static final Parcelable.Creator<ParcelableIntState> CREATOR = new IndexedParcelCreator(6);
    public IntStateRecord stateRecord;

    public ParcelableIntState(int initialValue) {
        SnapshotHandle snapshot = SnapshotOps.currentSnapshot();
        // If the state is created inside a non-global snapshot, a second record with the same
        // value and id 1 is chained after the first, so a record holding the initial value exists
        // under both ids.
        IntStateRecord firstRecord = new IntStateRecord(initialValue, snapshot.getId());
        if (!(snapshot instanceof GlobalSnapshotHandle)) {
            firstRecord.next = new IntStateRecord(initialValue, 1L);
        }
        stateRecord = firstRecord;
    }

    @Override
    public final StateRecordBase firstStateRecord() {
        return stateRecord;
    }

    @Override
    public final StateRecordBase merge(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        IntStateRecord curr = (IntStateRecord) current;
        IntStateRecord base = (IntStateRecord) applied;
        // Concurrent changes merge only when both sides hold the same value. Example: 5 and 5
        // keeps current; 5 and 6 returns null, which reports a conflict.
        if (curr.value == base.value) {
            return current;
        }
        return null;  // conflict
    }

    @Override
    public final void assign(StateRecordBase record) {
        stateRecord = (IntStateRecord) record;
    }

    @Override
    public final MutationPolicy policy() {
        return PolicyConstants.INT_STATE_POLICY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getIntValue() {
        IntStateRecord r = (IntStateRecord) SnapshotOps.readable(stateRecord, this);
        return r.value;
    }

    @Override
    public final Object getValue() {
        return getIntValue();
    }

    public final void setIntValue(int value) {
        IntStateRecord first = (IntStateRecord) SnapshotOps.current(stateRecord);
        // Writing the value that is already current does nothing, so no record is touched and no
        // write notification is sent.
        if (first.value != value) {
            IntStateRecord r = stateRecord;
            SnapshotHandle snapshot;
            // Record selection and the write are done together under the global lock; notifyWrite
            // is called after the lock is released.
            synchronized (SnapshotOps.LOCK) {

                snapshot = SnapshotOps.currentSnapshot();

                IntStateRecord record1 = (IntStateRecord) SnapshotOps.overwritableRecord(r, this, snapshot, first);

                record1.value = value;

            }
            SnapshotOps.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        setIntValue(((Number) value).intValue());
    }

    @Override
    public final String toString() {
        IntStateRecord firstCurrent = (IntStateRecord) SnapshotOps.current(this.stateRecord);
        return HashUtil.format(firstCurrent.value, hashCode(), "MutableIntState(value=", ")@");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes only the int value and ignores flags, so the reader must read exactly one int.
        dest.writeInt(getIntValue());
    }
}
