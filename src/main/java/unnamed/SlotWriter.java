/*
 * Buffers slot-table edits for the composer and writes them as operations into the
 * ChangeRecorder's operation buffer. Value pops and pushes wait in pendingCount and pendingValues
 * until flushValues. Removals at one index wait until flushPendingRemoval writes them as a single
 * remove or move, and values are always flushed before that op, so they keep the order they were
 * called in. seekTo writes forward-only seeks measured from offset, and syncSlot relies on it
 * before each group-start op it writes.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotWriter {
    public final Composer writer;
    public ChangeRecorder context;
    public final IntStack stack;
    public boolean slotChanged;
    public final ArrayList pendingValues;
    /**
     * Pops that had no buffered value left to cancel; they are written as one PopValuesOp carrying
     * this count.
     */
    public int pendingCount;
    public int pendingRemoveCount;
    public boolean pendingFlush;
    /**
     * -1 means no remove is pending. If pendingRemoveCount is positive while this is -1, the
     * pending run is a move described by pendingOldIndex and pendingNewIndex.
     */
    public int pendingRemoveIndex;
    public int pendingOldIndex;
    public int pendingNewIndex;
    /**
     * The last location sought to; seekTo only ever moves it forward.
     */
    public int offset;

    public SlotWriter(Composer composer, ChangeRecorder context) {
        this.writer = composer;
        this.context = context;
        this.stack = new IntStack(1, false);
        this.slotChanged = true;
        this.pendingValues = new ArrayList();
        this.pendingRemoveIndex = -1;
        this.pendingOldIndex = -1;
        this.pendingNewIndex = -1;
    }

    public final void popValue() {
        flushPendingRemoval();
        ArrayList values = this.pendingValues;
        if (!values.isEmpty()) {
            // A pop cancels the most recent buffered value instead of writing anything: with
            // values [a, b], one pop leaves [a]. When the list is empty, the pop adds to
            // pendingCount instead.
            values.remove(values.size() - 1);
        } else {
            this.pendingCount++;
        }
    }

    public final void flushValues() {
        int count = this.pendingCount;
        if (count > 0) {
            OperationBuffer ops = this.context.operations;
            ops.push(PopValuesOp.INSTANCE);
            // The first int argument of the op just pushed sits at intArgCount minus that op's
            // intCount; every int-argument op below is indexed the same way.
            ops.intArgs[ops.intArgCount - ops.opCodes[ops.opCodeCount - 1].intCount] = count;
            this.pendingCount = 0;
        }
        // The pop count is written before the buffered values.
        ArrayList values = this.pendingValues;
        if (!values.isEmpty()) {
            ChangeRecorder recorder = this.context;
            int size = values.size();
            Object[] valueArray = new Object[size];
            for (int index = 0; index < size; index++) {
                // The values are copied into a fresh array, so clearing the list afterwards leaves
                // the recorded argument intact.
                valueArray[index] = values.get(index);
            }
            recorder.getClass();
            if (size != 0) {
                OperationBuffer pushOps = recorder.operations;
                pushOps.push(PushValuesOp.INSTANCE);
                OperationArgs.setObjectArg(pushOps, 0, valueArray);
            }
            values.clear();
        }
    }

    public final void flushPendingRemoval() {
        int count = this.pendingRemoveCount;
        if (count > 0) {
            int index = this.pendingRemoveIndex;
            if (index >= 0) {
                // Buffered values are flushed first so their ops come before the removal.
                flushValues();
                OperationBuffer ops = this.context.operations;
                ops.push(RemoveOp.INSTANCE);
                int argIndex = ops.intArgCount - ops.opCodes[ops.opCodeCount - 1].intCount;
                int[] args = ops.intArgs;
                args[argIndex] = index;
                // A remove takes the index, then the count: queueRemove(4, 2) followed by
                // queueRemove(4, 3) writes one remove of 5 at index 4.
                args[argIndex + 1] = count;
                this.pendingRemoveIndex = -1;
            } else {
                int newIndex = this.pendingNewIndex;
                int oldIndex = this.pendingOldIndex;
                flushValues();
                OperationBuffer ops = this.context.operations;
                ops.push(MoveOp.INSTANCE);
                int argIndex = ops.intArgCount - ops.opCodes[ops.opCodeCount - 1].intCount;
                int[] args = ops.intArgs;
                // Move arguments are laid out as old index, new index, count.
                args[argIndex + 1] = newIndex;
                args[argIndex] = oldIndex;
                args[argIndex + 2] = count;
                this.pendingOldIndex = -1;
                this.pendingNewIndex = -1;
            }
            this.pendingRemoveCount = 0;
        }
    }

    public final void seekTo(boolean toParent) {
        SlotCursor cursor = this.writer.G;
        int location = toParent ? cursor.parent : cursor.current;
        int distance = location - this.offset;
        // A negative distance goes to DefaultProviderErrors.runtimeError, and a distance of zero
        // writes nothing. With offset 5 and location 8, one seek of 3 is pushed and offset becomes
        // 8.
        if (distance < 0) {
            DefaultProviderErrors.runtimeError("Tried to seek backward");
        }
        if (distance > 0) {
            OperationBuffer ops = this.context.operations;
            ops.push(SeekOp.INSTANCE);
            ops.intArgs[ops.intArgCount - ops.opCodes[ops.opCodeCount - 1].intCount] = distance;
            this.offset = location;
        }
    }

    // Records the start of the cursor's parent group unless it is already on the stack.
    public final void syncSlot() {
        SlotCursor cursor = this.writer.G;
        if (cursor.size > 0) {
            int parent = cursor.parent;
            IntStack started = this.stack;
            if (started.peekOr(-2) != parent) {
                // FlushStartOp is pushed at most once until pendingFlush is cleared, and only
                // while slotChanged is true.
                if (!this.pendingFlush && this.slotChanged) {
                    seekTo(false);
                    this.context.operations.push(FlushStartOp.INSTANCE);
                    this.pendingFlush = true;
                }
                // A parent of 0 or below is neither pushed on the stack nor synced.
                if (parent > 0) {
                    GroupAnchor anchor = cursor.anchorAt(parent);
                    started.push(parent);
                    seekTo(false);
                    OperationBuffer ops = this.context.operations;
                    ops.push(SyncSlotOp.INSTANCE);
                    OperationArgs.setObjectArg(ops, 0, anchor);
                    this.pendingFlush = true;
                }
            }
        }
    }

    public final void queueRemove(int index, int count) {
        if (count > 0) {
            // A negative index is reported through runtimeError; a count of 0 or less is ignored
            // entirely.
            if (index < 0) {
                DefaultProviderErrors.runtimeError("Invalid remove index " + index);
            }
            // Removals repeated at the same index merge into one run; a new index first writes out
            // the pending run.
            if (this.pendingRemoveIndex == index) {
                this.pendingRemoveCount += count;
                return;
            }
            flushPendingRemoval();
            this.pendingRemoveIndex = index;
            this.pendingRemoveCount = count;
        }
    }
}
