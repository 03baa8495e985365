/*
 * Callback for asynchronous operations: an empty string means success, anything else is the
 * failure message.
 */
package prinenix;

/** Receives "" on success or an error message. */
public interface Completion {
  void complete(String error);
}
