package unnamed;

/**
 * Where version B's service switch is ({@link ServiceController#phase}): idle, starting or stopping
 * the proxy, or applying a changed configuration to the running proxy.
 */
public enum ServicePhase {
    Idle,
    Starting,
    Stopping,
    Applying
}
