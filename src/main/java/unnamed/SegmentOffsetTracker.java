/*
 * Keeps a list of sized items laid end to end, with one segment per key that records the item's
 * index, its start offset and its size. The constructor assigns running offsets. resizeSegment
 * changes one size and then walks the whole hash table to shift every segment that starts at or
 * after the resized one, so offsets stay contiguous without rebuilding.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentOffsetTracker {
    public final ArrayList items;
    public final int startIndex;
    public int cursor;
    public final ArrayList offsets;
    public final SegmentMap segmentByKey;
    public final LazyHolder lookup;

    public SegmentOffsetTracker(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;

        // A negative start index is reported through Checks.require before any segments are built.
        if (startIndex < 0) {
            Checks.require("Invalid start index");
        }

        this.offsets = new ArrayList();
        SegmentMap indexToSizeMap = new SegmentMap();
        int nextOffset = 0;

        // Offsets are running sums of the sizes in list order. Example: sizes 3, 5, 2 give offsets
        // 0, 3, 8.
        for (int i = 0; i < this.items.size(); i++) {
            SizedItem item = (SizedItem) this.items.get(i);

            int key = item.key;
            int contentSize = item.size;

            indexToSizeMap.put(key, new Segment(i, nextOffset, contentSize));
            nextOffset += contentSize;
        }

        this.segmentByKey = indexToSizeMap;
        this.lookup = new LazyHolder(new MultiTask(1, this));
    }

    /**
     * Returns false and changes nothing when the key has no segment, and true otherwise, even when
     * the size is unchanged.
     */
    public final boolean resizeSegment(int key, int size) {
        MapBase mapping = this.segmentByKey;
        Object result = mapping.get(key);
        Segment targetEntry = (Segment) result;

        if (result != null) {
            int targetOffset = targetEntry.offset;
            // The old offset and size are read before the size is overwritten, because the shift
            // below depends on both.
            int sizeDelta = size - targetEntry.size;
            targetEntry.size = size;

            if (sizeDelta != 0) {
                Object[] values = mapping.slots;
                long[] array = mapping.controls;

                int index = 0;
                int i = array.length - 2;

                // Walk the occupied slots of the table's control words and shift
                // the offsets of segments placed after the resized one.
                if (i >= 0) {
                    while (true) {
                        long currentSlot = array[index];
                        // A group word is skipped only when none of its eight control bytes marks
                        // a full slot.
                        if ((~currentSlot << 7 & currentSlot & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Evaluates to 8 for every group before the last and to 7 for the last
                            // one, after which the method returns at once.
                            int maxDepth = 8 - (~(index - i) >>> 31);
                            for (int k = 0; k < maxDepth; k++) {
                                // A control byte below 0x80 marks a full slot whose segment sits
                                // at index group*8 + k in the slots array.
                                if ((currentSlot & 0xFFL) < 0x80L) {
                                    Segment seg = (Segment) values[(index << 3) + k];
                                    // Example: offsets 0, 3, 8 with the middle size changed from 5
                                    // to 7 give a delta of 2, so the third segment moves to 10. A
                                    // zero-size segment that shares the target's offset is shifted
                                    // too.
                                    if ((seg.offset >= targetOffset) && (seg != targetEntry)) {
                                        int updated = seg.offset + sizeDelta;
                                        // A shift that would make an offset negative is skipped,
                                        // and that segment keeps its old offset.
                                        if (updated >= 0) {
                                            seg.offset = updated;
                                        }
                                    }
                                }
                                // Moves the next slot's control byte into the low eight bits.
                                currentSlot >>= 8;
                            }
                            if (maxDepth != 8) {
                                return true;
                            }
                        }
                        if (index == i) {
                            break;
                        }
                        index++;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
