/*
 * Acts as a static facade over the native core. init starts a direct-only default profile. Loads
 * pass through the native prepare step, which merges the persistent and session overrides, and
 * management API calls exchange JSON through NativeBridge.request. Lifecycle changes, override
 * writes and sampling state share the LIFECYCLE monitor, and queued loads and provider updates run
 * one at a time on WORK. An events thread samples traffic rates and fans out log lines every
 * second. Anything that needs home() requires a prior init, and the TUN callback set by
 * startTunContext backs PLATFORM's socket callbacks.
 */
package prinenix;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import unnamed.ContinuationErrors;

/** Static entry points for the embedded native core. */
public final class Prinenix {

  /**
   * Monitor held while the core is stopped, started or reloaded, while overrides are written and
   * while sampling state changes, so these never interleave.
   */
  static final Object LIFECYCLE = new Object();
  /**
   * Single worker thread, so operations queued through complete run in submission order and never
   * overlap.
   */
  static final ExecutorService WORK =
      Executors.newSingleThreadExecutor(Prinenix::newConfigThread);
  private static final ScheduledExecutorService EVENTS =
      Executors.newSingleThreadScheduledExecutor(Prinenix::newEventsThread);
  /**
   * Copy-on-write, so sample can iterate subscribers while close removes them from another thread;
   * a running loop keeps its own snapshot.
   */
  private static final CopyOnWriteArrayList<LogSubscription> LOGS = new CopyOnWriteArrayList<>();
  static volatile ContentResolver contentResolver;
  private static volatile TunInterface tun;
  private static volatile String home;
  /**
   * The session override (slot 1) lives only in memory as JSON text, unlike slot 0, which is
   * stored in override.json under home.
   */
  private static volatile String sessionOverride = "{}";
  /**
   * Mode and log level come from the last prepared configuration and are the fallback values used
   * by writeOverride.
   */
  private static String profileMode = "rule";
  private static String profileLogLevel = "info";
  /**
   * Pattern handed to the native formatProxies command when provider proxies are normalized; reset
   * clears it.
   */
  private static volatile String subtitlePattern = "";
  /**
   * Kept so that reset can hand the latest DNS servers to a freshly started core.
   */
  private static volatile String physicalDns = "";
  /**
   * Last computed bytes-per-second pair; it is replaced as a whole, so readers see upload and
   * download from one sample.
   */
  private static volatile Traffic rates = new Traffic();
  /**
   * Zero means there is no baseline yet; the next sample then only records counters and computes
   * no rate.
   */
  private static long lastSample;
  private static long lastUp;
  private static long lastDown;
  /**
   * Unmodifiable uid-to-package map, replaced in one step by notifyInstalledAppsChanged and read
   * by PLATFORM.packageForUid.
   */
  private static volatile Map<Integer, String> packages = Collections.emptyMap();

  private Prinenix() {}

  static {
    // First run after one second, then every second on the events thread. sample swallows all
    // exceptions, which matters because a periodic task that throws is never run again.
    EVENTS.scheduleAtFixedRate(Prinenix::sample, 1, 1, TimeUnit.SECONDS);
  }

  /** Loads configuration bytes synchronously. */
  public static void loadFromBytesSync(String base, byte[] yaml) throws JSONException {
    loadNow(base, yaml);
  }

  /** Writes bytes atomically through a temporary file in the target's directory. */
  public static void atomicWrite(File target, byte[] data) throws IOException {
    // The temporary file is created in the target's directory, so the atomic move stays within one
    // file system.
    Files.createDirectories(target.getParentFile().toPath());
    File temporary =
        File.createTempFile("meow-", ".tmp", target.getParentFile());
    try {
      Files.write(temporary.toPath(), data);
      Files.move(
          temporary.toPath(),
          target.toPath(),
          StandardCopyOption.REPLACE_EXISTING,
          StandardCopyOption.ATOMIC_MOVE);
    } finally {
      // After a successful move the temporary path no longer exists and this does nothing; after a
      // failed write or move it removes the leftover file.
      Files.deleteIfExists(temporary.toPath());
    }
  }

  /** Samples traffic rates and delivers pending logs. */
  public static void sampleNow() {
    sample();
  }

