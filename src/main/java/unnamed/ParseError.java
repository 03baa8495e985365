package unnamed;

/** An update interval that does not read as a number of hours ({@link IntervalParser#parse}). */
public final class ParseError {
    public final String text;

    public ParseError(String text) {
        this.text = text;
    }
}
