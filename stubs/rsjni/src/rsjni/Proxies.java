/*
 * Part of the stand-in for the native proxy engine. Answers questions about the loaded proxies
 * and groups: members, the member a group uses now, the route to dial for a name, delay tests with
 * their history, and the JSON shape the management API lists them in.
 */
package rsjni;

import java.io.IOException;
import java.net.URI;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/** Proxies, groups, routes and delay history. */
final class Proxies {
  private static final int MAX_HISTORY = 10;
  /** Type names as a real core shows them; other types are shown capitalized. */
  private static final Map<String, String> TYPE_NAMES = Map.ofEntries(
      Map.entry("direct", "Direct"), Map.entry("reject", "Reject"),
      Map.entry("reject-drop", "RejectDrop"), Map.entry("pass", "Pass"),
      Map.entry("ss", "Shadowsocks"), Map.entry("ssr", "ShadowsocksR"),
      Map.entry("vmess", "Vmess"), Map.entry("vless", "Vless"), Map.entry("trojan", "Trojan"),
      Map.entry("http", "Http"), Map.entry("socks5", "Socks5"), Map.entry("snell", "Snell"),
      Map.entry("hysteria", "Hysteria"), Map.entry("hysteria2", "Hysteria2"),
      Map.entry("tuic", "Tuic"), Map.entry("wireguard", "WireGuard"), Map.entry("ssh", "Ssh"),
      Map.entry("select", "Selector"), Map.entry("url-test", "URLTest"),
      Map.entry("fallback", "Fallback"), Map.entry("load-balance", "LoadBalance"),
      Map.entry("relay", "Relay"));

  /** Select group selections; they outlive reloads and apply while the member still exists. */
  static final Map<String, String> selections = new ConcurrentHashMap<>();
  private static final Map<String, List<JSONObject>> history = new ConcurrentHashMap<>();

  private Proxies() {}

  /** The definition of a group, including the GLOBAL selector every core has unless declared. */
  static Map<String, Object> group(String name) {
    Config config = Engine.config;
    Map<String, Object> group = config.groups.get(name);
    if (group != null || !name.equals("GLOBAL")) return group;
    List<Object> all = new ArrayList<>(List.of("DIRECT", "REJECT"));
    all.addAll(config.proxies.keySet());
    all.addAll(config.groups.keySet());
    all.addAll(providerProxyNames());
    return Map.of("name", "GLOBAL", "type", "select", "proxies", all);
  }

  static List<String> groupNames() {
    List<String> names = new ArrayList<>(Engine.config.groups.keySet());
    if (!names.contains("GLOBAL")) names.add("GLOBAL");
    return names;
  }

  /** A group's members: its proxies, then the proxies of the providers it uses. */
  static List<String> members(String name) {
    Map<String, Object> group = group(name);
    if (group == null) return List.of();
    Set<String> members = new LinkedHashSet<>();
    for (Object member : Config.list(group.get("proxies"), "")) members.add(Config.text(member));
    for (Object use : Config.list(group.get("use"), "")) {
      Engine.Provider provider = Engine.proxyProviders.get(Config.text(use));
      if (provider == null) continue;
      for (Map<String, Object> proxy : provider.proxies) {
        members.add(Config.text(proxy.get("name")));
      }
    }
    return new ArrayList<>(members);
  }

  /** A proxy's definition: built-in, declared, or from a provider; null when there is none. */
  static Map<String, Object> proxy(String name) {
    if (Config.BUILTIN.contains(name)) {
      return Map.of("name", name, "type", name.toLowerCase(Locale.ROOT));
    }
    Map<String, Object> proxy = Engine.config.proxies.get(name);
    if (proxy != null) return proxy;
    for (Engine.Provider provider : Engine.proxyProviders.values()) {
      for (Map<String, Object> item : provider.proxies) {
        if (name.equals(Config.text(item.get("name")))) return item;
      }
    }
    return null;
  }

  /** Every proxy and group name, as /proxies lists them. */
  static List<String> names() {
    Set<String> names = new LinkedHashSet<>(Config.BUILTIN);
    names.addAll(Engine.config.proxies.keySet());
    names.addAll(providerProxyNames());
    names.addAll(groupNames());
    return new ArrayList<>(names);
  }

  private static List<String> providerProxyNames() {
    List<String> names = new ArrayList<>();
    for (Engine.Provider provider : Engine.proxyProviders.values()) {
      for (Map<String, Object> proxy : provider.proxies) names.add(Config.text(proxy.get("name")));
    }
    return names;
  }

  /** The member a group uses now. */
  static String now(String name) {
    List<String> members = members(name);
    if (members.isEmpty()) return "";
    switch (Config.lower(group(name).get("type"))) {
      case "select":
        String selected = selections.get(name);
        return selected != null && members.contains(selected) ? selected : members.get(0);
      case "url-test":
        String best = members.get(0);
        long bestDelay = Long.MAX_VALUE;
        for (String member : members) {
          long delay = lastDelay(member);
          if (delay > 0 && delay < bestDelay) {
            best = member;
            bestDelay = delay;
          }
        }
        return best;
      case "fallback":
        for (String member : members) if (alive(member)) return member;
        return members.get(0);
      case "relay":
        return "";
      default:
        // The stand-in balances nothing: a load-balance group uses its first member.
        return members.get(0);
    }
  }

  /** Selects a member of a select group. */
  static void select(String group, String proxy) {
    selections.put(group, proxy);
    Engine.log("info", "group " + group + " selected " + proxy);
  }

