package unnamed;

/**
 * What {@link ConfigHolder} holds: the dashboard page shown now ({@code config}) and the one shown
 * before it ({@code previous}). The first commit names it ConfigState, a name its other files
 * use for a profile's configuration chips.
 */
public final class ScreenSelection {
    public final Screen config;
    public final Screen previous;

    public ScreenSelection(Screen config, Screen previous) {
        this.config = config;
        this.previous = previous;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenSelection)) {
            return false;
        }
        ScreenSelection that = (ScreenSelection) other;
        return this.config == that.config && this.previous == that.previous;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(config) * 31 + java.util.Objects.hashCode(previous);
    }

    @Override
    public String toString() {
        return "ScreenSelection(config=" + config + ", previous=" + previous + ")";
    }
}
