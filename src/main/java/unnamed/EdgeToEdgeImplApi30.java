package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Edge-to-edge for API 30 (androidx.activity's EdgeToEdgeApi30): the window extends into display
 * cutouts on every edge.
 */
public class EdgeToEdgeImplApi30 extends EdgeToEdgeImplApi29 {

    @Override
    public void adjustCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
