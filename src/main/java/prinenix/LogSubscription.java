/*
 * Wraps one log callback held in Prinenix's subscriber list. Delivery stops for good once the
 * callback returns false, throws a runtime exception, or close is called, and closing also removes
 * the wrapper from that list.
 */
package prinenix;

/** Idempotent cancellation handle for log delivery. */
public final class LogSubscription implements AutoCloseable {
  private final LogcatInterface callback;
  private volatile boolean closed;

  public LogSubscription(LogcatInterface callback) {
    this.callback = callback;
  }

  /** Unregisters the subscription. */
  @Override
  public void close() {
    closed = true;
    // Removing an entry that is already gone has no effect, so close can be called more than once.
    Prinenix.removeLog(this);
  }

  /** @return false after cancellation or callback requested termination. */
  public boolean deliver(String json) {
    if (closed) return false;
    try {
      if (!callback.received(json)) close();
    } catch (RuntimeException ignored) {
      close();
    }
    return !closed;
  }
}
