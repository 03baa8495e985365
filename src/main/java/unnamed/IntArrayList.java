/*
 * Growable int array whose first size slots hold the live values.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayList extends a73 {
    public int[] elements;
    public int size;

    @Override
    public final Object toArray() {
        // Copies only the first size entries, so slots past size are left out.
        return Arrays.copyOf(elements, size);
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] current = this.elements;
        int length = current.length;
        // Grows to the larger of the request and twice the current length. Length 4 with a request
        // of 5 gives 8, a request of 20 gives 20, and an empty array grows to exactly the request.
        if (length < i) {
            int doubled = length * 2;
            if (i < doubled) {
                i = doubled;
            }
            this.elements = Arrays.copyOf(current, i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
