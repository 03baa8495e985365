/*
 * Orders tasks by a nanosecond time and lets each one be placed in, or removed from, a
 * DelayedHeap. scheduleTask locks the task and then the heap, clamps the time to the heap's clock
 * and adds the task. dispose takes the locks in the same order, removes the task and marks _heap
 * with REMOVED_TASK permanently. index starts at -1.
 */
package unnamed;

import kotlin.Unit;

public abstract class DelayedTask implements Runnable, Comparable, DisposableHandle {
    public long nanoTime;
    /**
     * Either the heap the task was added to or REMOVED_TASK; setHeap fails its requirement once
     * the marker is set, so a disposed task cannot be attached again.
     */
    private volatile Object _heap;
    public int index;

    public DelayedTask(long j) {
        this.nanoTime = j;
        this.index = -1;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object obj = this._heap;
            Symbol symbol = EventLoopSymbols.REMOVED_TASK;
            if (obj == symbol) {
                return;
            }
            DelayedHeap delayedHeap = obj instanceof DelayedHeap ? (DelayedHeap) obj : null;
            if (delayedHeap != null) {
                synchronized (delayedHeap) {
                    Object current = this._heap;
                    // _heap is read again under the heap lock, and index is passed to removeAt
                    // only when that value is still a ThreadSafeHeap.
                    if ((current instanceof ThreadSafeHeap ? (ThreadSafeHeap) current : null) != null) {
                        delayedHeap.removeAt(this.index);
                    }
                }
            }
            // Set even when no heap held the task, so a repeated dispose returns at once and
            // scheduleTask returns 2.
            this._heap = symbol;
            Unit unit = Unit.INSTANCE;
        }
    }

    // Returns 0 when scheduled, 1 when the event loop is already completed, 2 when the task was removed
    public final int scheduleTask(long j, DelayedHeap delayedHeap, DelayedHeapState delayedHeapState) {
        synchronized (this) {
            if (this._heap == EventLoopSymbols.REMOVED_TASK) {
                return 2;
            }
            synchronized (delayedHeap) {
                DelayedTask[] delayedTaskArr = delayedHeap.elements;
                DelayedTask delayedTask = delayedTaskArr != null ? delayedTaskArr[0] : null;
                int i = DelayedHeapState.counter;
                // A volatile read of the completed flag; when it is 1, nothing is added and 1 is
                // returned.
                if (!(UnsafeAccess.UNSAFE.getIntVolatile(delayedHeapState, DelayedHeapState.IS_COMPLETED_OFFSET) == 1)) {
                    if (delayedTask == null) {
                        delayedHeap.timeNow = j;
                    } else {
                        long firstTime = delayedTask.nanoTime;
                        // Times are compared by the sign of their difference so long wrap-around
                        // keeps the order. Example: a first task at 100, j of 150 and timeNow of
                        // 90 give j 100 and timeNow 100, and a task at 80 is raised to 100.
                        if (firstTime - j < 0) {
                            j = firstTime;
                        }
                        long timeNow = delayedHeap.timeNow;
                        if (j - timeNow > 0) {
                            delayedHeap.timeNow = j;
                        } else {
                            j = timeNow;
                        }
                    }
                    if (this.nanoTime - j < 0) {
                        this.nanoTime = j;
                    }
                    delayedHeap.add(this);
                    return 0;
                }
                return 1;
            }
        }
    }

    @Override
    public final int compareTo(Object obj) {
        DelayedTask delayedTask = (DelayedTask) obj;
        // Subtracting rather than comparing directly keeps this order consistent with scheduleTask
        // when nanoTime values wrap.
        long diff = this.nanoTime - delayedTask.nanoTime;
        if (diff > 0) {
            return 1;
        }
        if (diff < 0) {
            return -1;
        }
        return 0;
    }

    public final void setHeap(DelayedHeap delayedHeap) {
        if (this._heap != EventLoopSymbols.REMOVED_TASK) {
            this._heap = delayedHeap;
            return;
        }
        RequireUtils.failRequirement("Failed requirement.");
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}