  /** Sends a request to the core's management API and returns the body, failing on status >= 400. */
  public static String call(String method, String endpoint, String body) {
    try {
      // The native request answers with a JSON envelope that holds the HTTP status and the raw
      // body text.
      JSONObject result = new JSONObject(NativeBridge.request(method, endpoint, body));
      String responseBody = result.getString("body");
      if (result.getInt("status") >= 400) {
        // Error bodies are read as JSON with a message field; when that field is absent, the whole
        // body becomes the exception message.
        JSONObject error = new JSONObject(responseBody);
        throw new IllegalStateException(error.optString("message", responseBody));
      }
      return responseBody;
    } catch (Exception error) {
      // Every failure, including JSON parsing, reaches callers as an IllegalStateException.
      throw failure(error);
    }
  }

  /** Cancels an active subscription request. */
  public static void cancelFetch(long id) {
    Subscription.cancel(id);
  }

  /** @return the native core's capabilities. */
  public static String capabilities() {
    return NativeBridge.capabilities();
  }

  /** Clears a persistent or session override to defaults. */
  public static void clearOverride(int slot) {
    // Writing an empty object also patches the running core back to the fallback mode and log
    // level if the old override had set them.
    writeOverride(slot, "{}");
  }

  /** Closes all active tracked connections. */
  public static void closeAllConnections() {
    call("DELETE", "/connections", "");
  }

  /** Closes one tracked connection by identifier. */
  public static boolean closeConnection(String connectionId) {
    try {
      // The identifier is first checked against the current list, so an unknown id returns false
      // without a DELETE being sent. Any error, including an error object from queryConnections,
      // also gives false.
      JSONArray connections =
          new JSONObject(queryConnections()).getJSONArray("connections");
      for (int index = 0; index < connections.length(); index++) {
        if (connectionId.equals(connections.getJSONObject(index).getString("id"))) {
          call("DELETE", "/connections/" + encoded(connectionId), "");
          return true;
        }
      }
    } catch (Exception ignored) {}
    return false;
  }

  interface Operation {
    void run() throws IOException, JSONException;
  }

  /**
   * Runs the operation on WORK and reports through the callback: an empty string on success,
   * otherwise the exception message, or its toString when the message is null. A null completion
   * schedules nothing and is reported as an invalid argument.
   */
  private static void complete(Completion completion, Operation operation) {
    if (completion != null) {
      WORK.execute(() -> {
        String error = "";
        try {
          operation.run();
        } catch (Exception ex) {
          error = ex.getMessage() == null ? ex.toString() : ex.getMessage();
        }
        // Invoked on the worker thread, not on the caller's thread.
        completion.complete(error);
      });
      return;
    }
    ContinuationErrors.invalidArgument("completion callback is required");
  }

  /**
   * @return the native core version.
   */
  public static String coreVersion() {
    return NativeBridge.coreVersion();
  }

  /** Creates a named daemon thread. */
  public static Thread daemon(Runnable work, String name) {
    Thread thread = new Thread(work, name);
    thread.setDaemon(true);
    return thread;
  }

  /** Decrypts age-encrypted content with the given keys. */
  public static String decryptAge(String content, String keys) {
    return (String) nativeCall("decrypt", object("content", content, "keys", keys));
  }

  /**
   * Builds the GET query from the test URL, timeout and expected status, encoding both strings.
   * Failures come back as an error object through get, not as exceptions.
   */
  private static String delay(String path, String url, int timeout, String expected) {
    return get(
        path
            + "?url="
            + encoded(url)
            + "&timeout="
            + timeout
            + "&expected="
            + encoded(expected));
  }

  /** Returns diagnostics JSON for configuration bytes. */
  public static String diagnoseConfig(byte[] content) {
    // The core receives the bytes Base64-encoded inside the JSON arguments, and its JSON answer is
    // turned back into text.
    return nativeCall(
            "diagnostics",
            object("content", Base64.getEncoder().encodeToString(content)))
        .toString();
  }

  /** Refreshes one proxy or rule provider entry. */
  public static void putProviderEntry(String kind, String name) {
    call("PUT", providerPath(kind) + "/" + encoded(name), "");
  }

  /** URL-encodes one path component as UTF-8, with spaces as %20. */
  public static String encoded(String value) {
    try {
      // URLEncoder writes spaces as plus signs. A literal plus is already escaped as %2B, so this
      // replace touches only spaces: "My Group" becomes "My%20Group".
      return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
    } catch (Exception error) {
      throw failure(error);
    }
  }

  /** Converts an exception into an error JSON object. */
  public static String error(Exception error) {
    return object("error", error.getMessage() == null ? error.toString() : error.getMessage())
        .toString();
  }

