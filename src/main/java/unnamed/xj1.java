package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The anchors of a draggable being built (androidx's {@code DraggableAnchorsConfig}): each
 * {@link #m} adds a key at a position. {@link #g} holds the keys in order and {@link #h} their
 * positions; h may have more slots than there are keys.
 */
public final class xj1 {
    public final ArrayList<Object> g = new ArrayList<>();
    public Object h = new float[4];

    /** {@code kind} is the anchors' use; 25 is a bottom sheet's. */
    public xj1(int kind) {
        if (kind != 25) {
            throw new IllegalArgumentException("No anchors of kind " + kind);
        }
    }

    /** {@code key at position}: adds the key at this position. */
    public void m(float position, Object key) {
        float[] positions = (float[]) h;
        int index = g.size();
        if (index == positions.length) {
            positions = Arrays.copyOf(positions, positions.length * 2);
            h = positions;
        }
        g.add(key);
        positions[index] = position;
    }
}
