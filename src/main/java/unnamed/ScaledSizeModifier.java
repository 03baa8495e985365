/*
 * Reports a content's own size and draws that content stretched to fill the draw area. packedSize
 * stores width and height as float bits in one long, using NaN for sizes that are not positive.
 * applyTo works out per-axis scale factors, scales the canvas, draws the content, then restores
 * the canvas.
 */
package unnamed;

public final class ScaledSizeModifier extends SizedModifier {
    public final SizedContent sizeSource;

    public ScaledSizeModifier(SizedContent sizeSource) {
        this.sizeSource = sizeSource;
    }

    @Override
    public final long packedSize() {
        int width = this.sizeSource.width();
        // A width of 0 or less is reported as NaN rather than as a number.
        float packedWidth = width > 0 ? width : Float.NaN;
        int height = this.sizeSource.height();
        float packedHeight = height > 0 ? height : Float.NaN;
        // The width bits go in the high 32 bits. The height bits are masked to the low 32 so that
        // a negative int pattern, such as that of a negative float, does not sign-extend over the
        // width.
        return ((long) Float.floatToRawIntBits(packedWidth)) << 32 | Float.floatToRawIntBits(packedHeight) & 4294967295L;
    }

    @Override
    public final void applyTo(RenderContext context) {
        DrawScopeState state = context.drawState;
        int width = this.sizeSource.width();
        float scaleY = 1.0f;
        // scale so that the content's own size fills the available size
        float scaleX = width > 0 ? Float.intBitsToFloat((int) (state.getSize() >> 32)) / width : 1.0f;
        int height = this.sizeSource.height();
        if (height > 0) {
            scaleY = Float.intBitsToFloat((int) (state.getSize() & 4294967295L)) / height;
        }
        DrawContextState drawContext = state.context;
        // The size is recorded before the save so that restoreCanvas can put it back afterwards.
        long savedSize = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            ((HwidEncoder) drawContext.transform).scale(scaleX, scaleY, 0L);
            this.sizeSource.drawOn(CanvasInterop.toNative(state.context.getCanvas()));
        } finally {
            HashMixer.restoreCanvas(drawContext, savedSize);
        }
    }
}
