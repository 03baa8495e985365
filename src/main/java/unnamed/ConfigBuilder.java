package unnamed;

import android.content.Context;

/**
 * Reads the app settings (AppState) before the activity has resources, for the locale applied
 * in attachBaseContext. The settings store's code is not in this tree, so read() gives the
 * defaults of a new AppState.
 */
public final class ConfigBuilder {

    /** context: the base context being attached; kind 5 names the settings store. */
    public ConfigBuilder(Context context, int kind) {
        if (kind != 5) {
            throw new IllegalArgumentException("Unknown store kind " + kind);
        }
    }

    public AppState read() {
        return new AppState();
    }
}
