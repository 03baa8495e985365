/*
 * Keeps a registry of buckets of objects, and in disposeAll calls onRetired on every
 * RetainObserver found in them before emptying the registry. disposeAll touches none of the dirty,
 * paused and enabled flags.
 */
package unnamed;

import androidx.compose.runtime.retain.RetainObserver;

public final class TrackedDisposer implements Disposable {
    public boolean dirty;
    public boolean paused;
    public boolean enabled = true;
    public final ObjectMap registry = new ObjectMap();

    public final void disposeAll() {
        ObjectMap objectRegistry = this.registry;
        Object[] values = objectRegistry.values;
        long[] control = objectRegistry.control;
        // A control array with fewer than two words is not scanned, only cleared.
        int lastGroup = control.length - 2;
        // Walk the occupied slots of the table, eight control bytes per group
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long groupBase = control[group];
                // A group is scanned slot by slot only when its control word fails this mask
                // equality; otherwise the whole group is skipped.
                if ((~groupBase << 7 & groupBase & -9187201950435737472L) != -9187201950435737472L) {
                    // limit is 8 for each group before the last and 7 on the last: with lastGroup
                    // 2, groups 0 and 1 read 8 slots and group 2 reads 7, after which the check on
                    // limit ends the scan.
                    int limit = 8 - (~(group - lastGroup) >>> 31);
                    for (int index = 0; index < limit; index++) {
                        // A slot is visited only when its low control byte is below 128.
                        if ((255 & groupBase) < 128) {
                            Object slot = values[(group << 3) + index];
                            // Values that are not ObjectBucket, and bucket items that are not
                            // RetainObserver, are passed over; only the first size items of a
                            // bucket are read.
                            if (slot instanceof ObjectBucket way) {
                                Object[] items = way.items;
                                int size = way.size;
                                for (int i = 0; i < size; i++) {
                                    Object item = items[i];
                                    if (item instanceof RetainObserver observer) {
                                        observer.onRetired();
                                    }
                                }
                            }
                        }
                        // Shifts the next slot's control byte into the low position.
                        groupBase >>= 8;
                    }
                    if (limit != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // Empties the registry only after every observer found has been retired.
        objectRegistry.clear();
    }
}
