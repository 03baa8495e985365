package unnamed;

/**
 * Cleans profile names taken from links.
 */
public final class NameUtils {
    private NameUtils() {}

    /**
     * Drops control and invisible format characters, turns each run of whitespace into one
     * space and trims. The result may be blank.
     */
    public static String sanitize(String name) {
        StringBuilder out = new StringBuilder(name.length());
        boolean pendingSpace = false;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isWhitespace(c) || Character.isSpaceChar(c)) {
                pendingSpace = out.length() > 0;
            } else if (!Character.isISOControl(c) && Character.getType(c) != Character.FORMAT) {
                if (pendingSpace) {
                    out.append(' ');
                    pendingSpace = false;
                }
                out.append(c);
            }
        }
        return out.toString();
    }
}