  /** Creates a named daemon thread for runtime event publication. */
  public static Thread newEventsThread(Runnable work) {
    return daemon(work, "meow-events");
  }

  /** Wraps an exception as an IllegalStateException unless it already is one. */
  public static IllegalStateException failure(Exception error) {
    return error instanceof IllegalStateException ? (IllegalStateException) error :
        new IllegalStateException(error.getMessage(), error);
  }

  /** Starts a cancellable subscription fetch. */
  public static void fetchAndValid(
      FetchCallback callback, long generation, String url, String directory, String headers) {
    Subscription.fetch(callback, generation, url, directory, headers);
  }

  /** Creates a named daemon thread for configuration work. */
  public static Thread newConfigThread(Runnable work) {
    return daemon(work, "meow-config");
  }

  /** Calls the management API and returns an error object on failure. */
  public static String get(String endpoint) {
    try {
      return call("GET", endpoint, "");
    } catch (Exception error) {
      return error(error);
    }
  }

  /** Returns the initialized home directory. */
  public static String home() {
    // Checked on every access, because home stays null until init succeeds.
    if (home == null) ContinuationErrors.invalidState("Prinenix.init is required");
    return home;
  }

  /** Initializes the home directory once and starts the default profile. */
  public static void init(String homePath, String host, int port, ContentResolver resolver) {
    try {
      synchronized (LIFECYCLE) {
        // Only the first successful call takes effect; later calls return without changing home or
        // the resolver.
        if (home != null) return;
        File home = new File(homePath);
        if (!home.isAbsolute()) throw new IllegalArgumentException("home must be absolute");
        Files.createDirectories(home.toPath());
        // The canonical path is stored, so home() returns a resolved absolute path.
        Prinenix.home = home.getCanonicalPath();
        contentResolver = resolver;
        // Starts the default profile while LIFECYCLE is still held.
        reset();
      }
    } catch (IOException error) {
      // Rethrows the IOException without declaring it; the throw keyword only tells the compiler
      // that the branch ends here.
      throw sneakyThrow(error);
    }
  }

  /** Loads config.yaml from a configuration directory. */
  public static void load(Completion completion, String directory) {
    complete(
        completion,
        () -> loadNow(directory, Files.readAllBytes(new File(directory, "config.yaml").toPath())));
  }

  /** Loads YAML bytes asynchronously. */
  public static void loadFromBytes(Completion completion, String directory, byte[] yaml) {
    // Cloned, so changes the caller makes to the array after this returns cannot reach the queued
    // load.
    byte[] source = yaml.clone();
    complete(completion, () -> loadNow(directory, source));
  }

  private static void loadNow(String directory, byte[] yaml) throws JSONException {
    synchronized (LIFECYCLE) {
      // The native prepare step merges both override slots into the YAML and returns the result
      // together with the profile's mode, log level and subtitle pattern.
      JSONObject loaded = prepare(directory, yaml);
      String body = loaded.getString("yaml");
      NativeBridge.loadFromBytes(
          home(), directory, body.getBytes(StandardCharsets.UTF_8), PLATFORM);
      // The profile fields are set only after the native load returns; if that call throws, they
      // keep their previous values.
      profileMode = loaded.getString("profileMode");
      profileLogLevel = loaded.getString("profileLogLevel");
      subtitlePattern = loaded.getString("subtitlePattern");
    }
  }

  /** Calls a native command and returns its parsed JSON value. */
  public static Object nativeCall(String method, JSONObject args) {
    try {
      // nextValue yields whatever JSON value the command produced (object, array, string, number
      // or boolean), and each caller casts it to the type it expects.
      return new JSONTokener(NativeBridge.command(method, args.toString())).nextValue();
    } catch (Exception error) {
      throw failure(error);
    }
  }

  /** Records and forwards the physical DNS servers. */
  public static void notifyDnsChanged(String dns) {
    // Stored before forwarding, so a later reset can replay it to the restarted core.
    physicalDns = dns;
    NativeBridge.notifyDnsChanged(dns);
  }

