package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prinenix.Prinenix;

/**
 * The proxies page's link to the engine (ContentActions.proxyRunner): {@code store} holds what
 * the page shows ({@link ConnectionState}); {@link #refresh} reads the running configuration's
 * groups and proxies into it, {@link #select} changes a select group's choice and the delay tests
 * measure a proxy, a group's members or a provider's proxy against a test URL.
 */
public final class CollectorLifecycleRunner {
    /** The group that lists every proxy and group; the page shows it after the configuration's own. */
    private static final String GLOBAL_GROUP = "GLOBAL";

    /** The store's current {@link ConnectionState}, read-only. */
    public final StateFlowAdapter store;
    private final MutableStateFlow<Object> state;
    /** The proxies whose last test here failed: -2 when it timed out, -1 otherwise. */
    private final Map<String, Integer> failures = new java.util.concurrent.ConcurrentHashMap<>();

    public CollectorLifecycleRunner() {
        this.state = StateFlowKt.MutableStateFlow(new ConnectionState(new SubscriptionState(), null, null));
        this.store = new StateFlowAdapter(state, null);
    }

    private ConnectionState current() {
        return (ConnectionState) state.getValue();
    }

    /**
     * Reads the engine's groups and proxies into the store when settings say the proxy runs, or
     * empties it when it does not. A failed read keeps the groups last read and stores the reason.
     */
    public final void refresh(AppState settings) {
        ConnectionState now = current();
        if (!settings.proxyRunning) {
            state.setValue(new ConnectionState(new SubscriptionState(), null, null));
            return;
        }
        try {
            state.setValue(new ConnectionState(read(), now.selection, null));
        } catch (RuntimeException | JSONException failed) {
            state.setValue(new ConnectionState(now.providers, now.selection, failed.getMessage() == null ? failed.toString() : failed.getMessage()));
        }
    }

