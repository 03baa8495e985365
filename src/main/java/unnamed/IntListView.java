/*
 * Fixed-size, random-access window over another BaseList covering indexes fromIndex to toIndex-1.
 * get adds the offset and reads from the source, so no elements are copied.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class IntListView extends BaseList implements RandomAccess {
    public final BaseList source;
    public final int offset;
    public final int size;

    public IntListView(BaseList source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        // Size is captured once as toIndex - fromIndex; later changes to the source's size do not
        // change this view's size.
        Sentinel.checkRangeBounds(fromIndex, toIndex, source.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int currentSize = this.size;
        if (index >= 0 && index < currentSize) {
            int offsetIndex = this.offset + index;
            return this.source.get(offsetIndex);
        } else {
            // Out-of-range indexes go to ErrorReporter.fail; null is returned only if that call
            // comes back.
            ErrorReporter.fail(HashUtil.format(index, currentSize, "index: ", ", size: "));
            return null;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        Sentinel.checkRangeBounds(fromIndex, toIndex, this.size);
        int start = this.offset;
        // A sublist of a view points straight at the original source. Example: offset 3 with
        // subList(1, 4) gives a view of source indexes 4 to 6, not a view of a view.
        return new IntListView(this.source, fromIndex + start, start + toIndex);
    }
}
