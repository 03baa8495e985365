/*
 * Measures one child against the incoming constraints and reports a layout of exactly the child's
 * measured size. The child's placeable, together with the stored shape, clip flag, two float
 * offsets and item state, goes into a LayoutBlock that the scope runs as the placement step.
 */
package unnamed;

public final class LayoutBlockFunction implements TriFunction {
    public final ShapeSpec shape;
    public final boolean clip;
    public final float offsetX;
    public final float offsetY;
    public final ItemState brush;

    public LayoutBlockFunction(ShapeSpec shapeSpec, boolean autoSize, float marginStart, float marginEnd, ItemState itemState) {
        this.shape = shapeSpec;
        this.clip = autoSize;
        this.offsetX = marginStart;
        this.offsetY = marginEnd;
        this.brush = itemState;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        LayoutScope layoutScope = (LayoutScope) scope;

        MeasuredBox placeable = ((MeasurableBox) measurable).measure(((SizeBounds) constraints).value);

        int width = placeable.width;
        int height = placeable.height;

        LayoutBlock lb = new LayoutBlock(placeable, this.shape, this.clip, this.offsetX, this.offsetY, this.brush);

        // The reported width and height are copied from the placeable, so this wrapper never adds
        // or removes space around the child; only the placement block uses the stored settings.
        return layoutScope.layout(width, height, Unit2.DEFAULT, lb);
    }
}
