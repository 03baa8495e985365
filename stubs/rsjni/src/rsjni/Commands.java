/*
 * Part of the stand-in for the native proxy engine. The commands behind NativeBridge.command: each
 * takes a JSON object of arguments and returns a JSON value, or throws IllegalArgumentException or
 * IllegalStateException with a message.
 */
package rsjni;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Command table and commands. */
final class Commands {
  interface Command {
    Object run(JSONObject args) throws Exception;
  }

  /** Commands by name, sorted so capabilities lists them in a stable order. */
  static final Map<String, Command> TABLE = new TreeMap<>(Map.ofEntries(
      Map.entry("prepare", Commands::prepare),
      Map.entry("diagnostics", Commands::diagnostics),
      Map.entry("formatProxies", Commands::formatProxies),
      Map.entry("memory", Commands::memory),
      Map.entry("setKeys", Commands::setKeys),
      Map.entry("validKeys", args -> Keys.valid(Engine.string(args, "keys"))),
      Map.entry("decrypt", Commands::decrypt),
      Map.entry("tunOptions", Commands::tunOptions),
      Map.entry("beginFetch", Commands::beginFetch),
      Map.entry("endFetch", Commands::endFetch),
      Map.entry("cancelFetch", Commands::cancelFetch),
      Map.entry("http", Commands::http),
      Map.entry("launcher", args -> Launcher.script())));

  /** Age secret keys set by setKeys, used to decrypt profiles. */
  private static volatile List<String> keys = List.of();
  private static final Set<String> fetches = ConcurrentHashMap.newKeySet();
  private static final Set<String> cancelled = ConcurrentHashMap.newKeySet();

  private Commands() {}

  static boolean cancelled(String fetch) {
    return fetch != null && cancelled.contains(fetch);
  }

  /** Decrypts age content with the keys set by setKeys; other content passes unchanged. */
  static byte[] decrypted(byte[] content) {
    return Keys.decrypt(content, keys);
  }