  /** Replaces the uid-to-package map from comma-separated "uid:package" entries. */
  public static void notifyInstalledAppsChanged(String encoded) {
    HashMap<Integer, String> replacement = new HashMap<>();
    // Entries with no colon, an empty uid or package, or a non-numeric or negative uid are
    // dropped. For example, "10123:a.b,bad,:x,-1:y,5:" keeps only 10123 mapped to a.b, and an
    // empty string gives an empty map.
    for (String item : encoded.split(",")) {
      int separator = item.indexOf(':');
      if (separator <= 0) continue;
      try {
        int uid = Integer.parseInt(item.substring(0, separator));
        if (uid >= 0 && separator + 1 < item.length()) {
          replacement.put(uid, item.substring(separator + 1));
        }
      } catch (NumberFormatException ignored) {
        // Skip malformed entries.
      }
    }
    // The map is built separately and published in one write, so readers never see it half filled.
    packages = Collections.unmodifiableMap(replacement);
  }

  /** Builds a JSON object from alternating key/value arguments. */
  public static JSONObject object(Object... values) {
    try {
      JSONObject result = new JSONObject();
      // Arguments are read as key/value pairs, and each key must be a String. An odd count fails
      // on the missing value and surfaces as an IllegalStateException.
      for (int index = 0; index < values.length; index += 2) {
        result.put((String) values[index], values[index + 1]);
      }
      return result;
    } catch (Exception error) {
      throw failure(error);
    }
  }

  /** Applies auto-switch configuration. */
  public static void patchAutoSwitch(String config) {
    NativeBridge.patchAutoSwitch(config);
  }

  /** Selects one proxy within a selector group and returns whether it succeeded. */
  public static boolean patchSelector(String group, String proxy) {
    try {
      call("PUT", "/proxies/" + encoded(group), object("name", proxy).toString());
      return true;
    } catch (Exception ignored) {
      return false;
    }
  }

  /** Prepares config bytes together with the current overrides. */
  public static JSONObject prepare(String base, byte[] yaml) {
    // Sends the persistent and session override documents as text alongside the Base64-encoded
    // configuration; home() requires a prior init.
    return (JSONObject)
        nativeCall(
            "prepare",
            object(
                "home",
                home(),
                "base",
                base,
                "content",
                Base64.getEncoder().encodeToString(yaml),
                "persist",
                readOverride(0),
                "session",
                readOverride(1)));
  }

  private static JSONObject provider(JSONObject provider, String name, String kind)
      throws JSONException {
    provider.put("name", name);
    provider.put("type", kind);
    Object updatedAt = provider.opt("updatedAt");
    // A numeric updatedAt is kept as it is. A string is parsed as an ISO-8601 instant into epoch
    // milliseconds, and anything else, or an unparseable string, becomes 0.
    provider.put("updatedAt", updatedAt instanceof Number ? updatedAt : timestamp(
        updatedAt instanceof String ? (String) updatedAt : ""));
    // Providers with no vehicle type are reported as HTTP.
    if (!provider.has("vehicleType")) provider.put("vehicleType", "HTTP");
    JSONArray proxies = provider.optJSONArray("proxies");
    if (proxies != null) {
      // The native formatProxies command rewrites the proxy list using the current subtitle
      // pattern; the per-proxy fields are added afterwards.
      JSONArray result =
          (JSONArray)
              nativeCall("formatProxies", object("pattern", subtitlePattern, "proxies", proxies));
      provider.put("proxies", result);
      for (int index = 0; index < result.length(); index++) {
        JSONObject proxy = result.getJSONObject(index);
        proxy.put("isGroup", proxy.has("all"));
        JSONArray history = proxy.optJSONArray("history");
        // The delay is taken from the last history entry, or 0 when there is no history; for
        // example, history [{delay:120},{delay:85}] gives 85.
        proxy.put(
            "delay", history == null || history.length() == 0 ? 0 :
                history.getJSONObject(history.length() - 1).optInt("delay"));
      }
    }
    // Falls back to healthCheckUrl, or to the empty string when that is absent too.
    if (!provider.has("testUrl")) provider.put("testUrl", provider.optString("healthCheckUrl"));
    return provider;
  }

  private static String providerPath(String kind) {
    // Only the exact strings Proxy and Rule are accepted; anything else is reported as an invalid
    // argument.
    if (kind.equals("Proxy")) return "/providers/proxies";
    if (kind.equals("Rule")) return "/providers/rules";
    ContinuationErrors.invalidArgument("invalid provider type");
    return null;
  }

  /** @return the auto-switch state. */
  public static String queryAutoSwitch() {
    return NativeBridge.queryAutoSwitch();
  }

