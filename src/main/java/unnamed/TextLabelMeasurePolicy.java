/*
 * Measure policy for a label area. When a label layout is present, it measures the child tagged
 * "text" with adjusted constraints. It then sizes the area to the label's width and to the label
 * height plus vertical padding, with a minimum height. It also passes the label's first and last
 * baselines to the placement.
 */
package unnamed;

import java.util.List;

public final class TextLabelMeasurePolicy implements c52 {
   public final TwoArgAction labelLayout;

   public TextLabelMeasurePolicy(TwoArgAction labelLayout) {
      this.labelLayout = labelLayout;
   }

   @Override
   public final NodeHost c(MeasureEnvironment scope, List measurables, long constraints) {
      PlaceableNode placeable;
      // Without a label layout nothing is measured: width is 0, height is the larger of the
      // minimum and the padding, and both baselines are null.
      if (this.labelLayout != null) {
         int size = measurables.size();
         int index = 0;
         while (true) {
            if (index >= size) {
               // When a label layout is set but no child is tagged "text", control takes the
               // no-such-element path and returns null instead of a layout.
               Errors.noSuchElement("Collection contains no element matching the predicate.");
               Checks.unreachable();
               return null;
            }

            LayoutChild child = (LayoutChild)measurables.get(index);
            if (ContextElementsKt.areEqual(vl0.z(child), "text")) {
               placeable = child.measure(ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 11));
               break;
            }

            ++index;
         }
      } else {
         placeable = null;
      }

      int width = Math.max(placeable != null ? placeable.width : 0, 0);
      int minHeight = scope.roundToPixels(LabelDimens.minHeight);
      int labelHeight = 0 + (placeable != null ? placeable.height : 0);
      // Example: label height 40 px, padding 16 px and minimum 48 px give max(48, 56) = 56.
      int height = Math.max(minHeight, scope.toPixelSize(LabelDimens.verticalPadding) + labelHeight);
      Integer firstBaseline = placeable != null ? Integer.valueOf(placeable.alignmentLine(BaselineKeys.first)) : null;
      Integer lastBaseline = placeable != null ? Integer.valueOf(placeable.alignmentLine(BaselineKeys.last)) : null;
      LabelPlacement placement = new LabelPlacement(placeable, null, scope, width, height, firstBaseline, lastBaseline);
      return scope.layout(width, height, EmptyMapHolder.instance, placement);
   }
}
