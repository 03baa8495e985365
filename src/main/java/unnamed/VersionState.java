package unnamed;

/**
 * The version part of the running core's state (MihomoRuntimeState.version): the version text the
 * core reports ({@code value}, null while it reports none).
 */
public final class VersionState {
    public final String value;

    public VersionState(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionState)) {
            return false;
        }
        return java.util.Objects.equals(value, ((VersionState) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