    /**
     * The engine's answer to /proxies as the page lists it: groups in the engine's order, GLOBAL
     * last; each proxy with the proxy provider that supplies it, if any.
     */
    private SubscriptionState read() throws JSONException {
        Map<String, String> providers = providerOfProxies();
        JSONObject answer = new JSONObject(Prinenix.queryProxies());
        if (answer.has("error")) {
            throw new IllegalStateException(answer.getString("error"));
        }
        JSONObject listed = answer.getJSONObject("proxies");
        Map<String, ProbeState> proxies = new LinkedHashMap<>();
        List<ProviderState> groups = new ArrayList<>();
        ProviderState global = null;
        for (Iterator<String> names = listed.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONObject proxy = listed.getJSONObject(name);
            Integer delay = lastDelay(proxy.optJSONArray("history"));
            if (delay != null && delay < 0 && failures.containsKey(name)) {
                delay = failures.get(name);
            }
            proxies.put(name, new ProbeState(new ProbeEndpoint(name), proxy.optString("type", ""), delay, providers.get(name)));
            JSONArray all = proxy.optJSONArray("all");
            if (all == null) {
                continue;
            }
            List<ProbeEndpoint> members = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                members.add(new ProbeEndpoint(all.getString(i)));
            }
            ProviderState group = new ProviderState(name, proxy.optString("type", ""), proxy.optString("now", ""), Collections.unmodifiableList(members));
            if (name.equals(GLOBAL_GROUP)) {
                global = group;
            } else {
                groups.add(group);
            }
        }
        if (global != null) {
            groups.add(global);
        }
        return new SubscriptionState(Collections.unmodifiableList(groups), Collections.unmodifiableMap(proxies), System.currentTimeMillis());
    }

    /** The proxy provider of each proxy that one supplies, by the proxy's name. */
    private static Map<String, String> providerOfProxies() throws JSONException {
        Map<String, String> providers = new LinkedHashMap<>();
        JSONArray listed = new JSONArray(Prinenix.queryProviders());
        for (int i = 0; i < listed.length(); i++) {
            JSONObject provider = listed.getJSONObject(i);
            if (!provider.optString("type").equals("Proxy")) {
                continue;
            }
            String name = provider.getString("name");
            JSONArray proxies = new JSONObject(Prinenix.queryProvider("Proxy", name)).optJSONArray("proxies");
            for (int j = 0; proxies != null && j < proxies.length(); j++) {
                providers.put(proxies.getJSONObject(j).getString("name"), name);
            }
        }
        return providers;
    }

    /** The last test of a history: its delay, -1 for a failed test (delay 0), null with no test. */
    private static Integer lastDelay(JSONArray history) throws JSONException {
        if (history == null || history.length() == 0) {
            return null;
        }
        long delay = history.getJSONObject(history.length() - 1).optLong("delay", 0L);
        return delay > 0 ? (int) delay : -1;
    }

    /**
     * Has the engine route group through proxy. While it answers, the store names the selection
     * as waiting; then the groups are read again. Returns false when the engine refuses (the group
     * is no select group, or proxy is no member of it).
     */
    public final boolean select(AppState settings, String group, String proxy) {
        ProviderSelection pending = new ProviderSelection(group, proxy);
        ConnectionState before = current();
        state.setValue(new ConnectionState(before.providers, pending, before.errorMessage));
        boolean selected;
        try {
            selected = Prinenix.patchSelector(group, proxy);
        } finally {
            ConnectionState after = current();
            state.setValue(new ConnectionState(after.providers, null, after.errorMessage));
        }
        refresh(settings);
        return selected;
    }

    /**
     * Tests proxy (through group's route when the engine needs one) against url within the
     * settings' connection-test timeout and reads the groups again, so the delay shows in the
     * store. Returns the delay in milliseconds; a failed test or a timeout is thrown with the
     * engine's reason.
     */
    public final int testDelay(AppState settings, String proxy, String url) {
        try {
            return delayOf(Prinenix.queryProxyDelay(proxy, url, settings.connectionTestTimeoutMillis, ""));
        } finally {
            refresh(settings);
        }
    }

    /**
     * Tests proxy against url as {@link #testDelay}, or as {@link #testProviderDelay} through the
     * proxy provider that supplies it. A failure is kept, and a timeout told apart, for the store.
     */
    public final int testProxy(AppState settings, String proxy, String url) {
        ProbeState known = current().providers.proxies.get(proxy);
        try {
            int delay = known != null && known.provider != null ? testProviderDelay(settings, known.provider, proxy, url) : testDelay(settings, proxy, url);
            failures.remove(proxy);
            return delay;
        } catch (Exception failed) {
            failures.put(proxy, String.valueOf(failed.getMessage()).contains("Timeout") ? -2 : -1);
            refresh(settings);
            throw failed;
        }
    }

    /**
     * Tests every member of group at once; returns the delays of those that passed, by name.
     * While it runs, the store names the group's test as waiting.
     */
    public final Map<String, Integer> testGroupDelay(AppState settings, String group, String url) {
        ConnectionState before = current();
        state.setValue(new ConnectionState(before.providers, new ProviderSelection(group, null), before.errorMessage));
        try {
            JSONObject answer = new JSONObject(Prinenix.queryGroupDelay(group, url, settings.connectionTestTimeoutMillis, ""));
            failIfError(answer);
            Map<String, Integer> delays = new LinkedHashMap<>();
            for (Iterator<String> names = answer.keys(); names.hasNext(); ) {
                String name = names.next();
                delays.put(name, answer.getInt(name));
            }
            return delays;
        } catch (JSONException unreadable) {
            throw new IllegalStateException(unreadable);
        } finally {
            ConnectionState after = current();
            state.setValue(new ConnectionState(after.providers, null, after.errorMessage));
            refresh(settings);
        }
    }

    /** Tests proxy of the proxy provider provider, as {@link #testDelay}. */
    public final int testProviderDelay(AppState settings, String provider, String proxy, String url) {
        try {
            // ProxyBridge::queryProviderProxyDelay, whose engine failure (a CoreException) testProxy keeps.
            return (Integer) new ProviderDelayFunction(5, ProxyBridge.INSTANCE, ProxyBridge.class, "queryProviderProxyDelay",
                    "queryProviderProxyDelay(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ILjava/lang/String;)I", 0)
                    .invoke(provider, proxy, url, settings.connectionTestTimeoutMillis, "");
        } finally {
            refresh(settings);
        }
    }

    private static int delayOf(String reply) {
        try {
            JSONObject answer = new JSONObject(reply);
            failIfError(answer);
            return answer.getInt("delay");
        } catch (JSONException unreadable) {
            throw new IllegalStateException(unreadable);
        }
    }

    private static void failIfError(JSONObject answer) throws JSONException {
        if (answer.has("error")) {
            throw new IllegalStateException(answer.getString("error"));
        }
    }
}
