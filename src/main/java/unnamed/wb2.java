package unnamed;

/**
 * Version A's choice of what a profile's toolbar menu asks for (ToolbarActionRunnable modes 0 to
 * 3): a preview of the profile's configuration, or syncing it from its subscription now.
 */
public enum wb2 {
    Preview,
    Sync
}