  /** @return the currently tracked connection count. */
  public static int queryConnectionCount() {
    try {
      // An error object from queryConnections has no connections array, so every failure counts as
      // 0.
      return new JSONObject(queryConnections()).getJSONArray("connections").length();
    } catch (Exception ignored) {
      return 0;
    }
  }

  /** Queries tracked connections from the management API. */
  public static String queryConnections() {
    return get("/connections");
  }

  /** Measures the requested group latency. */
  public static String queryGroupDelay(
      String group, String testUrl, int timeout, String expectedStatus) {
    return delay(
        "/group/" + encoded(group) + "/delay",
        testUrl,
        timeout,
        expectedStatus);
  }

  /** @return memory usage reported by the core. */
  public static long queryMemory() {
    return ((Number) nativeCall("memory", object())).longValue();
  }

  /** Queries one provider and enriches it with identity and normalized proxy fields. */
  public static String queryProvider(String kind, String name) {
    try {
      JSONObject result =
          new JSONObject(call("GET", providerPath(kind) + "/" + encoded(name), ""));
      return provider(result, name, kind).toString();
    } catch (Exception error) {
      return error(error);
    }
  }

  /** Measures a provider-scoped proxy latency. */
  public static String queryProviderProxyDelay(
      String provider, String proxy, String testUrl, int timeout, String expectedStatus) {
    return delay(
        "/providers/proxies/" + encoded(provider) + "/" + encoded(proxy) + "/healthcheck",
        testUrl,
        timeout,
        expectedStatus);
  }

  /** Returns proxy and rule providers, excluding compatible ones. */
  public static String queryProviders() {
    try {
      JSONArray result = new JSONArray();
      for (String kind : new String[] {"Proxy", "Rule"}) {
        JSONObject response = new JSONObject(call("GET", providerPath(kind), "")).getJSONObject(
            "providers");
        Iterator<String> names = response.keys();
        while (names.hasNext()) {
          String name = names.next();
          JSONObject provider = provider(response.getJSONObject(name), name, kind);
          // Compatible providers are left out. For the rest, only the name, type, vehicle type and
          // updatedAt are returned, proxy providers first.
          if (provider.optString("vehicleType").equals("Compatible")) continue;
          result.put(
              object(
                  "name",
                  name,
                  "type",
                  kind,
                  "vehicleType",
                  provider.getString("vehicleType"),
                  "updatedAt",
                  provider.getLong("updatedAt")));
        }
      }
      return result.toString();
    } catch (Exception error) {
      throw failure(error);
    }
  }

  /** Calls the proxies endpoint and returns an error object on failure. */
  public static String queryProxies() {
    return get("/proxies");
  }

  /** Measures one proxy latency. */
  public static String queryProxyDelay(
      String proxy, String testUrl, int timeout, String expectedStatus) {
    return delay(
        "/proxies/" + encoded(proxy) + "/delay",
        testUrl,
        timeout,
        expectedStatus);
  }

  /** @return the currently sampled one-second traffic rates. */
  public static Traffic queryTrafficNow() {
    // The volatile field is read once, so the upload and download values come from the same
    // sample.
    Traffic current = rates;
    return new Traffic(current.getUpload(), current.getDownload());
  }

  /** @return the total traffic counters. */
  public static Traffic queryTrafficTotal() {
    try {
      // Any failure gives zero totals, which sample then treats as a counter drop.
      JSONObject result = new JSONObject(NativeBridge.traffic());
      return new Traffic(result.getLong("uploadTotal"), result.getLong("downloadTotal"));
    } catch (Exception ignored) {
      return new Traffic();
    }
  }

  /** Returns the current tunnel mode. */
  public static String queryTunnelState() {
    try {
      JSONObject configs = new JSONObject(call("GET", "/configs", ""));
      return object("mode", configs.getString("mode")).toString();
    } catch (Exception error) {
      return error(error);
    }
  }

  /** Reads a session or persistent override document. */
  public static String readOverride(int slot) {
    // Slot 1 is the in-memory session override and slot 0 the persistent file; a missing or
    // unreadable file reads as an empty object.
    if (slot == 1) return sessionOverride;
    if (slot == 0) {
      try {
        return new String(
            Files.readAllBytes(new File(home(), "override.json").toPath()), StandardCharsets.UTF_8);
      } catch (IOException ignored) {
        return "{}";
      }
    }
    ContinuationErrors.invalidArgument("invalid override slot");
    return null;
  }

