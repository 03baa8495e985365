/*
 * Places three groups of layout items into the builder passed to apply. Left-row items are spread
 * horizontally at the top, while bottom and trailing items are set at x 0 so that their lower
 * edges line up with the row height. Always returns VoidResult.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

public final class RowLayoutAction implements UnaryFunction {
    public final ArrayList leftRowItems;
    public final ArrayList bottomItems;
    public final ArrayList trailingBottomItems;
    public final Counter spacing;
    public final int height;
    /**
     * Keeps the item lists and the Counter by reference. spacing.value is read again on every
     * placement.
     */
    public RowLayoutAction(ArrayList leftRowItems, ArrayList bottomItems, ArrayList trailingBottomItems, Counter spacing, int height) {
        this.leftRowItems = leftRowItems;
        this.bottomItems = bottomItems;
        this.trailingBottomItems = trailingBottomItems;
        this.spacing = spacing;
        this.height = height;
    }
    @Override
    public final Object apply(Object target) {
        LayoutBuilder layoutBuilder = (LayoutBuilder) target;
        ArrayList leftItems = this.leftRowItems;
        int leftCount = leftItems.size();
        for (int index = 0; index < leftCount; index++) {
            // The x offset grows by spacing.value per index. For example, with value 8, the item
            // at index 2 goes to x 16, y 0.
            LayoutBuilder.place(layoutBuilder, (LayoutItem) leftItems.get(index), this.spacing.value * index, 0);
        }
        // Bottom items are aligned against the row height
        ArrayList bottom = this.bottomItems;
        int bottomCount = bottom.size();
        int bottomIndex = 0;
        int rowHeight = this.height;
        while (true) {
            if (bottomIndex >= bottomCount) {
                break;
            }
            LayoutItem layoutItem = (LayoutItem) bottom.get(bottomIndex);
            // y is the row height minus the item height. For example, height 40 and an item of 12
            // gives y 28, and a taller item gives a negative y.
            LayoutBuilder.place(layoutBuilder, layoutItem, 0, rowHeight - layoutItem.height);
            bottomIndex++;
        }
        ArrayList trailing = this.trailingBottomItems;
        int trailingCount = trailing.size();
        for (int trailingIndex = 0; trailingIndex < trailingCount; trailingIndex++) {
            LayoutItem trailingItem = (LayoutItem) trailing.get(trailingIndex);
            // Trailing items use the same bottom-aligned y and x 0 as the bottom group.
            LayoutBuilder.place(layoutBuilder, trailingItem, 0, rowHeight - trailingItem.height);
        }
        return VoidResult.INSTANCE;
    }
}
