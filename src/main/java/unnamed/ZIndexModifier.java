/*
 * Layout node that measures its only child with the constraints unchanged and sizes itself exactly
 * to that child. Placement is left to a PlaceAction holding the child placeable and this node;
 * zIndex is public and mutable.
 */
package unnamed;

public final class ZIndexModifier extends ModifierNodeBase implements LayoutAware {
    public float zIndex;

    @Override
    public final LayoutResult measure(MeasuringScope measureScope, MeasurableItem measurable, long constraints) {
        LayoutItem placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlaceAction layoutBlock = new PlaceAction(placeable, this, (byte) 14);
        return measureScope.layout(width, height, EmptyEntries.INSTANCE, layoutBlock);
    }

    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ')';
    }
}
