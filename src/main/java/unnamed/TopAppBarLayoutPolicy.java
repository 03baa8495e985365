/*
 * Measures and places a top app bar built from three children tagged by layout id:
 * "navigationIcon", "actionIcons" and "title". The size methods a, b, d and e answer intrinsic
 * queries from the children. c does the real measure: it measures the navigation and action
 * children first, gives the title whatever width remains, then derives the bar height from the
 * configured height, the paddings and the offset read from scrollBehavior. The results go to a
 * TopAppBarPlacement, which receives this policy, the measured items and both the current and the
 * unscrolled heights.
 */
package unnamed;

import java.util.List;

public final class TopAppBarLayoutPolicy implements yv2 {
    public final FloatSupplier scrollBehavior;
    public final HorizontalArrangement arrangement;
    public final float height;
    public final c04 paddings;

    public TopAppBarLayoutPolicy(FloatSupplier scrollBehavior, HorizontalArrangement arrangement, float height, c04 paddings) {
        this.scrollBehavior = scrollBehavior;
        this.arrangement = arrangement;
        this.height = height;
        this.paddings = paddings;
    }

    @Override
    public final int a(rb2 intrinsicMeasureScope, List list, int i) {
        // Returns the larger of the configured height in pixels and the largest e(i) any child
        // reports; with no children only the configured height counts.
        int largestValue;
        int heightPx = intrinsicMeasureScope.j0(this.height);
        if (list.isEmpty()) {
            largestValue = 0;
        } else {
            tv2 measurable = (tv2) list.get(0);
            Integer largest = Integer.valueOf(measurable.e(i));
            int lastIndex = list.size() - 1;
            // Starts at index 1 because the first child already seeded the running maximum.
            for (int index = 1; index <= lastIndex; index++) {
                Integer candidate = Integer.valueOf(((tv2) list.get(index)).e(i));
                if (largest.compareTo(candidate) < 0) {
                    largest = candidate;
                }
            }
            largestValue = largest.intValue();
        }
        return Math.max(heightPx, largestValue);
    }

