package unnamed;

import java.util.Arrays;

/**
 * An open-addressing hash table laid out like androidx.collection's ScatterMap: one control byte
 * per slot, packed eight to a long (below 128 an occupied slot, 0x80 an empty one, 0xFF the
 * sentinel after the last slot), and the slots' values. {@link TrackedDisposer} walks it.
 */
public final class ObjectMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    /** Slot count: seven slots and the sentinel fill the first group. */
    private static final int CAPACITY = 7;

    public Object[] values = new Object[CAPACITY];
    public long[] control = new long[2];

    public ObjectMap() {
        clear();
    }

    /** Empties every slot. */
    public void clear() {
        Arrays.fill(control, EMPTY_GROUP);
        // The sentinel byte follows the last slot: byte 7 of the first group.
        control[CAPACITY >> 3] |= 0xFFL << ((CAPACITY & 7) << 3);
        Arrays.fill(values, null);
    }
}
