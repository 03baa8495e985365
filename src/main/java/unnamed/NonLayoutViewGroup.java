/*
 * A ViewGroup that takes no space and never lays out. It measures to 0 by 0, ignores layout
 * requests, reports no children, and returns null from invalidateChildInParent so invalidation
 * goes no further upward.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class NonLayoutViewGroup extends ViewGroup {
    public final void drawChildInto(nc0 canvas, View child, long drawingTime) {
        Canvas emptyCanvas = CanvasUtils.sharedCanvas;
        // Unwraps the Canvas held in field a of the o6 argument and draws one child through
        // ViewGroup.drawChild. An nc0 that is not an o6 fails with ClassCastException.
        super.drawChild(((o6) canvas).a, child, drawingTime);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public NonLayoutViewGroup(Context context) {
        super(context);
    }
}
