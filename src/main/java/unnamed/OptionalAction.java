package unnamed;

/** An action a screen offers only while enabled (its action is a {@link FloatProvider} then). */
public final class OptionalAction {
    public final boolean enabled;
    public final Object action;

    public OptionalAction(boolean enabled, Object action) {
        this.enabled = enabled;
        this.action = action;
    }
}
