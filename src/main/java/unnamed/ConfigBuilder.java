package unnamed;

import android.content.Context;

import app.AsteriskApplication;

/**
 * Reads the app settings (AppState) before the activity has resources, for the locale applied
 * in attachBaseContext. The settings are kept in memory by the application's component (the tree
 * has no stored form of them), so read() gives the component's current settings, or the defaults
 * of a new AppState when the context belongs to no AsteriskApplication.
 */
public final class ConfigBuilder {

    private final Context context;

    /** context: the base context being attached; kind 5 names the settings store. */
    public ConfigBuilder(Context context, int kind) {
        this.context = context;
        if (kind != 5) {
            throw new IllegalArgumentException("Unknown store kind " + kind);
        }
    }

    public AppState read() {
        Context application = context.getApplicationContext();
        if (application instanceof AsteriskApplication) {
            return (AppState) ((AsteriskApplication) application).getComponent().settings.state.getValue();
        }
        return new AppState();
    }
}