    @Override
    public final int b(rb2 intrinsicMeasureScope, List list, int i) {
        // Adds up every child's c0(i) with no padding or spacing; an empty list gives 0.
        int size = list.size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((tv2) list.get(index)).c0(i);
        }
        return total;
    }

    @Override
    public final zv2 c(cw2 measureScope, List list, long constraints) {
        // Each lookup takes the first child whose layout id matches. The action and title scans
        // restart at index 0, so child order does not matter. Every id must be present, or the
        // Failures.b call with the "no element matching" message is reached.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            tv2 navigationMeasurable = (tv2) list.get(i);
            if (EqualityUtil.J(Delays.z(navigationMeasurable), "navigationIcon")) {
                // Navigation and actions are measured before the title, with constraints derived
                // from the incoming ones through ou0.b, because the title's width depends on their
                // measured widths g.
                LayoutItem navigationItem = navigationMeasurable.d(ou0.b(constraints, 0, 0, 0, 0, 14));
                int actionCount = list.size();
                for (int j = 0; j < actionCount; j++) {
                    tv2 actionMeasurable = (tv2) list.get(j);
                    if (EqualityUtil.J(Delays.z(actionMeasurable), "actionIcons")) {
                        LayoutItem actionItem = actionMeasurable.d(ou0.b(constraints, 0, 0, 0, 0, 14));
                        qg2 layoutDirection = measureScope.getLayoutDirection();
                        c04 paddingValues = this.paddings;
                        float startPadding = StatusCheck.n(paddingValues, layoutDirection);
                        float bottomPadding = paddingValues.d;
                        float topPadding = paddingValues.b;
                        float endPadding = StatusCheck.m(paddingValues, measureScope.getLayoutDirection());
                        // The navigation slot is never narrower than j0(dn.a), even when the
                        // measured icon is smaller.
                        int navigationWidth = Math.max(measureScope.j0(dn.a), navigationItem.g);
                        int titleMaxWidth;
                        // With an unbounded max width the title keeps the unbounded limit.
                        // Otherwise it gets the remainder, floored at 0: for example 400 − 48 − 96
                        // − 16 − 16 = 224, and if navigation and actions alone took more than 400
                        // the title would get 0.
                        if (ou0.i(constraints) == Integer.MAX_VALUE) {
                            titleMaxWidth = ou0.i(constraints);
                        } else {
                            int remaining = ou0.i(constraints) - navigationWidth - actionItem.g - measureScope.j0(startPadding) - measureScope.j0(endPadding);
                            titleMaxWidth = remaining < 0 ? 0 : remaining;
                        }
                        int titleCount = list.size();
                        for (int k = 0; k < titleCount; k++) {
                            tv2 titleMeasurable = (tv2) list.get(k);
                            if (EqualityUtil.J(Delays.z(titleMeasurable), "title")) {
                                LayoutItem titleItem = titleMeasurable.d(ou0.b(constraints, 0, titleMaxWidth, 0, 0, 12));
                                q32 alignmentLine = m4.b;
                                // A title without the m4.b alignment line reports
                                // Integer.MIN_VALUE, which is mapped to baseline 0.
                                int titleBaseline = titleItem.f0(alignmentLine) != Integer.MIN_VALUE ? titleItem.f0(alignmentLine) : 0;
                                float offset = this.scrollBehavior.a();
                                // A NaN offset from the scroll behavior is treated as no offset.
                                int offsetPx = Float.isNaN(offset) ? 0 : MathUtils.X(offset);
                                int topPaddingPx = measureScope.j0(topPadding);
                                // maxLayoutHeight is the unscrolled height: top padding, plus the
                                // larger of the configured height and the title's height h, plus
                                // bottom padding.
                                int maxLayoutHeight = measureScope.j0(bottomPadding) + (Math.max(measureScope.j0(this.height), titleItem.h) + topPaddingPx);
                                int layoutHeight;
                                // Under an unbounded max height the offset is ignored. Otherwise
                                // the offset is added and the result floored at 0, so an offset of
                                // −30 on a 64-pixel bar gives 34, and −100 gives 0.
                                if (ou0.h(constraints) == Integer.MAX_VALUE) {
                                    layoutHeight = maxLayoutHeight;
                                } else {
                                    int offsetHeight = offsetPx + maxLayoutHeight;
                                    layoutHeight = offsetHeight < 0 ? 0 : offsetHeight;
                                }
                                int topPx = measureScope.j0(topPadding);
                                int bottomPx = measureScope.j0(bottomPadding);
                                int startPx = measureScope.j0(StatusCheck.n(paddingValues, measureScope.getLayoutDirection()));
                                int endPx = measureScope.j0(StatusCheck.m(paddingValues, measureScope.getLayoutDirection()));
                                int layoutWidth = ou0.i(constraints);
                                // The third argument, topPx + layoutHeight − bottomPx, follows the
                                // scrolled height, while maxLayoutHeight is passed separately as
                                // the last argument.
                                TopAppBarPlacement placement = new TopAppBarPlacement(navigationItem, startPx, topPx + layoutHeight - bottomPx, titleItem, actionItem, constraints, endPx, this, titleBaseline, maxLayoutHeight);
                                return measureScope.y0(layoutWidth, layoutHeight, sj1.g, placement);
                            }
                        }
                        Failures.b("Collection contains no element matching the predicate.");
                        Unreachable.s();
                        return null;
                    }
                }
                Failures.b("Collection contains no element matching the predicate.");
                Unreachable.s();
                return null;
            }
        }
        Failures.b("Collection contains no element matching the predicate.");
        Unreachable.s();
        return null;
    }

    @Override
    public final int d(rb2 intrinsicMeasureScope, List list, int i) {
        // Same as a, but takes each child's e0(i) instead of e(i).
        int largestValue;
        int heightPx = intrinsicMeasureScope.j0(this.height);
        if (list.isEmpty()) {
            largestValue = 0;
        } else {
            tv2 measurable = (tv2) list.get(0);
            Integer largest = Integer.valueOf(measurable.e0(i));
            int lastIndex = list.size() - 1;
            for (int index = 1; index <= lastIndex; index++) {
                Integer candidate = Integer.valueOf(((tv2) list.get(index)).e0(i));
                if (largest.compareTo(candidate) < 0) {
                    largest = candidate;
                }
            }
            largestValue = largest.intValue();
        }
        return Math.max(heightPx, largestValue);
    }

    @Override
    public final int e(rb2 intrinsicMeasureScope, List list, int i) {
        // Same as b, but sums each child's S(i).
        int size = list.size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((tv2) list.get(index)).S(i);
        }
        return total;
    }
}
