package unnamed;

/** The outcome of a connectivity or address probe: {@link ConnectSuccess} or {@link FailureResult}. */
public interface ConnectionResult {
}
