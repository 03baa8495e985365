package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import kotlinx.coroutines.flow.MutableStateFlow;

import prinenix.Prinenix;

/**
 * The proxy core's runtime as the foreground screens see it: {@code flow} is the read-only view of
 * its current {@link MihomoRuntimeState} snapshot, and {@code store} keeps the recent traffic
 * readings, guarded by {@code lock}. {@code start} runs a profile in the core and {@code stop}
 * puts the core back on its direct-only default; both record the outcome in the settings'
 * proxyRunning.
 */
public final class ForegroundRuntime {
    /** The runtime's current state (a MihomoRuntimeState), read-only. */
    public final StateFlowAdapter flow;
    /** Guards {@link #store}. */
    public final Object lock = new Object();
    /** The recent traffic readings, oldest first. */
    public final TrafficSampleStore store = new TrafficSampleStore();

    /** Takes the mutable flow that holds the runtime's state; its starting value is the first snapshot. */
    /** Where the profiles' configuration files are kept (CacheDirHolder.dir); null when not set. */
    public final File profiles;
    /** The settings whose proxyRunning start and stop update; null when not set. */
    public final AppComponent settings;

    public ForegroundRuntime(MutableStateFlow<Object> state) {
        this(state, null, null);
    }

    public ForegroundRuntime(MutableStateFlow<Object> state, File profiles, AppComponent settings) {
        this.flow = new StateFlowAdapter(state, null);
        this.profiles = profiles;
        this.settings = settings;
    }

    /**
     * Loads profile's configuration file (its id with .yaml, in the profiles directory) into the
     * core, resolving its relative paths from that directory, then marks the proxy running.
     * A file that cannot be read or that the core rejects is thrown.
     */
    public final void start(MihomoProfileState profile) throws IOException, org.json.JSONException {
        File config = new File(profiles, profile.profileId + ".yaml").getAbsoluteFile();
        Prinenix.loadFromBytesSync(config.getParent(), Files.readAllBytes(config.toPath()));
        setRunning(true);
    }

    /** Puts the core back on its direct-only default profile and marks the proxy stopped. */
    public final void stop() {
        Prinenix.reset();
        setRunning(false);
    }

    /** Sets the settings' proxyRunning, keeping every other field (AppState.copyWithDefaults masks). */
    private void setRunning(boolean running) {
        if (settings == null) {
            return;
        }
        settings.update(current -> AppState.copyWithDefaults((AppState) current, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, running, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, -1, ~0x20000, -1, 0x3FFFFFF));
    }
}
