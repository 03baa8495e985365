package unnamed;

/** compose-ui's TextRange as a packed long (start high, end low) under the name UiUtils calls it by. */
public final class TextRanges {
    private TextRanges() {
    }

    /** {@code TextRange(start, end)}. */
    public static long textRange(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    /** Whether the range is empty (start equals end). */
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
