/*
 * Part of the stand-in for the native proxy engine. rsjni.c forwards each native method of
 * prinenix.NativeBridge to the static method of the same name here. The engine keeps the state its
 * callers give it (configuration, platform callback, DNS, TUN, auto-switch, connections, logs)
 * and answers only from that state. It opens real connections for delay tests, provider updates
 * and downloads, but it does not read the TUN device or carry any other traffic.
 */
package rsjni;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Entry points and state of the stand-in engine. */
public final class Engine {
  static final String VERSION = "rsjni-standin 0.1.0";
  private static final int MAX_LOGS = 1000;
  /** Record types in the order of the log levels they pass (debug, info, warning, error). */
  private static final List<String> LOG_TYPES = List.of("debug", "info", "warn", "error");

  /** Held while a configuration and its derived state are put in place. */
  private static final Object LOCK = new Object();
  static volatile boolean running;
  static volatile Config config = new Config("");
  static volatile String mode = "rule";
  static volatile String logLevel = "info";
  static volatile String home = "";
  static volatile String base = "";
  static volatile Map<String, Provider> proxyProviders = Map.of();
  static volatile Map<String, Provider> ruleProviders = Map.of();
  static volatile Object platform;
  static volatile String dns = "";
  static volatile int tunFd = -1;
  static volatile String tunDns = "";
  static volatile String tunStack = "";
  static volatile String tunController = "";
  private static final JSONObject autoSwitch = new JSONObject();
  static final Map<String, Dialer.Conn> conns = new ConcurrentHashMap<>();
  private static final ArrayDeque<JSONObject> logs = new ArrayDeque<>();

  /** A proxy or rule provider and what its last read found. */
  static final class Provider {
    final String name;
    final boolean rules;
    final Map<String, Object> definition;
    final Path path;
    volatile List<Map<String, Object>> proxies = List.of();
    volatile int ruleCount;
    volatile Instant updatedAt = Instant.EPOCH;

    Provider(String name, boolean rules, Map<String, Object> definition, String base) {
      this.name = name;
      this.rules = rules;
      this.definition = definition;
      this.path = Config.path(definition, name, base);
    }

    String vehicle() {
      String type = Config.lower(definition.get("type"));
      return type.equals("http") ? "HTTP" : type.equals("file") ? "File" : "Inline";
    }
  }

  private Engine() {}

  // Entry points called through rsjni.c.

  public static String coreVersion() {
    return VERSION;
  }

  /** What the engine can do, read off its command and route tables, and its current state. */
  public static String capabilities() {
    JSONObject result = obj("version", VERSION, "commands", Commands.TABLE.keySet(),
        "routes", Api.routes(), "dialTypes", Dialer.TYPES);
    return put(put(put(result, "running", running), "tun", tunFd >= 0),
        "platform", platform != null).toString();
  }

  public static String request(String method, String path, String body) {
    return Api.handle(method, path, body);
  }

  public static String traffic() {
    return obj("uploadTotal", Dialer.UPLOAD.get(), "downloadTotal", Dialer.DOWNLOAD.get())
        .toString();
  }

  /** Drains the pending log records. */
  public static String readLogs() {
    JSONArray result = new JSONArray();
    synchronized (logs) {
      while (!logs.isEmpty()) result.put(logs.poll());
    }
    return result.toString();
  }

  /** Runs a command; its result is returned as JSON text, and a failure throws. */
  public static String command(String name, String args) {
    Commands.Command command = Commands.TABLE.get(name);
    if (command == null) throw new IllegalArgumentException("unknown command: " + name);
    try {
      JSONObject parsed = args == null || args.isBlank() ? new JSONObject() : new JSONObject(args);
      Object result = command.run(parsed);
      if (result == null) return "null";
      if (result instanceof String) return JSONObject.quote((String) result);
      return result.toString();
    } catch (IllegalArgumentException | IllegalStateException error) {
      throw error;
    } catch (Exception error) {
      throw new IllegalStateException(message(error), error);
    }
  }

