package unnamed;

import androidx.activity.EdgeToEdge;

/**
 * Process-wide edge-to-edge values (androidx.activity.EdgeToEdge): the default navigation bar
 * scrims, and the handler chosen once for this API level.
 */
public final class EdgeToEdgeGlobals {
    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();
    public static EdgeToEdgeHandler handler;

    private EdgeToEdgeGlobals() {
    }
}
