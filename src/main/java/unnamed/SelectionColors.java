/*
 * Value pair of packed long colors, one for the selection handle and one for the background.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) other;
        // Colors are compared through ColorUtils.sameColor rather than ==, while hashCode hashes
        // the raw longs.
        return ColorUtils.sameColor(this.selectionHandleColor, selectionColors.selectionHandleColor) && ColorUtils.sameColor(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    @Override
    public int hashCode() {
        // Handle hash times 31 plus background hash, in field order.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    public String toString() {
        // Both colors are formatted by ColorFormat.toColorString instead of being printed as raw
        // long values.
        return HashMixer.concat("SelectionColors(selectionHandleColor=", ColorFormat.toColorString(this.selectionHandleColor), ", selectionBackgroundColor=", ColorFormat.toColorString(this.selectionBackgroundColor), ")");
    }
}