  public static boolean isRunning() {
    return running;
  }

  public static void startFromBytes(String directory, String base, byte[] yaml, Object callback) {
    apply(directory, base, yaml, callback, true);
  }

  public static void loadFromBytes(String directory, String base, byte[] yaml, Object callback) {
    apply(directory, base, yaml, callback, false);
  }

  public static void validate(String directory, String base, byte[] yaml) {
    parse(yaml);
  }

  public static void stop() {
    running = false;
    int closed = closeAll();
    log("info", "engine stopped, " + closed + " connections closed");
  }

  public static void setPlatform(Object callback) {
    platform = callback;
    log("info", callback == null ? "platform callback cleared" : "platform callback registered");
  }

  public static void notifyDnsChanged(String servers) {
    dns = servers == null ? "" : servers;
    log("info", dns.isEmpty() ? "system DNS servers cleared" : "system DNS servers: " + dns);
  }

  /** Keeps the descriptor; the stand-in reads no packets from it. */
  public static void startTunWithDns(int descriptor, String servers) {
    tunFd = descriptor;
    tunDns = servers == null ? "" : servers;
    log("info", "TUN started on fd " + descriptor + " (stack " + or(tunStack, "default")
        + ", controller " + or(tunController, "default") + ", dns " + or(tunDns, "none") + ")");
  }

  public static void stopTun() {
    int descriptor = tunFd;
    tunFd = -1;
    log("info", descriptor < 0 ? "TUN was not running" : "TUN on fd " + descriptor + " stopped");
  }

  /** Merges the keys of a JSON object into the stored auto-switch object; null removes a key. */
  public static void patchAutoSwitch(String json) {
    try {
      JSONObject patch = new JSONObject(json);
      synchronized (autoSwitch) {
        for (Iterator<String> names = patch.keys(); names.hasNext(); ) {
          String name = names.next();
          if (patch.isNull(name)) autoSwitch.remove(name);
          else autoSwitch.put(name, patch.get(name));
        }
      }
      log("info", "auto-switch updated: " + patch.names());
    } catch (JSONException error) {
      throw new IllegalArgumentException("invalid auto-switch JSON: " + error.getMessage(), error);
    }
  }

  public static String queryAutoSwitch() {
    synchronized (autoSwitch) {
      return autoSwitch.toString();
    }
  }

  // Configuration and providers.

  private static Config parse(byte[] yaml) {
    try {
      return new Config(new String(Commands.decrypted(yaml), StandardCharsets.UTF_8));
    } catch (IllegalArgumentException error) {
      throw new IllegalStateException("invalid configuration: " + error.getMessage(), error);
    }
  }

  /** Parses first, so an invalid configuration throws and leaves the old state in place. */
  private static void apply(
      String directory, String base, byte[] yaml, Object callback, boolean start) {
    Config parsed = parse(yaml);
    Map<String, Provider> proxies = new LinkedHashMap<>();
    Map<String, Provider> rules = new LinkedHashMap<>();
    parsed.proxyProviders.forEach(
        (name, definition) -> proxies.put(name, new Provider(name, false, definition, base)));
    parsed.ruleProviders.forEach(
        (name, definition) -> rules.put(name, new Provider(name, true, definition, base)));
    synchronized (LOCK) {
      if (start) {
        Dialer.UPLOAD.set(0);
        Dialer.DOWNLOAD.set(0);
      }
      home = directory;
      Engine.base = base;
      config = parsed;
      mode = parsed.mode;
      logLevel = parsed.logLevel;
      proxyProviders = proxies;
      ruleProviders = rules;
      platform = callback;
      running = true;
    }
    log("info", String.format("%s: mode %s, %d proxies, %d groups, %d rules, %d providers",
        start ? "engine started" : "configuration reloaded", mode, parsed.proxies.size(),
        parsed.groups.size(), parsed.rules.size(), proxies.size() + rules.size()));
    List<Provider> all = new ArrayList<>(proxies.values());
    all.addAll(rules.values());
    for (Provider provider : all) {
      try {
        read(provider);
      } catch (IOException | RuntimeException error) {
        log("warn", "provider " + provider.name + ": " + message(error));
      }
    }
  }

