/*
 * Measures and places children in a row. The horizontal arrangement supplies spacing and
 * positions, and each child's weight is read through StringResources. c hands measurement to
 * ArrangementMeasure.w with this policy, the constraint bounds, the spacing in pixels and an empty
 * LayoutItem array sized to the children. The other overrides supply constraints, child sizes,
 * positions and the final result, while the four intrinsic methods size the row without measuring.
 * Children with weight 0 use their own size, positive weights share what is left, and negative
 * weights are skipped by every intrinsic method.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements yv2, IntrinsicMeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final zv2 c(cw2 measure, List measurables, long constraints) {
        return ArrangementMeasure.w(
                this,
                ConstraintBounds.k(constraints),
                ConstraintBounds.j(constraints),
                ConstraintBounds.i(constraints),
                ConstraintBounds.h(constraints),
                measure.j0(horizontalArrangement.a()),
                measure,
                measurables,
                new LayoutItem[measurables.size()],
                0,
                measurables.size(),
                null,
                0
        );
    }

    /**
     * Returns the largest cross-axis size for a given main-axis space. Children without weight are
     * queried first, each capped at the space still left. The leftover is then split by weight,
     * and each weighted child is queried through e at its share.
     */
    @Override
    public final int a(rb2 intrinsicMeasureScope, List measurables, int mainAxisAvailable) {
        int spacing = intrinsicMeasureScope.j0(horizontalArrangement.a());
        if (measurables.isEmpty()) {
            return 0;
        }

        // Gaps are charged first but never beyond the available space. Integer.MAX_VALUE means
        // unbounded and is passed through rather than subtracted from, which avoids overflow.
        int usedMainAxis = Math.min((measurables.size() - 1) * spacing, mainAxisAvailable);
        float totalWeight = 0.0F;
        int maxCrossAxisSize = 0;
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            tv2 measurable = (tv2) measurables.get(i);
            float weight = StringResources.o(StringResources.l(measurable));
            if (weight == 0.0F) {
                int mainAxisMax = mainAxisAvailable == Integer.MAX_VALUE
                        ? Integer.MAX_VALUE
                        : mainAxisAvailable - usedMainAxis;
                int mainAxisSize = Math.min(measurable.c0(Integer.MAX_VALUE), mainAxisMax);
                usedMainAxis += mainAxisSize;
                maxCrossAxisSize = Math.max(maxCrossAxisSize, measurable.e(mainAxisSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }

        // Example: 100 available, three children, spacing 5 and one unweighted child of 40 leave
        // 100 - 10 - 40 = 50. Weights 1 and 3 give a slot of round(50 / 4) = 13, so the weighted
        // children are queried at 13 and 39. With no weighted child the slot is 0 and the second
        // loop does nothing.
        int mainSlotSize = totalWeight == 0.0F
                ? 0
                : mainAxisAvailable == Integer.MAX_VALUE
                ? Integer.MAX_VALUE
                : Math.round(Math.max(mainAxisAvailable - usedMainAxis, 0) / totalWeight);
        int count = measurables.size();
        for (int i = 0; i < count; ++i) {
            tv2 measurable = (tv2) measurables.get(i);
            float weight = StringResources.o(StringResources.l(measurable));
            if (weight > 0.0F) {
                int weightedMainAxisSize = mainSlotSize == Integer.MAX_VALUE
                        ? Integer.MAX_VALUE
                        : Math.round(mainSlotSize * weight);
                maxCrossAxisSize = Math.max(maxCrossAxisSize, measurable.e(weightedMainAxisSize));
            }
        }

        return maxCrossAxisSize;
    }

    /**
     * Returns the main-axis size needed at a given cross size. Unweighted children add their c0
     * size. Weighted children need the largest size-per-weight ratio times the total weight, so
     * each gets at least its own size.
     */
    @Override
    public final int b(rb2 intrinsicMeasureScope, List measurables, int maxCrossAxisSize) {
        int spacing = intrinsicMeasureScope.j0(horizontalArrangement.a());
        if (measurables.isEmpty()) {
            return 0;
        }

        int mainAxisSizeSum = 0;
        int flexibleMainAxisSize = 0;
        float totalWeight = 0.0F;
        int size = measurables.size();
        for (int i = 0; i < size; ++i) {
            tv2 measurable = (tv2) measurables.get(i);
            float weight = StringResources.o(StringResources.l(measurable));
            int intrinsicMainAxisSize = measurable.c0(maxCrossAxisSize);
            if (weight == 0.0F) {
                mainAxisSizeSum += intrinsicMainAxisSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                flexibleMainAxisSize = Math.max(flexibleMainAxisSize, Math.round(intrinsicMainAxisSize / weight));
            }
        }

        // Example: spacing 4, an unweighted child of 30 and weighted children of 20 (weight 1) and
        // 50 (weight 2) give ratios 20 and 25. That makes 25 * 3 = 75, and the result is 30 + 75 +
        // 2 * 4 = 113.
        int weightedMainAxisSize = Math.round(flexibleMainAxisSize * totalWeight);
        return mainAxisSizeSum + weightedMainAxisSize + (measurables.size() - 1) * spacing;
    }

    /**
     * Same computation as a, except that each child is queried with e0 instead of e.
     */
    @Override
    public final int d(rb2 intrinsicMeasureScope, List measurables, int mainAxisAvailable) {
        int spacing = intrinsicMeasureScope.j0(horizontalArrangement.a());
        if (measurables.isEmpty()) {
            return 0;
        }

        int usedMainAxis = Math.min((measurables.size() - 1) * spacing, mainAxisAvailable);
        float totalWeight = 0.0F;
        int maxCrossAxisSize = 0;
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            tv2 measurable = (tv2) measurables.get(i);
            float weight = StringResources.o(StringResources.l(measurable));
            if (weight == 0.0F) {
                int mainAxisMax = mainAxisAvailable == Integer.MAX_VALUE
                        ? Integer.MAX_VALUE
                        : mainAxisAvailable - usedMainAxis;
                int mainAxisSize = Math.min(measurable.c0(Integer.MAX_VALUE), mainAxisMax);
                usedMainAxis += mainAxisSize;
                maxCrossAxisSize = Math.max(maxCrossAxisSize, measurable.e0(mainAxisSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }

        int mainSlotSize = totalWeight == 0.0F
                ? 0
                : mainAxisAvailable == Integer.MAX_VALUE
                ? Integer.MAX_VALUE
                : Math.round(Math.max(mainAxisAvailable - usedMainAxis, 0) / totalWeight);
        int count = measurables.size();
        for (int i = 0; i < count; ++i) {
            tv2 measurable = (tv2) measurables.get(i);
            float weight = StringResources.o(StringResources.l(measurable));
            if (weight > 0.0F) {
                int weightedMainAxisSize = mainSlotSize == Integer.MAX_VALUE
                        ? Integer.MAX_VALUE
                        : Math.round(mainSlotSize * weight);
                maxCrossAxisSize = Math.max(maxCrossAxisSize, measurable.e0(weightedMainAxisSize));
            }
        }

        return maxCrossAxisSize;
    }

    /**
     * Same computation as b, except that child sizes come from S instead of c0.
     */
    @Override
    public final int e(rb2 intrinsicMeasureScope, List measurables, int maxCrossAxisSize) {
        int spacing = intrinsicMeasureScope.j0(horizontalArrangement.a());
        if (measurables.isEmpty()) {
            return 0;
        }

        int mainAxisSizeSum = 0;
        int flexibleMainAxisSize = 0;
        float totalWeight = 0.0F;
        int size = measurables.size();
        for (int i = 0; i < size; ++i) {
            tv2 measurable = (tv2) measurables.get(i);
            float weight = StringResources.o(StringResources.l(measurable));
            int intrinsicMainAxisSize = measurable.S(maxCrossAxisSize);
            if (weight == 0.0F) {
                mainAxisSizeSum += intrinsicMainAxisSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                flexibleMainAxisSize = Math.max(flexibleMainAxisSize, Math.round(intrinsicMainAxisSize / weight));
            }
        }

        int weightedMainAxisSize = Math.round(flexibleMainAxisSize * totalWeight);
        return mainAxisSizeSum + weightedMainAxisSize + (measurables.size() - 1) * spacing;
    }

    /**
     * Two policies are equal when StringMatcher.matches accepts both their arrangements and their
     * alignments. hashCode combines the same two fields.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RowMeasurePolicy)) {
            return false;
        }

        RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) other;
        if (!StringMatcher.matches(horizontalArrangement, rowMeasurePolicy.horizontalArrangement)) {
            return false;
        }

        return StringMatcher.matches(verticalAlignment, rowMeasurePolicy.verticalAlignment);
    }

    public final int hashCode() {
        return verticalAlignment.hashCode() + (horizontalArrangement.hashCode() * 31);
    }

    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + horizontalArrangement + ", verticalAlignment=" + verticalAlignment + ")";
    }

    @Override
    public final void placeChildren(int totalSize, int[] outPosition, int[] sizes, cw2 measureScope) {
        // The arrangement writes positions into outPosition from sizes and the scope's layout
        // direction.
        horizontalArrangement.e(
                measureScope,
                totalSize,
                outPosition,
                measureScope.getLayoutDirection(),
                sizes
        );
    }

    @Override
    public final long createConstraints(boolean zero, int adjustConstraints, int size, int layoutDirection, int mainAxisMax) {
        // zero picks HeaderParser.P over ConstraintsFactory.a, and both receive the same arguments
        // in the same order.
        return zero
                ? HeaderParser.P(adjustConstraints, layoutDirection, size, mainAxisMax)
                : ConstraintsFactory.a(adjustConstraints, layoutDirection, size, mainAxisMax);
    }

    @Override
    public final int getMainAxisSize(LayoutItem arrangementElement) {
        // The main size is the item's g, and the cross size, in getCrossAxisSize, is its h.
        return arrangementElement.g;
    }

    /**
     * Wraps the items, this policy, slotSizes, width and initialConstraints in an
     * ArrangementResult, and passes horizontal and slotSizes as the two size arguments of y0.
     */
    @Override
    public final zv2 arrange(LayoutItem[] positions, cw2 scope, int width, int[] initialConstraints, int horizontal, int slotSizes, int[] mainAxisSize, int vertical, int rangeStart, int rangeEnd) {
        final int finalSlotSizes = slotSizes;
        final int finalWidth = width;
        final RowMeasurePolicy spaceResult = this;
        ArrangementResult finalLayout = new ArrangementResult(positions, spaceResult, finalSlotSizes, finalWidth, initialConstraints);
        return scope.y0(horizontal, finalSlotSizes, sj1.g, finalLayout);
    }

    @Override
    public final int getCrossAxisSize(LayoutItem arrangementElement) {
        return arrangementElement.h;
    }
}
