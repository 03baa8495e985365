package unnamed;

/**
 * Version B's name for androidx's node {@code Updater} steps inside {@code ReusableComposeNode};
 * version A's {@link d02} runs them on the real composer.
 */
public final class ng3 {
    private ng3() {
    }

    /** {@code set(value, setter)} on the current node ({@link d02#R}). */
    public static void x(by1 composer, ml0 setter, Object value) {
        d02.R(composer, (k90) setter, value);
    }

    /** {@code reconcile(ApplyOnDeactivatedNodeAssertion)} ({@link d02#O}). */
    public static void t(by1 composer) {
        d02.O(composer);
    }
}
