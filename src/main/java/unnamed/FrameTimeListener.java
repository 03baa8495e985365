package unnamed;

public interface FrameTimeListener extends ContextElement {
   /**
    * Called with a frame time given as a long.
    */
   void onFrameTime(long frameTime);
}
