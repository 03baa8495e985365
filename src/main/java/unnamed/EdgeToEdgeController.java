package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Runnable tasks, one class for several kinds. Kind 0 applies edge-to-edge to an activity (what
 * androidx.activity's enableEdgeToEdge does): the handler sets both system bars up with their
 * styles. It runs once from onCreate and again from the overlay view on each configuration
 * change, so the bars follow a light/dark switch.
 */
public final class EdgeToEdgeController implements Runnable {
    private final EdgeToEdgeHandler handler;
    private final EdgeToEdgeStyle statusBarStyle;
    private final EdgeToEdgeStyle navigationBarStyle;
    private final ComponentActivity activity;
    private final int kind;

    /** decorView is the view the styles are applied to; androidx reads it from activity's window. */
    public EdgeToEdgeController(EdgeToEdgeHandler handler, EdgeToEdgeStyle statusBarStyle, EdgeToEdgeStyle navigationBarStyle,
            ComponentActivity activity, View decorView, int kind) {
        this.handler = handler;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown task kind " + kind);
        }
        handler.setUp(activity, statusBarStyle.style, navigationBarStyle.style);
    }
}
