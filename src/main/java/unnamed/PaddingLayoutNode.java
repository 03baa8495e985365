/*
 * Layout node that shrinks its one child by the padding held in the padding field. measure
 * resolves the four sides against the scope's layout direction and checks that none is negative.
 * It then measures the child with constraints reduced by the total horizontal and vertical
 * padding. The reported size is the child's size plus that padding, and the child is placed at the
 * left and top insets.
 */
package unnamed;

public final class PaddingLayoutNode extends ModifierNodeBase implements MeasuringNode {

    public PaddingSpec padding;

    @Override
    public final MeasuredLayout measure(MeasuringScope measureScope, MeasurableChild measurable, long j) {
        float calculateLeftPadding;
        float calculateTopPadding;
        float calculateRightPadding;
        float calculateBottomPadding;
        PaddingSpec paddingValues = padding;
        calculateLeftPadding = paddingValues.calculateLeftPadding(measureScope.getLayoutDirection());
        calculateTopPadding = paddingValues.calculateTopPadding();
        calculateRightPadding = paddingValues.calculateRightPadding(measureScope.getLayoutDirection());
        calculateBottomPadding = paddingValues.calculateBottomPadding();
        // The non-short-circuit & evaluates all four comparisons, and each side must be zero or
        // more; any negative side sends the message to Require.require.
        boolean z = ((FloatUtil.compare(calculateLeftPadding, 0.0f) >= 0) & (FloatUtil.compare(calculateTopPadding, 0.0f) >= 0) & (FloatUtil.compare(calculateRightPadding, 0.0f) >= 0)) & (FloatUtil.compare(calculateBottomPadding, 0.0f) >= 0);
        if (!z) {
            Require.require("Padding must be non-negative");
        }
        int roundToPx = measureScope.roundToPx(calculateLeftPadding);
        // roundToPx keeps the left inset alone for placement, while roundToPx2 is the total
        // horizontal padding; for example, left 4 px and right 6 px give 4 and 10.
        int roundToPx2 = measureScope.roundToPx(calculateRightPadding) + roundToPx;
        int roundToPx3 = measureScope.roundToPx(calculateTopPadding);
        int roundToPx4 = measureScope.roundToPx(calculateBottomPadding) + roundToPx3;
        // Offsetting j by the negated totals gives the child only the space left after padding.
        LayoutItem placeable = measurable.measure(ConstraintsFactory.offset(-roundToPx2, -roundToPx4, j));
        // The padded child size is passed through constrainWidth and constrainHeight against the
        // incoming j.
        int width = ConstraintsFactory.constrainWidth(placeable.width + roundToPx2, j);
        int height = ConstraintsFactory.constrainHeight(placeable.height + roundToPx4, j);
        // The child is placed at (roundToPx, roundToPx3), the left and top insets.
        return measureScope.layout(width, height, LineDefaults.DEFAULT, new PlacementBlock(placeable, roundToPx, roundToPx3, (byte) 2));
    }

}
