/*
 * GestureBase built from a host, a target and a MotionEvent, adding no behaviour of its own.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventGesture extends GestureBase {
    public MotionEventGesture(GestureHost color, GestureTarget max, MotionEvent min) {
        super(color, max, min);
    }
}
