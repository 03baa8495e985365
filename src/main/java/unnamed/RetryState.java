/*
 * Mutable pair of a retry count and a backoff in seconds, both zero by default.
 */
package unnamed;

public final class RetryState {
    public int retryCount;
    public double backoffSeconds;
}
