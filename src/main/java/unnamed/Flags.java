package unnamed;

/** Compose's $changed flag check under the name UiUtils calls it by: bit 0 forces the work. */
public final class Flags {
    private Flags() {
    }

    public static boolean isEnabled(int flags) {
        return (flags & 1) != 0;
    }
}
