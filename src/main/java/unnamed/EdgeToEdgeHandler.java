package unnamed;

import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

/**
 * Edge-to-edge for one API level (androidx.activity's EdgeToEdgeImpl; this base is the one for
 * API levels before 28). setUp hands on to androidx's EdgeToEdge.enable, which picks androidx's
 * own implementation for the device's API level; adjustCutoutMode sets how the window lays out
 * around a display cutout, and is overridden from API 28.
 */
public class EdgeToEdgeHandler {

    /** Draws the activity behind both system bars with the given bar styles. */
    public void setUp(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        EdgeToEdge.enable(activity, statusBarStyle, navigationBarStyle);
    }

    /** Before API 28 there is no cutout mode to set. */
    public void adjustCutoutMode(Window window) {
    }
}