  /** Unregisters a log subscription by identity. */
  public static void removeLog(LogSubscription subscription) {
    LOGS.remove(subscription);
  }

  /** Restarts the core with a direct-only default profile. */
  public static void reset() {
    synchronized (LIFECYCLE) {
      // Any running core is stopped and the last known DNS servers are replayed before the default
      // profile starts.
      NativeBridge.stop();
      NativeBridge.notifyDnsChanged(physicalDns);
      // The built-in profile sends every connection direct and resolves names with the system
      // resolver; home is passed as both directory arguments.
      NativeBridge.startFromBytes(
          home(),
          home(),
          "mode: rule\ndns: {enable: true, nameserver: [system://]}\nrules: ['MATCH,DIRECT']\n"
              .getBytes(StandardCharsets.UTF_8),
          PLATFORM);
      profileMode = "rule";
      profileLogLevel = "info";
      subtitlePattern = "";
      // Zeroing the sampling baseline makes the next sample only record counters, so the restart
      // is not counted as traffic.
      lastSample = 0;
      lastUp = 0;
      lastDown = 0;
      rates = new Traffic();
    }
  }

  private static void sample() {
    try {
      Traffic total = queryTrafficTotal();
      long now = System.nanoTime();
      synchronized (LIFECYCLE) {
        if (lastSample != 0) {
          // The rate is the counter growth divided by the elapsed seconds. For example, an upload
          // total going from 1000 to 3500 bytes over 1.25 s gives 2000 bytes per second. A counter
          // that drops, as after a restart, is clamped to 0.
          double seconds = (now - lastSample) / 1_000_000_000d;
          rates =
              new Traffic(
                  (long) (Math.max(0, total.getUpload() - lastUp) / seconds),
                  (long) (Math.max(0, total.getDownload() - lastDown) / seconds));
        }
        lastUp = total.getUpload();
        lastDown = total.getDownload();
        lastSample = now;
      }
      // Pending log records are drained from the core on each tick and each is turned into one
      // JSON event.
      JSONArray logs = new JSONArray(NativeBridge.readLogs());
      for (int index = 0; index < logs.length(); index++) {
        JSONObject log = logs.getJSONObject(index);
        String level = log.getString("type");
        // The core's warn level is renamed to warning for subscribers.
        if (level.equals("warn")) level = "warning";
        String event =
            object("level", level, "message", log.getString("payload"), "time",
                timestamp(log.optString("time")))
                .toString();
        // A subscriber whose callback throws or returns false is closed inside deliver and removed
        // from the list.
        for (LogSubscription subscription : LOGS) subscription.deliver(event);
      }
    } catch (Exception ignored) {}
  }

  /** Sets age secret keys. */
  public static void setAgeSecretKey(String keys) {
    nativeCall("setKeys", object("keys", keys));
  }

  /** Starts the TUN device without a congestion controller. */
  public static void startTun(
      int descriptor,
      String gateway,
      String portal,
      String netmask,
      String dns,
      TunInterface callback) {
    startTunWithCongestionController(descriptor, gateway, portal, netmask, dns, "", callback);
  }

  /** Registers the TUN callback with the core. */
  public static void startTunContext(TunInterface callback) {
    if (callback != null) {
      synchronized (LIFECYCLE) {
        tun = callback;
        // The same PLATFORM object is registered again after the callback changes, because its
        // methods read the current tun field on each call.
        NativeBridge.setPlatform(PLATFORM);
      }
      return;
    }
    ContinuationErrors.invalidArgument("TUN callback is required");
  }

  /** Starts the TUN device with the given congestion controller. */
  public static void startTunWithCongestionController(
      int descriptor,
      String gateway,
      String portal,
      String netmask,
      String dns,
      String congestionController,
      TunInterface callback) {
    // The stack option is taken from the gateway argument and is sent to the core before the
    // device starts.
    nativeCall(
        "tunOptions",
        object("stack", gateway, "controller", congestionController));
    synchronized (LIFECYCLE) {
      // Java monitors are reentrant, so startTunContext can take LIFECYCLE again; the callback is
      // in place before the device starts.
      startTunContext(callback);
      NativeBridge.startTunWithDns(descriptor, dns);
    }
  }

  /** Stops the TUN device. */
  public static void stopTun() {
    NativeBridge.stopTun();
  }

