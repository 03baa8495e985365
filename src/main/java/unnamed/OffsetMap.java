package unnamed;

/** A text field's two offset mappings: the output's ({@link #mapping}, may be unset) and the input transformation's ({@link #map}). */
public final class OffsetMap {
    public final ValueRef mapping;
    private final OffsetMapping transformation;

    public OffsetMap(ValueRef mapping, OffsetMapping transformation) {
        this.mapping = mapping;
        this.transformation = transformation;
    }

    /** The packed range through the transformation: its start's mapped start and its end's mapped end. */
    public long map(long range) {
        int start = (int) (range >> 32);
        int end = (int) range;
        long from = transformation.map(start, false);
        long to = start == end ? from : transformation.map(end, false);
        return TextRanges.textRange((int) (from >> 32), (int) to);
    }
}
