package unnamed;

/** A text field's offset mapping between its text and the text it shows: an offset to the packed range it maps to. */
public interface OffsetMapping {
    long map(int offset, boolean fromTransformed);
}
