/*
 * Draws the held target through the given LayoutPlacer at the stored offsets, each rounded to
 * whole pixels.
 */
package unnamed;

import kotlin.Unit;

public final class OffsetDrawAction implements StreamAction {
    public final DrawTarget target;
    public final float offsetX;
    public final float offsetY;

    public OffsetDrawAction(DrawTarget drawTarget, float f, float f2) {
        this.target = drawTarget;
        this.offsetX = f;
        this.offsetY = f2;
    }

    @Override
    public final Object writeTo(Object obj) {
        LayoutPlacer layoutPlacer = (LayoutPlacer) obj;
        // Math.round rounds halves upward: 2.5 becomes 3 and -2.5 becomes -2.
        LayoutPlacer.draw$default(layoutPlacer, this.target, Math.round(this.offsetX), Math.round(this.offsetY));
        return Unit.INSTANCE;
    }
}
