/*
 * Receiver of log events as JSON strings; returning false ends its subscription.
 */
package prinenix;

public interface LogcatInterface {
  /** @return false to unregister this log subscription. */
  boolean received(String json);
}
