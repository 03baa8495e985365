package unnamed;

import app.AsteriskApplication;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The initializers of AsteriskApplication's lazy values (Kotlin `() -> T`); kind picks what is
 * built: 0 the component over the settings store (AppComponent), 1 the settings store, a state flow
 * of the default AppState with the lists the app database keeps (StoredSettings) and the other
 * settings the preference store keeps (SettingsPreferences), which each writes back,
 * 3 the profile directory (CacheDirHolder), 5 the registry the activity tracker reports to.
 * Kinds 2, 4 and 6 (storage manager, cron registry, schedule registry) have no reader in this
 * program, so nothing is built for them.
 */
public final class LazyInitializer implements Function0<Object> {
    private final AsteriskApplication application;
    private final int kind;

    public LazyInitializer(AsteriskApplication application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (kind) {
            case 0:
                return new AppComponent((MutableStateFlow<Object>) application.settingsStore$delegate.getValue());
            case 1:
                return SettingsPreferences.open(application, application.scope, StoredSettings.open(application, application.scope));
            case 3:
                return new CacheDirHolder(application);
            case 5:
                return new ActivityLifecycleRegistry();
            default:
                throw new IllegalStateException("Nothing in this program reads the application's lazy value " + kind);
        }
    }
}
