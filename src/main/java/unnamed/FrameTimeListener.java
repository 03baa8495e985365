/*
 * Coroutine-context element that is handed a frame timestamp through onFrameTime.
 */
package unnamed;

public interface FrameTimeListener extends kotlin.coroutines.CoroutineContext.Element {
   void onFrameTime(long frameTime);
}
