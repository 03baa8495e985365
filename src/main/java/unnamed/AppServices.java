package unnamed;

import android.content.Context;

import app.AsteriskApplication;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * What the edit screen works with: the program's content actions (notifier, cache directory,
 * {@link #actions}), its profiles model ({@link ProfilesModel}: saves and syncs a profile), the
 * validated profile store and the override scripts. One per content actions.
 */
public final class AppServices implements kk {
    private static final Map<ContentActions, AppServices> SERVICES = new WeakHashMap<>();

    public final ContentActions actions;
    public final ProfilesModel model;
    public final ProfileStore profileStore = ProfileStore.INSTANCE;
    public final ScriptStore scriptStore;

    public AppServices(ContentActions actions, ProfilesModel model, AppComponent component) {
        this.actions = actions;
        this.model = model;
        this.scriptStore = new ScriptStore(component);
    }

    /** The services over actions (the same object each time for the same actions). */
    public static synchronized AppServices of(Context context, ContentActions actions) {
        AppServices services = SERVICES.get(actions);
        if (services == null) {
            AsteriskApplication application = (AsteriskApplication) context.getApplicationContext();
            services = new AppServices(actions, new ProfilesModel(context, actions), application.getComponent());
            SERVICES.put(actions, services);
        }
        return services;
    }
}