  /**
   * Decodes a profile, deep-merges the persistent and then the session override onto it, and
   * lists its provider files.
   */
  private static Object prepare(JSONObject args) throws JSONException {
    String base = Engine.string(args, "base");
    byte[] content = decrypted(Base64.getDecoder().decode(Engine.string(args, "content")));
    Map<String, Object> merged = Config.mapping(new String(content, StandardCharsets.UTF_8));
    String profileMode = Engine.or(Config.text(merged.get("mode")), "rule");
    String profileLogLevel = Engine.or(Config.text(merged.get("log-level")), "info");
    String subtitle = Config.text(merged.get("subtitle-pattern"));
    for (String slot : new String[] {"persist", "session"}) {
      String override = Engine.string(args, slot);
      if (!override.isBlank()) merge(merged, (Map<?, ?>) Engine.plain(new JSONObject(override)));
    }
    JSONArray providers = new JSONArray();
    for (String kind : new String[] {"proxies", "rules"}) {
      Object section = merged.get(kind.equals("proxies") ? "proxy-providers" : "rule-providers");
      if (!(section instanceof Map)) continue;
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) section).entrySet()) {
        if (!(entry.getValue() instanceof Map)) continue;
        @SuppressWarnings("unchecked")
        Map<String, Object> provider = (Map<String, Object>) entry.getValue();
        String vehicle = Config.lower(provider.get("type"));
        // Inline providers have no file.
        if (vehicle.equals("inline")) continue;
        String name = String.valueOf(entry.getKey());
        String url = vehicle.equals("http") ? Config.text(provider.get("url")) : "";
        String path = Config.path(provider, name, base).toString();
        providers.put(Engine.obj("name", name, "kind", kind, "path", path, "url", url));
      }
    }
    return Engine.obj("yaml", Config.dump(merged), "profileMode", profileMode,
        "profileLogLevel", profileLogLevel, "subtitlePattern", subtitle, "providers", providers);
  }

  /** Deep-merges an override onto a mapping; null leaves the mapping's value as it is. */
  @SuppressWarnings("unchecked")
  private static void merge(Map<String, Object> into, Map<?, ?> from) {
    from.forEach((key, value) -> {
      Object old = into.get(String.valueOf(key));
      if (value == null) return;
      if (value instanceof Map && old instanceof Map) {
        merge((Map<String, Object>) old, (Map<?, ?>) value);
      } else {
        into.put(String.valueOf(key), value);
      }
    });
  }

  /** Checks a profile and counts its sections, also when it is invalid. */
  private static Object diagnostics(JSONObject args) {
    JSONObject result = Engine.obj("valid", true);
    Map<String, Object> raw = Map.of();
    try {
      byte[] content = decrypted(Base64.getDecoder().decode(Engine.string(args, "content")));
      String text = new String(content, StandardCharsets.UTF_8);
      raw = Config.mapping(text);
      new Config(text);
    } catch (IllegalArgumentException | IllegalStateException error) {
      Engine.put(Engine.put(result, "valid", false), "error", Engine.message(error));
    }
    Engine.put(result, "proxies", size(raw.get("proxies")));
    Engine.put(result, "groups", size(raw.get("proxy-groups")));
    Engine.put(result, "rules", size(raw.get("rules")));
    int providers = size(raw.get("proxy-providers")) + size(raw.get("rule-providers"));
    return Engine.put(result, "providers", providers);
  }

  private static int size(Object value) {
    if (value instanceof Map) return ((Map<?, ?>) value).size();
    return value instanceof List ? ((List<?>) value).size() : 0;
  }

  /** Adds to each proxy a subtitle: the first match of the pattern in its name, or "". */
  private static Object formatProxies(JSONObject args) throws JSONException {
    String pattern = Engine.string(args, "pattern");
    Pattern regex = pattern.isEmpty() ? null : Pattern.compile(pattern);
    JSONArray proxies = args.optJSONArray("proxies");
    JSONArray result = new JSONArray();
    for (int index = 0; proxies != null && index < proxies.length(); index++) {
      JSONObject proxy = new JSONObject(proxies.getJSONObject(index).toString());
      Matcher matcher = regex == null ? null : regex.matcher(Engine.string(proxy, "name"));
      String subtitle = matcher != null && matcher.find() ? matcher.group() : "";
      result.put(Engine.put(proxy, "subtitle", subtitle));
    }
    return result;
  }

  private static Object memory(JSONObject args) {
    Runtime runtime = Runtime.getRuntime();
    // Reports the used heap of the JVM running this stub (total minus free memory), not the memory
    // of a native engine process.
    return runtime.totalMemory() - runtime.freeMemory();
  }

  private static Object setKeys(JSONObject args) {
    keys = Keys.parse(Engine.string(args, "keys"));
    String what = keys.isEmpty() ? "age secret keys cleared" : keys.size() + " age secret keys set";
    Engine.log("info", what);
    return null;
  }

  private static Object decrypt(JSONObject args) {
    byte[] content = Engine.string(args, "content").getBytes(StandardCharsets.UTF_8);
    List<String> given = Keys.parse(Engine.string(args, "keys"));
    return new String(Keys.decrypt(content, given), StandardCharsets.UTF_8);
  }

  private static Object tunOptions(JSONObject args) {
    Engine.tunStack = Engine.string(args, "stack");
    Engine.tunController = Engine.string(args, "controller");
    Engine.log("debug", "TUN options: stack " + Engine.or(Engine.tunStack, "default")
        + ", controller " + Engine.or(Engine.tunController, "default"));
    return null;
  }

  private static Object beginFetch(JSONObject args) {
    String id = Engine.string(args, "id");
    cancelled.remove(id);
    fetches.add(id);
    Engine.log("debug", "fetch " + id + " started");
    return null;
  }

  private static Object endFetch(JSONObject args) {
    String id = Engine.string(args, "id");
    fetches.remove(id);
    cancelled.remove(id);
    Engine.log("debug", "fetch " + id + " ended");
    return null;
  }

  /** Marks a fetch cancelled and closes its connections, which aborts a download in flight. */
  private static Object cancelFetch(JSONObject args) {
    String id = Engine.string(args, "id");
    if (fetches.contains(id)) cancelled.add(id);
    int closed = 0;
    for (Dialer.Conn conn : Engine.conns.values()) {
      if (id.equals(conn.fetch)) {
        conn.close();
        closed++;
      }
    }
    Engine.log("info", "fetch " + id + " cancelled, " + closed + " connections closed");
    return null;
  }

  /** Downloads a URL for a fetch, following redirects; a non-2xx status or a cancel throws. */
  private static Object http(JSONObject args) throws IOException, JSONException {
    String id = Engine.string(args, "id");
    String url = Engine.string(args, "url");
    if (cancelled(id)) throw new IllegalStateException("fetch " + id + " was cancelled");
    Map<String, String> headers = new LinkedHashMap<>();
    JSONObject given = args.optJSONObject("requestHeaders");
    if (given != null) {
      for (Iterator<String> names = given.keys(); names.hasNext(); ) {
        String name = names.next();
        headers.put(name, Engine.string(given, name));
      }
    }
    String agent = Engine.string(args, "userAgent");
    if (!agent.isEmpty()) headers.put("User-Agent", agent);
    if (headers.keySet().stream().noneMatch("user-agent"::equalsIgnoreCase)) {
      headers.put("User-Agent", Engine.VERSION);
    }
    Dialer.Response response;
    try {
      Dialer.Route route = Proxies.fetchRoute(Engine.string(args, "proxy"));
      response = Dialer.follow(route, url, headers, "Fetch", id);
    } catch (IOException | RuntimeException error) {
      Engine.log("warn", "fetch of " + url + " failed: " + Engine.message(error));
      if (cancelled(id)) throw new IllegalStateException("fetch " + id + " was cancelled", error);
      throw error;
    }
    if (cancelled(id)) throw new IllegalStateException("fetch " + id + " was cancelled");
    Engine.log("info", "fetched " + url + ": status " + response.status + ", "
        + response.body.length + " bytes");
    if (response.status / 100 != 2) {
      throw new IllegalStateException("HTTP status " + response.status + " from " + url);
    }
    return Engine.obj("status", response.status, "headers", response.headers,
        "body", Base64.getEncoder().encodeToString(response.body));
  }
}
