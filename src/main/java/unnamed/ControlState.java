package unnamed;

/**
 * The control part of the running core's state (MihomoRuntimeState.control): the address of the
 * core's external controller that the app's requests go to (null while the core has none).
 */
public final class ControlState {
    public final String endpoint;

    public ControlState(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControlState)) {
            return false;
        }
        return java.util.Objects.equals(endpoint, ((ControlState) other).endpoint);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(endpoint);
    }
}
