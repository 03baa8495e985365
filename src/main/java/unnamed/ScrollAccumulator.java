/*
 * One scroll step: it asks the axis for a delta from the list, the direction flag, the size and
 * the amount accumulated so far. It adds that delta to the running total and reports whether the
 * scroller still has distance remaining.
 */
package unnamed;

import java.util.ArrayList;

public final class ScrollAccumulator implements ScrollStep {
    public final ScrollAxis axis;
    public float accumulated;
    public final ScrollerState scroller;

    public ScrollAccumulator(ScrollAxis axis, ScrollerState scroller) {
        this.axis = axis;
        this.scroller = scroller;
        this.accumulated = 0.0F;
    }

    @Override
    public final boolean accumulate(ArrayList list, boolean from, LayoutSize size) {
        float value = accumulated;
        ScrollAxis currentAxis = axis;
        ScrollerState currentScroller = scroller;
        float delta = currentAxis.computeDelta(list, from, size, null, value, currentScroller);
        this.accumulated += delta;
        // True while scroller.remaining is non-zero, read after computeDelta has run.
        return currentScroller.remaining != 0.0F;
    }
}
