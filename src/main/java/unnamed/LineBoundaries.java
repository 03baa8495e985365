/*
 * Splits text into line segments, skipping newline characters. following finds the segment at or
 * after an index, preceding finds the one that ends at or before it, and isEndBoundary decides
 * where a segment ends. Both return getRange results, or null when no segment exists.
 */
package unnamed;

public final class LineBoundaries extends AbstractSegmentIterator {
    public static LineBoundaries instance;

    @Override
    public final int[] following(int i) {
        int length = getText().length();
        if (length <= 0 || i >= length) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        // Steps past every newline at i, so the segment starts at the first non-newline character.
        // Example: in "a\n\nb", following(1) moves i to 3, and end becomes 4, the text length,
        // giving the range 3 to 4.
        while (i < length && getText().charAt(i) == '\n' && (getText().charAt(i) == '\n' || (i != 0 && getText().charAt(i - 1) != '\n'))) {
            i++;
        }
        if (i >= length) {
            return null;
        }
        int end = i + 1;
        while (end < length && !isEndBoundary(end)) {
            end++;
        }
        return getRange(i, end);
    }

    @Override
    public final int[] preceding(int i) {
        int length = getText().length();
        if (length <= 0 || i <= 0) {
            return null;
        }
        if (i > length) {
            i = length;
        }
        // Backs up over trailing newlines until i is an end boundary or reaches 0.
        while (i > 0 && getText().charAt(i - 1) == '\n' && !isEndBoundary(i)) {
            i--;
        }
        if (i <= 0) {
            return null;
        }
        int start = i - 1;
        // Moves start back until it is 0 or a non-newline character that follows a newline.
        // Example: in "a\n\nb", preceding(3) backs i up to 1, and start stays 0, giving the range
        // 0 to 1.
        while (start > 0 && (getText().charAt(start) == '\n' || (start != 0 && getText().charAt(start - 1) != '\n'))) {
            start--;
        }
        return getRange(start, i);
    }

    /**
     * True when i follows a non-newline character and is either the text end or sits before a
     * newline.
     */
    public final boolean isEndBoundary(int i) {
        return i > 0 && getText().charAt(i - 1) != '\n' && (i == getText().length() || getText().charAt(i) == '\n');
    }

    public LineBoundaries(byte b) {
        super(b);
    }
}
