/*
 * Draw callback for a span from start to end: it shifts the span by offset into the shared
 * shape.rect and draws it on the canvas, unless it lies wholly left of zero or right of limit, and
 * returns whether it drew.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class RectPainter implements PointConsumer {
    public final ShapeDrawer shape;
    public final float offset;
    public final int limit;
    public final Canvas canvas;
    public final int paintStyle;
    public final int paintFlags;

    public RectPainter(ShapeDrawer shape, float offset, int limit, Canvas canvas, int paintStyle, int paintFlags) {
        this.shape = shape;
        this.offset = offset;
        this.limit = limit;
        this.canvas = canvas;
        this.paintStyle = paintStyle;
        this.paintFlags = paintFlags;
    }

    @Override
    public final boolean accept(float start, float end) {
        // Only left and right are written; top and bottom keep what shape.rect already holds.
        // Example: offset 10, start -30 and end -15 give right -5, so false is returned.
        RectF dest = shape.rect;
        float offset = this.offset;
        dest.left = start + offset;
        dest.right = end + offset;
        if (dest.right < 0.0f) {
            return false;
        }
        if (dest.left > this.limit) {
            return false;
        }
        shape.draw(canvas, dest, paintStyle, paintFlags);
        return true;
    }
}