  /** Resolves a proxy or group to the proxy to dial and the chain from that proxy outwards. */
  static Dialer.Route route(String name) {
    List<String> chains = new ArrayList<>();
    String current = name;
    while (group(current) != null) {
      if (chains.size() > 32) throw new IllegalStateException("group loop at " + current);
      if (Config.lower(group(current).get("type")).equals("relay")) {
        throw new IllegalStateException(
            "the stand-in engine cannot dial relay group '" + current + "'");
      }
      chains.add(0, current);
      current = now(current);
    }
    Map<String, Object> proxy = proxy(current);
    if (proxy == null) throw new IllegalArgumentException("proxy '" + current + "' not found");
    chains.add(0, current);
    String type = Config.lower(proxy.get("type"));
    if (type.startsWith("reject") || type.equals("pass")) {
      throw new IllegalStateException("'" + current + "' does not connect (" + type + ")");
    }
    return new Dialer.Route(type.equals("direct") ? null : proxy, chains);
  }

  /** A route for a fetch: empty is direct, a URL is a proxy by address, anything else a name. */
  static Dialer.Route fetchRoute(String proxy) {
    if (proxy.isEmpty()) return new Dialer.Route(null, List.of("DIRECT"));
    if (!proxy.contains("://")) return route(proxy);
    URI uri = URI.create(proxy);
    String scheme = String.valueOf(uri.getScheme()).toLowerCase(Locale.ROOT);
    Map<String, Object> definition = new LinkedHashMap<>();
    definition.put("type", scheme.startsWith("socks") ? "socks5" : scheme);
    definition.put("server", uri.getHost());
    definition.put("port", uri.getPort());
    if (uri.getUserInfo() != null) {
      String[] user = uri.getUserInfo().split(":", 2);
      definition.put("username", user[0]);
      definition.put("password", user.length > 1 ? user[1] : "");
    }
    String shown = scheme + "://" + uri.getHost() + ":" + uri.getPort();
    return new Dialer.Route(definition, List.of(shown));
  }

  /** Parses an expected status list: empty, codes and ranges joined by '/'. */
  static List<int[]> expected(String expected) {
    List<int[]> ranges = new ArrayList<>();
    for (String part : expected.split("/")) {
      if (part.isBlank()) continue;
      String[] bounds = part.trim().split("-", 2);
      try {
        int low = Integer.parseInt(bounds[0].trim());
        ranges.add(new int[] {low, bounds.length > 1 ? Integer.parseInt(bounds[1].trim()) : low});
      } catch (NumberFormatException error) {
        throw new IllegalArgumentException("invalid expected status '" + expected + "'");
      }
    }
    return ranges;
  }

  /**
   * Sends GET url through the named proxy or group and returns the milliseconds until the response
   * headers arrived. The result, or 0 for a failure, goes into the history of each name on the
   * route.
   */
  static long delay(String name, String url, int timeout, String expected, String rule)
      throws IOException {
    List<int[]> ranges = expected(expected);
    Dialer.Route route = route(name);
    try {
      Dialer.Response response =
          Dialer.get(route, url, Map.of("User-Agent", Engine.VERSION), timeout, false, rule, null);
      boolean matched = ranges.isEmpty();
      for (int[] range : ranges) {
        matched |= response.status >= range[0] && response.status <= range[1];
      }
      if (!matched) {
        throw new IOException("status " + response.status + " from " + url + " is not " + expected);
      }
      long delay = Math.max(1, response.millis);
      for (String hop : route.chains) record(hop, delay);
      Engine.log("debug", "delay of " + name + " via " + route.chains + ": " + delay + " ms");
      return delay;
    } catch (IOException error) {
      for (String hop : route.chains) record(hop, 0);
      Engine.log("debug", "delay of " + name + " failed: " + Engine.message(error));
      throw error;
    }
  }

  private static void record(String name, long delay) {
    List<JSONObject> entries = history.computeIfAbsent(name, key -> new ArrayList<>());
    synchronized (entries) {
      entries.add(Engine.obj("time", Instant.now().toString(), "delay", delay));
      if (entries.size() > MAX_HISTORY) entries.remove(0);
    }
  }

  static JSONArray history(String name) {
    List<JSONObject> entries = history.getOrDefault(name, List.of());
    synchronized (entries) {
      return new JSONArray(entries);
    }
  }

  /** The last measured delay, 0 for a failed test, -1 when never tested. */
  static long lastDelay(String name) {
    JSONArray entries = history(name);
    if (entries.length() == 0) return -1;
    return entries.optJSONObject(entries.length() - 1).optLong("delay");
  }

  /** Alive until a test fails. */
  static boolean alive(String name) {
    return lastDelay(name) != 0;
  }

  /** A proxy or group as /proxies lists it, or null when there is none by that name. */
  static JSONObject info(String name) {
    Map<String, Object> definition = group(name) != null ? group(name) : proxy(name);
    return definition == null ? null : info(name, definition);
  }

  static JSONObject info(String name, Map<String, Object> definition) {
    String type = Config.lower(definition.get("type"));
    String capitalized =
        type.isEmpty() ? "" : type.substring(0, 1).toUpperCase(Locale.ROOT) + type.substring(1);
    String shown = TYPE_NAMES.getOrDefault(type, capitalized);
    JSONObject result = Engine.obj("name", name, "type", shown, "udp", udp(name, definition),
        "history", history(name), "alive", alive(name));
    if (group(name) != null) Engine.put(Engine.put(result, "now", now(name)), "all", members(name));
    return result;
  }

  /** Built-ins carry UDP, proxies when they say so, groups when the member they use now does. */
  private static boolean udp(String name, Map<String, Object> definition) {
    if (group(name) == null) {
      return Config.BUILTIN.contains(name) || Boolean.TRUE.equals(definition.get("udp"));
    }
    String now = now(name);
    Map<String, Object> next = group(now) != null ? group(now) : proxy(now);
    return !now.isEmpty() && next != null && udp(now, next);
  }
}
