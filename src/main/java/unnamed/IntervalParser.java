package unnamed;

import java.math.BigDecimal;

/**
 * A profile's update interval as the program reads it ({@link Schedule#of}): hours as text, blank
 * for no scheduled update. {@link #parse} gives the hours, or a {@link ParseError} for text that is
 * not a non-negative number.
 */
public final class IntervalParser {
    /** Seconds in the interval's unit, an hour. */
    public static final BigDecimal unit = BigDecimal.valueOf(3600);

    private IntervalParser() {
    }

    public static Object parse(String text) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            BigDecimal hours = new BigDecimal(trimmed);
            return hours.signum() < 0 ? new ParseError(text) : hours;
        } catch (NumberFormatException e) {
            return new ParseError(text);
        }
    }
}
