/*
 * Both callbacks default to empty bodies, so implementers override only what they need.
 */
package unnamed;

public interface FrameListener extends FrameTimeListener, BaseListener {


   @Override
   public default void onFrameTime(long nanos)
   {

   }

   public default void onEvent(Event event) {

   }

}
