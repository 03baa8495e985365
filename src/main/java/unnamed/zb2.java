package unnamed;

import java.util.Objects;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;

/** Version B's names for foundation's {@code Canvas} ({@link #j}) and kotlin's equality ({@link #J}). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class zb2 {
    private zb2() {
    }

    /** {@code Canvas(modifier, onDraw)}. */
    public static void j(dj3 modifier, dx1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, 0);
    }

    /** {@code a == b}. */
    public static boolean J(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
