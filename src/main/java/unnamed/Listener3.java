/*
 * Single-method callback contract that receives an EventPayload.
 */
package unnamed;

public interface Listener3 {
   void onEvent(EventPayload payload);
}
