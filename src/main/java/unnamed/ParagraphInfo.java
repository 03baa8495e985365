/*
 * Describes where one paragraph sits inside a larger text: its character range from startIndex to
 * endIndex, its line range and its vertical span from top to bottom. The helpers convert between
 * whole-text and paragraph-local positions by adding or subtracting startIndex and by shifting
 * rectangles by top. equals, hashCode and toString cover all seven fields.
 */
package unnamed;

public final class ParagraphInfo {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(
            final TextParagraph paragraph,
            final int startIndex,
            final int endIndex,
            final int startLineIndex,
            final int endLineIndex,
            final float top,
            final float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    // Shifts the rectangle by the packed offset (0, top)
    public final BoundsRect withLineSpacing(final BoundsRect rect) {
        // The raw float bits are masked to 32 bits, so for a negative top the sign bit does not
        // spread into the high half through int-to-long widening.
        final long n = Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL;
        return rect.offsetBy(n);
    }

    // Moves a packed paragraph-local range by this paragraph's start index
    public final long offsetRange(long i, final boolean b) {
        // When b is set, the EMPTY span is returned unchanged instead of being shifted by
        // startIndex.
        if (b) {
            final long b2 = TextSpan.EMPTY;
            if (TextSpan.areEqual(i, b2)) {
                return b2;
            }
        }
        int n = TextSpan.BASE_INDEX;
        final int n2 = this.startIndex;
        // Start is taken from the high 32 bits and end from the low 32 bits. For example, a local
        // range (2, 5) with startIndex 10 becomes (12, 15).
        return TextSpanFactory.of((int)(i >> 32) + n2, (int)(i & 0xFFFFFFFFL) + n2);
    }

    // Clamps to this paragraph's range and makes the index paragraph-local
    public final int coerceOffset(final int n) {
        // Example with start 10 and end 20: 25 gives 10, 3 gives 0 and 14 gives 4.
        return RangeUtils.clamp(n, this.startIndex, this.endIndex) - this.startIndex;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ParagraphInfo) {
                final ParagraphInfo paragraphInfo = (ParagraphInfo)o;
                // The paragraph is compared by reference, so two equal-looking paragraph objects
                // still make the infos unequal.
                if (this.paragraph != paragraphInfo.paragraph) {
                    return false;
                }
                // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, which
                // stays consistent with Float.hashCode.
                if (this.startIndex == paragraphInfo.startIndex && this.endIndex == paragraphInfo.endIndex && this.startLineIndex == paragraphInfo.startLineIndex && this.endLineIndex == paragraphInfo.endLineIndex && Float.compare(this.top, paragraphInfo.top) == 0 && Float.compare(this.bottom, paragraphInfo.bottom) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from the paragraph's hash times 31, and
        // adds bottom's hash last.
        return Float.hashCode(this.bottom) + FieldUtil.mixFloat(this.top, HashMixer.mix(this.endLineIndex, HashMixer.mix(this.startLineIndex, HashMixer.mix(this.endIndex, HashMixer.mix(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        FieldUtil.appendFields(sb, this.endIndex, ", startLineIndex=", this.startLineIndex, ", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
