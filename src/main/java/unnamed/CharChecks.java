package unnamed;

/**
 * Characters that a profile link may not contain.
 */
public final class CharChecks {
    private CharChecks() {}

    /**
     * True for control characters, whitespace (Kotlin's isWhitespace, so also Unicode spaces)
     * and invisible format characters such as direction overrides.
     */
    public static boolean isForbidden(char c) {
        return Character.isISOControl(c) || Character.isWhitespace(c) || Character.isSpaceChar(c) || Character.getType(c) == Character.FORMAT;
    }
}
