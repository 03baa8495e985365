package unnamed;

public final class DefaultsHolder {
    /**
     * Compared by identity against remembered values to detect a slot not yet written.
     */
    public static final ModeDispatcher sentinel = new ModeDispatcher(0);
}
