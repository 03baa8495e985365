/*
 * Layout modifier for horizontally scrolling text. It measures the child, dropping the width limit
 * unless the content already fits, and clamps the reported width to re0.i of the constraints.
 * Placement is handed to a vp0 built from this modifier, the scope, the placeable and that width.
 * Equality and hashing use all four fields.
 */
package unnamed;

public final class HorizontalScrollModifier implements gr1 {
    public final int cursorOffset;
    public final uj4 scrollerPosition;
    public final na1 textLayoutResultProvider;
    public final ar4 transformedText;

    public HorizontalScrollModifier(uj4 scrollerPosition, int cursorOffset, ar4 transformedText, na1 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalScrollModifier)) {
            return false;
        }
        HorizontalScrollModifier modifier = (HorizontalScrollModifier) other;
        // scrollerPosition is compared by reference while transformedText uses equals. Two
        // modifiers holding distinct but equal-looking positions are therefore unequal.
        return this.scrollerPosition == modifier.scrollerPosition && this.cursorOffset == modifier.cursorOffset && this.transformedText.equals(modifier.transformedText) && mm1.d(this.textLayoutResultProvider, modifier.textLayoutResultProvider);
    }

    @Override
    public final d52 h(e52 measureScope, x42 measurable, long constraints) {
        // Measure without a width limit unless the content already fits
        g33 placeable = measurable.e(measurable.Q(re0.h(constraints)) < re0.i(constraints) ? constraints : re0.b(constraints, 0, Integer.MAX_VALUE, 0, 0, 13));
        // The reported width never exceeds re0.i(constraints). For example, a child measured 500
        // wide under a bound of 300 reports width 300, while its placeable keeps the full 500 for
        // vp0.
        int width = Math.min(placeable.f, re0.i(constraints));
        int height = placeable.g;
        return measureScope.t0(width, height, tz0.f, new vp0(this, measureScope, placeable, width, 1));
    }

    public final int hashCode() {
        // Combines the position hash, the cursor offset, the transformed text and the provider
        // with the usual multiply-by-31 scheme, in field order.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + FormatUtils.mixInt(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        // The text names the type HorizontalScrollLayoutModifier, which differs from this class's
        // name.
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
