/*
 * Switches light-appearance system bars for an Android Window through window flags and the decor
 * view's system UI visibility bits. For either bar, turning the setting on clears one window flag,
 * adds Integer.MIN_VALUE and sets one visibility bit: 16 for navigation, 8192 for status. Turning
 * it off only clears that bit, since -17 is ~16 and -8193 is ~8192, and leaves the window flags
 * unchanged.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowBarController extends SystemBarController {

    public final Window window;

    public WindowBarController(Window window) {
        super(0);
        this.window = window;
    }

    @Override
    public final void setAppearanceLightNavigationBars(boolean z) {
        Window window = this.window;
        if (z) {
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            return;
        }
        View decorView2 = window.getDecorView();
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
    }

    @Override
    public final void setAppearanceLightStatusBars(boolean z) {
        Window window = this.window;
        if (z) {
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            return;
        }
        View decorView2 = window.getDecorView();
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
    }
}
