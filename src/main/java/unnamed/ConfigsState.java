package unnamed;

/**
 * The configuration part of the running core's state (MihomoRuntimeState.configs): the routing
 * mode the core runs with, by its name in the configuration ({@code mode}, null while the core
 * reports none).
 */
public final class ConfigsState {
    public final String mode;

    public ConfigsState(String mode) {
        this.mode = mode;
    }

    /**
     * The index of {@link #mode} in the app's mode numbering (that of AppState.mihomoMode and of
     * the mode a profile's configuration file binds, see {@link ProfileActionLambda}): rule 0,
     * global 1, direct 2, matched regardless of case; null when the core reports no mode or
     * another one.
     */
    public Integer modeIndex() {
        if (mode == null) {
            return null;
        }
        switch (mode.toLowerCase(java.util.Locale.ROOT)) {
            case "rule":
                return 0;
            case "global":
                return 1;
            case "direct":
                return 2;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigsState)) {
            return false;
        }
        return java.util.Objects.equals(mode, ((ConfigsState) other).mode);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(mode);
    }
}
