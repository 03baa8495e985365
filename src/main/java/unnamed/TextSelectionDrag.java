/*
 * Turns pointer presses and drags into selection changes on a text field state. onDragStart
 * records the press position and derives an anchor offset. onDownSelect and onDrag then call
 * updateSelection, which maps the pointer to an offset, builds a range from anchor to pointer with
 * state.D and writes it back. extendSelection is set from the click count at drag start and
 * cleared by a press or by a drag that changes the range, and onStop runs state.s() only while it
 * is set. The press and drag handlers return false and change nothing when state.i is off, there
 * is no layout, or the text is empty.
 */
package unnamed;

public final class TextSelectionDrag implements DragController {
    public final ly5 textFieldState;
    public final u84 focusManager;
    /**
     * -1 means no anchor yet, and updateSelection then derives one from anchorPosition.
     */
    public int anchorOffset;
    public long anchorPosition;
    public boolean extendSelection;

    public TextSelectionDrag(
            ly5 state,
            u84 manager
    ) {
        textFieldState = state;
        focusManager = manager;
        anchorOffset = -1;
        anchorPosition = 9205357640488583168L;
        extendSelection = true;
    }

    @Override
    public final boolean onDownSelect(long downPosition) {
        ly5 state = textFieldState;
        SelectionLayout layout = state.b.d();
        if (!state.i || layout == null) {
            return false;
        }

        if (state.a.d().i.length() == 0) {
            return false;
        }

        // A plain press turns off the onStop follow-up before the focus manager is called.
        this.extendSelection = false;
        this.focusManager.a();
        this.updateSelection(downPosition, TextToolbarDefaults.k, layout, false);
        return true;
    }

    @Override
    public final boolean onDrag(long l, t55 t) {
        ly5 state = this.textFieldState;
        ScrollerBase scroller = state.b;
        w46 value = state.a;
        SelectionLayout selLayout = scroller.d();
        boolean newPosition = state.i;

        if (newPosition && selLayout != null) {
            boolean emptySelection = value.d().i.length() == 0;
            if (!emptySelection) {
                long oldSelection = value.d().j;

                long newSelection = this.updateSelection(l, t, selLayout, false);
                if (!TextRangeUtils.c(oldSelection, newSelection)) {
                    this.extendSelection = false;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onDragStart(long position, t55 t, int numberOfClicks) {
        ly5 state = this.textFieldState;
        ScrollerBase scroller = state.b;
        w46 value = state.a;
        SelectionLayout selLayout = scroller.d();
        boolean newPosition = state.i;

        if (newPosition && selLayout != null) {
            boolean emptySelection = value.d().i.length() == 0;
            if (!emptySelection) {
                boolean longSelection;
                // Two or more clicks keep extendSelection set, so onStop calls s() unless a later
                // drag changes the range.
                if (numberOfClicks >= 2) {
                    longSelection = true;
                } else {
                    longSelection = false;
                }

                this.extendSelection = longSelection;
                state.q.setValue(DragState.Mouse);
                this.focusManager.a();
                // Both anchors are reset so that updateSelection derives the anchor from this
                // press. The high 32 bits of the returned range then become the anchor for later
                // drags.
                state.v = -1;
                this.anchorOffset = -1;
                this.anchorPosition = position;

                int offset = (int) (this.updateSelection(position, t, selLayout, true) >>> 32);
                this.anchorOffset = offset;

                return true;
            }
        }

        return false;
    }

    public final long updateSelection(long l, t55 t, SelectionLayout selLayout, boolean approximateClick) {
        int offsetBoundary = selLayout.a.a.h.length();
        int rawAnchorOffset = this.anchorOffset;
        ly5 state = this.textFieldState;
        int anchorOffset;
        // An anchor outside 0 to the text length, including the -1 marker, is recomputed from
        // anchorPosition. A stored anchor in range is reused as is.
        if (rawAnchorOffset < 0 || rawAnchorOffset > offsetBoundary) {
            ScrollerBase scroller = state.b;
            long anchorPosition = this.anchorPosition;

            anchorOffset = scroller.e(anchorPosition, false);
        } else {
            anchorOffset = rawAnchorOffset;
        }

        ScrollerBase scroller = state.b;

        int offset = scroller.e(l, false);
        w46 value = state.a;

        long range = state.D(value.d(), anchorOffset, offset, false, t, false, approximateClick, null);
        // Only a non-collapsed range fixes an unset anchor, using its high 32 bits.
        if (this.anchorOffset == -1) {
            boolean collapsed = TextRangeUtils.d(range);
            if (!collapsed) {
                this.anchorOffset = (int) (range >> 32);
            }
        }

        long selectionRange = range;
        // Example: high half 10 and low half 4 become high 4 and low 10 when TextRangeUtils.h
        // holds. The swapped value is the one written and returned.
        if (TextRangeUtils.h(range)) {
            // swap start and end
            selectionRange = TextRangeFactory.create((int) (0xffffffffL & range), (int) (range >> 32));
        }

        value = state.a;
        value.j(selectionRange);
        // Once the range is written, the state is switched to Selection mode.
        state.z(SelectionMode.Selection);

        return selectionRange;
    }

    @Override
    public final boolean onStart(long downPosition) {
        return true;
    }

    @Override
    public final void onStop() {
        this.textFieldState.q.setValue(DragState.None);
        if (this.extendSelection) {
            this.textFieldState.s();
        }
    }
}
