package unnamed;

import android.view.ViewGroup;

/**
 * Defaults of activity-compose's setContent: the layout parameters of the content view
 * (wrap_content both ways, as ComponentActivity.setContent uses).
 */
public final class ActivityDefaults {
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ActivityDefaults() {
    }
}