  /** Stops the TUN device and unregisters its callback. */
  public static void stopTunContext() {
    synchronized (LIFECYCLE) {
      NativeBridge.stopTun();
      // Cleared after the device stops, so from then on the socket callbacks protect nothing and
      // report uid -1.
      tun = null;
      NativeBridge.setPlatform(PLATFORM);
    }
  }

  /** Registers a log subscriber. */
  public static LogSubscription subscribeLogcat(LogcatInterface callback) {
    if (callback != null) {
      LogSubscription subscription = new LogSubscription(callback);
      LOGS.add(subscription);
      return subscription;
    }
    ContinuationErrors.invalidArgument("log callback is required");
    return null;
  }

  /** @return always true. */
  public static boolean supportsSubscriptionRequestHeaders() {
    return true;
  }

  /** @return epoch milliseconds for a parseable instant, or zero for invalid input. */
  public static long timestamp(String value) {
    try {
      // Instants before the epoch clamp to 0. For example, "1970-01-01T00:00:01Z" gives 1000, and
      // a string that is not ISO-8601 gives 0.
      return Math.max(0, Instant.parse(value).toEpochMilli());
    } catch (Exception ignored) {
      return 0;
    }
  }

  /** Forces the native library to load. */
  public static void touch() {
    // Any native call runs NativeBridge's static initializer, which loads the library.
    NativeBridge.coreVersion();
  }

  /** Refreshes a provider asynchronously. */
  public static void updateProvider(Completion completion, String kind, String name) {
    complete(completion, () -> putProviderEntry(kind, name));
  }

  /** Reports whether the given string forms valid age keys. */
  public static boolean veritySecretKeys(String keys) {
    return (Boolean) nativeCall("validKeys", object("keys", keys));
  }

  /** Writes an override and patches a changed mode or log level into the running core. */
  public static void writeOverride(int slot, String content) {
    synchronized (LIFECYCLE) {
      try {
        // Parsing comes first, so malformed content fails before anything is stored.
        JSONObject delta = new JSONObject(content);
        // The old document of the same slot is read before it is replaced, so keys it set can be
        // reverted.
        JSONObject before = new JSONObject(readOverride(slot));
        if (slot == 1) {
          sessionOverride = content;
        } else if (slot == 0) {
          atomicWrite(new File(home(), "override.json"), content.getBytes(StandardCharsets.UTF_8));
        } else {
          throw new IllegalArgumentException("invalid override slot");
        }
        JSONObject after = new JSONObject();
        JSONObject persistent = new JSONObject(readOverride(0));
        JSONObject session = new JSONObject(readOverride(1));
        // Only mode and log-level are patched live, and only when the new or the old document
        // names them. Precedence is session, then persistent, then profile, with JSON null
        // counting as unset. For example, if the session sets global and the persistent file sets
        // rule, the core gets global. A key dropped from one override falls back to the next
        // source.
        for (String key : new String[] {"mode", "log-level"}) {
          if (!delta.has(key) && !before.has(key)) continue;
          Object value = key.equals("mode") ? profileMode : profileLogLevel;
          if (persistent.has(key) && !persistent.isNull(key)) value = persistent.get(key);
          if (session.has(key) && !session.isNull(key)) value = session.get(key);
          after.put(key, value);
        }
        // Nothing is sent when no relevant key is involved or the core is not running; the
        // override is stored either way.
        if (after.length() > 0 && NativeBridge.isRunning()) {
          call("PATCH", "/configs", after.toString());
        }
      } catch (Exception error) {
        throw failure(error);
      }
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Through erasure the cast has no effect at run time, so the checked exception is thrown
    // without being declared.
    throw (T) thrown;
  }

  private static final Platform PLATFORM =
      new Platform() {
        @Override
        public boolean protectSocket(int fd) {
          // The volatile field is read once, so a concurrent stopTunContext cannot clear it
          // between the check and the call. The socket is reported as protected even when no
          // callback is registered.
          TunInterface callback = tun;
          if (callback != null) callback.markSocket(fd);
          return true;
        }

        @Override
        public int querySocketUid(int protocol, String source, String destination)
            throws MalformedURLException, UnknownHostException {
          TunInterface callback = tun;
          // Returns -1 when no TUN callback is registered.
          return callback == null
              ? -1
              : callback.querySocketUid(protocol, source, destination);
        }

        @Override
        public String packageForUid(int uid) {
          // An unknown uid gives the empty string, never null.
          String name = packages.get(uid);
          return name == null ? "" : name;
        }
      };
}
