package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;

import java.util.WeakHashMap;

/**
 * The window's insets (androidx's {@link WindowInsetsHolder}) under version A's name, with the two
 * kinds the code reads as fields: {@link #b} the display cutout and {@link #g} the system bars.
 */
public final class w05 {
    /** One w05 per real holder, so the insets objects keep their identity between compositions. */
    public static final WeakHashMap<WindowInsetsHolder, w05> w = new WeakHashMap<>();

    /** {@code displayCutout}. */
    public final qg b;
    /** {@code systemBars}. */
    public final qg g;

    private w05(WindowInsetsHolder holder) {
        b = new qg(holder.getDisplayCutout());
        g = new qg(holder.getSystemBars());
    }

    static w05 of(WindowInsetsHolder holder) {
        synchronized (w) {
            w05 insets = w.get(holder);
            if (insets == null) {
                insets = new w05(holder);
                w.put(holder, insets);
            }
            return insets;
        }
    }
}