  /** Reads a provider's inline payload or its file; a missing file leaves it empty. */
  static void read(Provider provider) throws IOException {
    Object payload = provider.definition.get("payload");
    String text = null;
    if (provider.vehicle().equals("Inline")) {
      provider.updatedAt = Instant.now();
    } else if (Files.isRegularFile(provider.path)) {
      text = Files.readString(provider.path);
      payload = provider.rules ? null : Config.mapping(text).get("proxies");
      provider.updatedAt = Files.getLastModifiedTime(provider.path).toInstant();
    } else {
      log("debug", "provider " + provider.name + ": no file at " + provider.path);
      return;
    }
    if (provider.rules) {
      provider.ruleCount = text != null ? Config.ruleCount(text) : ((List<?>) payload).size();
      log("info", "rule provider " + provider.name + ": " + provider.ruleCount + " rules");
    } else {
      provider.proxies = Config.providerProxies(payload);
      log("info", "proxy provider " + provider.name + ": " + provider.proxies.size() + " proxies");
    }
  }

  /** Downloads an http provider to its path through the engine, then reads it again. */
  static void update(Provider provider) throws IOException {
    try {
      if (provider.vehicle().equals("HTTP")) download(provider);
      read(provider);
    } catch (IOException | RuntimeException error) {
      log("warn", "update of provider " + provider.name + " failed: " + message(error));
      throw error;
    }
  }

