package unnamed;

/** The outcome of a proxy's delay test that version B's delay chip shows: a measured delay, a timeout or a failure. */
public enum DelayResult {
    Success,
    Timeout,
    Failed
}
