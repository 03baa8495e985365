package unnamed;

/**
 * A configuration as read for an override (version A): whether it was read ({@link #a}), its
 * content ({@link #b}) and the message of a failed read ({@link #c}). SettingsComponents.IconLocal
 * holds one, by default an unread one.
 */
public final class OverrideConfig {
    public final boolean a;
    public final Object b;
    public final String c;

    public OverrideConfig(boolean read, Object content, String message) {
        this.a = read;
        this.b = content;
        this.c = message;
    }

    /** The detail a managed setting's row shows when it has none of its own: the failed read's message (null when none). */
    public String a() {
        return c;
    }

    /** Version B's name for {@link #a()}. */
    public String fallbackText() {
        return a();
    }
}
