package unnamed;

/** A POSIX shell word in single quotes (a quote inside becomes '\''), as the boot script lines take their paths and bodies. */
public final class ShellQuote {
    private ShellQuote() {
    }

    public static String quote(String text) {
        return "'" + text.replace("'", "'\\''") + "'";
    }
}
