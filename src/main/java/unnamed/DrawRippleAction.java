/*
 * Draw lambda that first fills the area with the offset color when that color's alpha is above
 * zero. It then draws painter's content scaled by factors derived from size and strokeWidth, and
 * restores the canvas afterwards.
 */
package unnamed;

public final class DrawRippleAction implements Func1 {
    public final long offset;
    public final long size;
    public final float strokeWidth;
    public final ContentDrawer painter;

    public DrawRippleAction(long offset, long size, float radius, ContentDrawer painter) {
        this.offset = offset;
        this.size = size;
        this.strokeWidth = radius;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object arg) {
        PaintScope cacheDrawScope = (PaintScope)arg;
        if (ColorUtils.alpha(offset) > 0.0F) {
            PaintScope.drawRectDefault(cacheDrawScope, offset, 0, 0, 0.0F, null, 0, 126);
        }
        // GeometryMath.scale returns two floats packed into one long: the high 32 bits hold the x
        // factor and the low 32 bits the y factor. For example, halves holding 2.0 and 3.0 scale x
        // by 2 and y by 3.
        long value = GeometryMath.scale(size, strokeWidth);
        float left = Float.intBitsToFloat((int) (value >> 32));
        float top = Float.intBitsToFloat((int)value & -1);
        CanvasContext context = cacheDrawScope.getContext();
        // The size is remembered and the canvas saved before scaling, so the restore in finally
        // undoes the scale even if painter.draw throws.
        long savedSize = context.getSize();
        context.getCanvas().save();
        try {
            ((CanvasTransform) context.transform).scale(left, top, 0L);
            painter.draw(cacheDrawScope);
            return UnitValue.INSTANCE;
        } finally {
            CanvasState.restore(context, savedSize);
        }
    }
}
