/*
 * Measures a single child, keeping the minimum size on only one axis as chosen by orientation. It
 * then sizes itself within the incoming constraints and places the child through PlaceChildren.
 */
package unnamed;

public final class OrientedMeasurePolicy extends ik2 implements LayoutMeasurer {
    public tq0 orientation;
    public BiAction scrollState;

    @Override
    public final NodeHost measure(e52 measureScope, x42 measurable, long constraints) {
        // Vertical keeps the minimum width and Horizontal keeps the minimum height; the other
        // minimum drops to 0, while both maxima stay.
        int minWidth = orientation == tq0.Vertical ? ConstraintsReader.getMinWidth(constraints) : 0;
        int minHeight = orientation == tq0.Horizontal ? ConstraintsReader.getMinHeight(constraints) : 0;
        g33 placeable = measurable.e(ConstraintsFactory.create(minWidth, ConstraintsReader.getMaxWidth(constraints), minHeight, ConstraintsReader.getMaxHeight(constraints)));
        // The child's size is clamped back into the original bounds, so a child 80 wide under
        // width 100..200 still yields 100.
        int coerceIn = MathUtils.coerceIn(placeable.f, ConstraintsReader.getMinWidth(constraints), ConstraintsReader.getMaxWidth(constraints));
        int coerceIn2 = MathUtils.coerceIn(placeable.g, ConstraintsReader.getMinHeight(constraints), ConstraintsReader.getMaxHeight(constraints));
        return measureScope.t0(coerceIn, coerceIn2, Counter.EMPTY, new PlaceChildren(this, coerceIn, placeable, coerceIn2, measureScope));
    }
}
