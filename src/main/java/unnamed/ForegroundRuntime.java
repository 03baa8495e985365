package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import prinenix.Prinenix;
import prinenix.Traffic;

/**
 * The proxy core's runtime as the foreground screens see it: {@code flow} is the read-only view of
 * its current {@link MihomoRuntimeState} snapshot, and {@code store} keeps the recent traffic
 * readings, guarded by {@code lock}. The proxy's runner (ProxyBackend) calls {@code start} once the
 * VPN service runs the profile and {@code stop} once it has stopped; both record it in the
 * settings' proxyRunning. While the profile runs, the core is read once a second ({@link #refresh}).
 */
public final class ForegroundRuntime {
    /** The runtime's current state (a MihomoRuntimeState), read-only. */
    public final StateFlowAdapter flow;
    /** Guards {@link #store}. */
    public final Object lock = new Object();
    /** The recent traffic readings, oldest first. */
    public final TrafficSampleStore store = new TrafficSampleStore();

    /** Where the profiles' configuration files are kept (CacheDirHolder.dir); null when not set. */
    public final File profiles;
    /** The settings whose proxyRunning start and stop update; null when not set. */
    public final AppComponent settings;
    /** Reads the engine's management API (the engine's version for the About screen). */
    public final ApiClient b = new ApiClient();
    /** The state behind {@link #flow}. */
    private final MutableStateFlow<Object> state;
    /** The latest traffic reading (a TrafficSnapshot) for the usage monitor; null when not kept. */
    private final MutableStateFlow<Object> usage;
    /** The thread that reads the core while a profile runs; null while stopped. */
    private Thread poller;

    /** Takes the mutable flow that holds the runtime's state; its starting value is the first snapshot. */
    public ForegroundRuntime(MutableStateFlow<Object> state) {
        this(state, null, null, null);
    }

    public ForegroundRuntime(MutableStateFlow<Object> state, File profiles, AppComponent settings, MutableStateFlow<Object> usage) {
        this.state = state;
        this.flow = new StateFlowAdapter(state, null);
        this.profiles = profiles;
        this.settings = settings;
        this.usage = usage;
    }

    /**
     * The proxy runs (the VPN service has loaded the profile into the core): marks it running,
     * reads the core at once and then once a second ({@link #poll}).
     */
    public final void start() {
        setRunning(true);
        refresh();
        synchronized (lock) {
            if (poller == null) {
                poller = Prinenix.daemon(this::poll, "ForegroundRuntime");
                poller.start();
            }
        }
    }

    /** The proxy stopped: ends the reading (waiting for the reader), marks the proxy stopped and clears what was read. */
    public final void stop() {
        Thread reader;
        synchronized (lock) {
            reader = poller;
            poller = null;
            if (reader != null && reader != Thread.currentThread()) {
                reader.interrupt();
            }
        }
        if (reader != null && reader != Thread.currentThread()) {
            // Waits for the reader, so that nothing it read lands after the stop.
            try {
                reader.join(2000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        setRunning(false);
        MihomoRuntimeState current = (MihomoRuntimeState) state.getValue();
        state.setValue(MihomoRuntimeState.copy(current, false, 0L, null, null, null, null, null, new ConfigsState(null), new ProxiesState(Collections.emptyMap()),
                false, 0L, null, null, 0, null, null, false, false, null, ~0x181));
    }

    /**
     * Reads the core once a second until {@link #stop} ends it or a read fails. The rates it reads
     * are those of the engine facade's own sampling, once a second: a second sample here would
     * measure them over whatever short time lay between the two.
     */
    private void poll() {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                Thread.sleep(1000L);
                refresh();
            }
        } catch (InterruptedException | RuntimeException ended) {
            // A stop interrupts the reader; a failed read leaves the last state shown.
        }
    }

    /**
     * Reads the running core into the state: its mode, the member each proxy group routes through
     * and its traffic (the last second's amounts and the totals), which also becomes the newest
     * recent reading and the usage monitor's reading. An answer it cannot read is thrown.
     */
    public final void refresh() {
        String mode;
        Map<String, String> selections = new HashMap<>();
        try {
            mode = new JSONObject(Prinenix.call("GET", "/configs", "")).optString("mode", null);
            JSONObject groups = new JSONObject(Prinenix.queryProxies()).getJSONObject("proxies");
            for (Iterator<String> names = groups.keys(); names.hasNext(); ) {
                String name = names.next();
                String now = groups.getJSONObject(name).optString("now", "");
                if (!now.isEmpty()) {
                    selections.put(name, now);
                }
            }
        } catch (JSONException unreadable) {
            throw new IllegalStateException(unreadable);
        }
        Traffic now = Prinenix.queryTrafficNow();
        Traffic total = Prinenix.queryTrafficTotal();
        TrafficSnapshot reading = new TrafficSnapshot(now.getUpload(), now.getDownload(), total.getUpload(), total.getDownload());
        synchronized (lock) {
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            store.add(reading);
            MihomoRuntimeState current = (MihomoRuntimeState) state.getValue();
            state.setValue(MihomoRuntimeState.copy(current, true, 0L, null, new TrafficState(reading, true, reading.uploadTotal, reading.downloadTotal), null, null, null,
                    new ConfigsState(mode), new ProxiesState(selections), false, 0L, null, null, 0, null, null, false, false, null, ~0x189));
        }
        if (usage != null) {
            usage.setValue(reading);
        }
    }

    /**
     * Changes the proxy mode to mode (0 rule, 1 global, 2 direct: AppState.mihomoMode's numbering).
     * The settings keep it, and the engine's session override takes it, which the engine patches
     * into the running configuration (and merges into the next one it loads). A failure of the
     * engine is thrown, and the settings then keep the old mode.
     */
    public final void changeMode(int mode) {
        String key = new String[] {"rule", "global", "direct"}[mode];
        Map<String, JsonElement> entries = new LinkedHashMap<>(ProxyBridge.INSTANCE.readOverride().getEntries());
        entries.put("mode", JsonElementKt.JsonPrimitive(key));
        ProxyBridge.INSTANCE.writeOverride(new ConfigOverride(new JsonObject(entries)));
        if (settings != null) {
            settings.update(current -> AppState.copyWithDefaults((AppState) current, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, mode, false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, ~0x10000, -1, -1, -1));
        }
        if (((MihomoRuntimeState) state.getValue()).running) {
            refresh();
        }
    }

    /** Sets the settings' proxyRunning, keeping every other field (AppState.copyWithDefaults masks). */
    private void setRunning(boolean running) {
        if (settings == null) {
            return;
        }
        settings.update(current -> AppState.copyWithDefaults((AppState) current, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, running, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, -1, ~0x20000, -1, 0x3FFFFFF));
    }
}
