package unnamed;

/** The outcome of stopping the proxy: {@link StopFailed} carries the error. */
public interface StopOutcome {
}
