package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** Version A's name for androidx's {@code pointerInput} modifier. */
public final class ld4 {
    private ld4() {
    }

    /** {@code modifier.pointerInput(key, handler)}: handler runs again when key changes. */
    public static jk2 a(jk2 modifier, Object key, PointerInputEventHandler handler) {
        return jk2.of(SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler));
    }
}