  private static void download(Provider provider) throws IOException {
    String url = Config.text(provider.definition.get("url"));
    Dialer.Route route = Proxies.fetchRoute(Config.text(provider.definition.get("proxy")));
    Dialer.Response response =
        Dialer.follow(route, url, Map.of("User-Agent", VERSION), "Provider", null);
    if (response.status / 100 != 2) throw new IOException("HTTP status " + response.status);
    String text = new String(response.body, StandardCharsets.UTF_8);
    try {
      // Checked before it replaces the file, so bad content keeps the old file.
      if (provider.rules) Config.ruleCount(text);
      else Config.providerProxies(Config.mapping(text).get("proxies"));
    } catch (IllegalArgumentException error) {
      throw new IOException("invalid content from " + url + ": " + error.getMessage(), error);
    }
    Path directory = provider.path.getParent();
    Files.createDirectories(directory);
    Path temporary = Files.createTempFile(directory, "provider-", ".tmp");
    Files.write(temporary, response.body);
    Files.move(temporary, provider.path,
        StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    log("info", "provider " + provider.name + ": downloaded " + response.body.length
        + " bytes from " + url);
  }

  // Connections and the platform callback.

  static void track(Dialer.Conn conn) {
    conns.put(conn.id, conn);
    if (Commands.cancelled(conn.fetch)) conn.close();
  }

  static void untrack(Dialer.Conn conn) {
    conns.remove(conn.id);
  }

  static int closeAll() {
    int count = 0;
    for (Dialer.Conn conn : conns.values()) {
      conn.close();
      count++;
    }
    return count;
  }

  /** Asks the platform to protect a connection before it dials, while TUN is up. */
  static void protect(Dialer.Conn conn) throws IOException {
    Object callback = platform;
    if (tunFd < 0 || callback == null) return;
    Object done = call(callback, "protectSocket", new Class<?>[] {int.class}, conn.number);
    if (Boolean.FALSE.equals(done)) {
      throw new IOException("platform did not protect connection " + conn.number);
    }
  }

  /** Asks the platform which uid and package own a connection, while TUN is up. */
  static void owner(Dialer.Conn conn) {
    Object callback = platform;
    if (tunFd < 0 || callback == null) return;
    try {
      Class<?>[] types = {int.class, String.class, String.class};
      // 6 is the protocol number of TCP.
      Object uid = call(callback, "querySocketUid", types,
          6, conn.sourceIp + ":" + conn.sourcePort, conn.host + ":" + conn.port);
      conn.uid = ((Number) uid).intValue();
      Object name = call(callback, "packageForUid", new Class<?>[] {int.class}, conn.uid);
      conn.process = name == null ? "" : name.toString();
    } catch (IOException | RuntimeException error) {
      log("warn", "uid lookup for connection " + conn.number + " failed: " + message(error));
    }
  }

  /** Calls a Platform method by reflection: the interface is package-private in the app. */
  private static Object call(Object target, String name, Class<?>[] types, Object... args)
      throws IOException {
    try {
      Method method = target.getClass().getMethod(name, types);
      method.setAccessible(true);
      return method.invoke(target, args);
    } catch (InvocationTargetException error) {
      Throwable cause = error.getCause();
      throw new IOException("platform " + name + " failed: " + message(cause), cause);
    } catch (ReflectiveOperationException error) {
      throw new IOException("platform has no usable " + name + ": " + error, error);
    }
  }

  // Logs.

  /** Queues a record when its type is at or above the configured log level. */
  static void log(String type, String payload) {
    if (LOG_TYPES.indexOf(type) < Config.LEVELS.indexOf(logLevel)) return;
    JSONObject record = obj("type", type, "payload", payload, "time", Instant.now().toString());
    synchronized (logs) {
      logs.add(record);
      if (logs.size() > MAX_LOGS) logs.poll();
    }
  }

  // JSON helpers; Android's JSONException is checked, so these wrap it.

  /** Builds an object from key/value pairs; a null value leaves its key out. */
  static JSONObject obj(Object... pairs) {
    JSONObject result = new JSONObject();
    for (int index = 0; index < pairs.length; index += 2) {
      put(result, (String) pairs[index], pairs[index + 1]);
    }
    return result;
  }

  static JSONObject put(JSONObject target, String key, Object value) {
    try {
      if (value != null) target.put(key, json(value));
      return target;
    } catch (JSONException error) {
      throw new IllegalStateException(error.getMessage(), error);
    }
  }

  /** Converts maps, collections and dates from YAML into JSON values. */
  static Object json(Object value) {
    if (value instanceof Map) {
      JSONObject result = new JSONObject();
      ((Map<?, ?>) value).forEach(
          (key, item) -> put(result, String.valueOf(key), item == null ? JSONObject.NULL : item));
      return result;
    }
    if (value instanceof Collection) {
      JSONArray result = new JSONArray();
      for (Object item : (Collection<?>) value) {
        result.put(item == null ? JSONObject.NULL : json(item));
      }
      return result;
    }
    if (value instanceof Date) return ((Date) value).toInstant().toString();
    return value;
  }

  /** Converts JSON values into maps and lists for YAML; JSON null becomes null. */
  static Object plain(Object value) throws JSONException {
    if (value instanceof JSONObject) {
      JSONObject object = (JSONObject) value;
      Map<String, Object> result = new LinkedHashMap<>();
      for (Iterator<String> names = object.keys(); names.hasNext(); ) {
        String name = names.next();
        result.put(name, plain(object.get(name)));
      }
      return result;
    }
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      List<Object> result = new ArrayList<>();
      for (int index = 0; index < array.length(); index++) result.add(plain(array.get(index)));
      return result;
    }
    return value == JSONObject.NULL ? null : value;
  }

  /** A member as text, "" when it is missing or null (Android's optString would give "null"). */
  static String string(JSONObject object, String key) {
    Object value = object.opt(key);
    return value == null || value == JSONObject.NULL ? "" : String.valueOf(value);
  }

  static String or(String value, String fallback) {
    return value == null || value.isEmpty() ? fallback : value;
  }

  static String message(Throwable error) {
    return error.getMessage() == null ? error.toString() : error.getMessage();
  }
}
