/*
 * Event that carries a rectangle's width, height and offsets, plus a style code.
 */
package unnamed;

public final class RectParams extends ContextEvent {
    public final int width;
    public final int height;
    public final int offsetX;
    public final int offsetY;
    public final byte style;

    public RectParams(EventContext context, int width, int height, int offsetX, int offsetY, int style) {
        super(context);
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // Keeps only the low 8 bits of style, so 300 is stored as 44.
        this.style = (byte) style;
    }
}
