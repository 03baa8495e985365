/*
 * Holds a shared s43 constant and a helper that chains a kd4, built from the key and the handler,
 * onto a modifier through Q.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
    public static final s43 DefaultPointerInput = new s43(sz0.f, null);

    public static final jk2 pointerInput(jk2 modifier, Object key, PointerInputEventHandler pointerInputEventHandler) {
        return modifier.Q(new kd4(key, null, pointerInputEventHandler, 6));
    }
}
