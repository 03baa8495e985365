package unnamed;

import android.view.MotionEvent;

/** Takes the touch events a view forwards to it. */
public interface TouchHandler {
    void onTouchEvent(MotionEvent event);
}
