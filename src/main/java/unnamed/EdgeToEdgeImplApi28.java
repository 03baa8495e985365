package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Edge-to-edge for API 28 (androidx.activity's EdgeToEdgeApi28): the window extends into the
 * short-edge display cutouts.
 */
public class EdgeToEdgeImplApi28 extends EdgeToEdgeHandler {

    @Override
    public void adjustCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
