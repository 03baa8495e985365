package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * An invisible view added to the decor view that re-applies edge-to-edge on every configuration
 * change (for example a switch between light and dark mode without recreating the activity).
 */
public final class InsetsOverlayView extends View {
    private final Runnable controller;

    public InsetsOverlayView(EdgeToEdgeController controller, Context context) {
        super(context);
        this.controller = controller;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        controller.run();
    }
}
