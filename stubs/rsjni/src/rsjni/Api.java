/*
 * Part of the stand-in for the native proxy engine. Routes management API requests (method, path
 * with an optional query string, body) to handlers over the engine state and answers with a
 * {"status","body"} envelope; errors carry {"message"} with a status of 400 or more.
 */
package rsjni;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/** Management API router. */
final class Api {
  private Api() {}

  /** One request: the decoded '*' segments of its path, its query values and its body. */
  private static final class Request {
    final List<String> names = new ArrayList<>();
    final Map<String, String> query = new LinkedHashMap<>();
    String body;

    String name(int index) {
      return names.get(index);
    }

    String query(String key, String fallback) {
      return Engine.or(query.get(key), fallback);
    }
  }

  /** An answer: a status and a body text. */
  private static final class Reply {
    final int status;
    final String body;

    Reply(int status, String body) {
      this.status = status;
      this.body = body;
    }
  }

  /** A failure with the status it answers with. */
  private static final class Failure extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;

    Failure(int status, String message) {
      super(message);
      this.status = status;
    }
  }

  interface Handler {
    Reply handle(Request request) throws Exception;
  }

  private static final class Route {
    final String method;
    final String pattern;
    final Handler handler;

    Route(String method, String pattern, Handler handler) {
      this.method = method;
      this.pattern = pattern;
      this.handler = handler;
    }
  }

  /** The routes; '*' in a pattern matches one URL-decoded path segment. */
  private static final List<Route> ROUTES = List.of(
      new Route("GET", "/version", request -> ok(Engine.obj("version", Engine.VERSION))),
      new Route("GET", "/configs", Api::configs),
      new Route("PATCH", "/configs", Api::patchConfigs),
      new Route("GET", "/proxies", Api::proxies),
      new Route("GET", "/proxies/*", r -> ok(found(Proxies.info(r.name(0)), r.name(0)))),
      new Route("PUT", "/proxies/*", Api::select),
      new Route("GET", "/proxies/*/delay", Api::delay),
      new Route("GET", "/group/*/delay", Api::groupDelay),
      new Route("GET", "/rules", Api::rules),
      new Route("GET", "/connections", Api::connections),
      new Route("DELETE", "/connections", Api::closeAll),
      new Route("DELETE", "/connections/*", Api::close),
      new Route("GET", "/providers/proxies", request -> ok(providers(false))),
      new Route("GET", "/providers/proxies/*", r -> ok(provider(false, r.name(0)))),
      new Route("PUT", "/providers/proxies/*", r -> update(false, r.name(0))),
      new Route("GET", "/providers/proxies/*/*/healthcheck", Api::healthcheck),
      new Route("GET", "/providers/rules", request -> ok(providers(true))),
      new Route("GET", "/providers/rules/*", r -> ok(provider(true, r.name(0)))),
      new Route("PUT", "/providers/rules/*", r -> update(true, r.name(0))));

  static JSONArray routes() {
    JSONArray result = new JSONArray();
    for (Route route : ROUTES) result.put(route.method + " " + route.pattern);
    return result;
  }

  /** Answers one request as {"status":n,"body":"text"}. */
  static String handle(String method, String path, String body) {
    Reply reply;
    try {
      String verb = method == null ? "GET" : method.toUpperCase(Locale.ROOT);
      reply = dispatch(verb, path == null ? "/" : path, body == null ? "" : body);
    } catch (Failure failure) {
      reply = error(failure.status, failure.getMessage());
    } catch (SocketTimeoutException error) {
      reply = error(504, "Timeout: " + Engine.message(error));
    } catch (IOException | IllegalStateException error) {
      reply = error(503, Engine.message(error));
    } catch (IllegalArgumentException error) {
      reply = error(400, Engine.message(error));
    } catch (Exception error) {
      reply = error(500, Engine.message(error));
    }
    return Engine.obj("status", reply.status, "body", reply.body).toString();
  }

  private static Reply dispatch(String method, String path, String body) throws Exception {
    Request request = new Request();
    request.body = body;
    int mark = path.indexOf('?');
    if (mark >= 0) {
      for (String pair : path.substring(mark + 1).split("&")) {
        if (pair.isEmpty()) continue;
        int equals = pair.indexOf('=');
        String key = decode(equals < 0 ? pair : pair.substring(0, equals), false);
        request.query.put(key, equals < 0 ? "" : decode(pair.substring(equals + 1), false));
      }
      path = path.substring(0, mark);
    }
    String[] segments = path.replaceAll("/+$", "").split("/", -1);
    for (Route route : ROUTES) {
      String[] pattern = route.pattern.split("/", -1);
      if (!route.method.equals(method) || pattern.length != segments.length) continue;
      request.names.clear();
      boolean matched = true;
      for (int index = 0; index < pattern.length && matched; index++) {
        if (pattern[index].equals("*")) request.names.add(decode(segments[index], true));
        else matched = pattern[index].equals(segments[index]);
      }
      if (!matched) continue;
      if (!Engine.running) throw new Failure(503, "engine is not running");
      return route.handler.handle(request);
    }
    throw new Failure(404, "no route for " + method + " " + path);
  }

  /** Decodes a URL part; in a path segment '+' is itself, in a query it is a space. */
  private static String decode(String text, boolean segment) {
    return URLDecoder.decode(segment ? text.replace("+", "%2B") : text, StandardCharsets.UTF_8);
  }

  private static Reply ok(Object json) {
    return new Reply(200, json.toString());
  }

  private static Reply noContent() {
    return new Reply(204, "");
  }

  private static Reply error(int status, String message) {
    return new Reply(status, Engine.obj("message", message).toString());
  }

  private static <T> T found(T value, String name) {
    if (value == null) throw new Failure(404, "'" + name + "' not found");
    return value;
  }

  private static JSONObject json(String body) throws Exception {
    return new JSONObject(body.isBlank() ? "{}" : body);
  }

  private static Reply configs(Request request) {
    JSONObject result = Engine.obj("mode", Engine.mode, "log-level", Engine.logLevel);
    for (String key : new String[] {"port", "socks-port", "mixed-port", "allow-lan", "ipv6"}) {
      Engine.put(result, key, Engine.config.raw.get(key));
    }
    JSONObject tun =
        Engine.obj("enable", Engine.tunFd >= 0, "stack", Engine.tunStack, "dns", Engine.tunDns);
    return ok(Engine.put(result, "tun", tun));
  }

  /** Changes mode and log level of the running engine; both are checked before either is set. */
  private static Reply patchConfigs(Request request) throws Exception {
    // Only mode and log-level are read from the patch, and any other key in the body is ignored,
    // whereas a real core also applies settings such as ports or allow-lan sent here.
    JSONObject patch = json(request.body);
    String mode = Config.lower(Engine.string(patch, "mode"));
    String level = Config.lower(Engine.string(patch, "log-level"));
    if (!mode.isEmpty() && !Config.MODES.contains(mode)) {
      throw new Failure(400, "invalid mode '" + mode + "'");
    }
    if (!level.isEmpty() && !Config.LEVELS.contains(level)) {
      throw new Failure(400, "invalid log-level '" + level + "'");
    }
    if (!mode.isEmpty()) Engine.mode = mode;
    if (!level.isEmpty()) Engine.logLevel = level;
    Engine.log("info", "configs patched: mode " + Engine.mode + ", log-level " + Engine.logLevel);
    return noContent();
  }

  private static Reply proxies(Request request) {
    JSONObject all = new JSONObject();
    for (String name : Proxies.names()) Engine.put(all, name, Proxies.info(name));
    return ok(Engine.obj("proxies", all));
  }

  private static Reply select(Request request) throws Exception {
    String group = request.name(0);
    String proxy = Engine.string(json(request.body), "name");
    found(Proxies.info(group), group);
    Map<String, Object> definition = Proxies.group(group);
    if (definition == null || !Config.lower(definition.get("type")).equals("select")) {
      throw new Failure(400, "'" + group + "' is not a select group");
    }
    if (!Proxies.members(group).contains(proxy)) {
      throw new Failure(400, "'" + proxy + "' is not a member of '" + group + "'");
    }
    Proxies.select(group, proxy);
    return noContent();
  }

  /** The test URL of a delay test, or fallback when the query has none. */
  private static String url(Request request, String fallback) {
    String url = request.query("url", fallback);
    if (url == null || url.isEmpty()) throw new Failure(400, "missing url");
    return url;
  }

  /** The timeout of a delay test in milliseconds, 5000 when the query has none. */
  private static int timeout(Request request) {
    try {
      int timeout = Integer.parseInt(request.query("timeout", "5000"));
      if (timeout <= 0) throw new NumberFormatException();
      return timeout;
    } catch (NumberFormatException error) {
      throw new Failure(400, "invalid timeout '" + request.query.get("timeout") + "'");
    }
  }

  private static Reply delay(Request request) throws Exception {
    String name = request.name(0);
    found(Proxies.info(name), name);
    String expected = request.query("expected", "");
    long delay = Proxies.delay(name, url(request, null), timeout(request), expected, "Delay");
    return ok(Engine.obj("delay", delay));
  }

  /** Tests every member at once and answers the delays of those that passed. */
  private static Reply groupDelay(Request request) throws Exception {
    String group = request.name(0);
    if (Proxies.group(group) == null) throw new Failure(404, "group '" + group + "' not found");
    String url = url(request, null);
    int timeout = timeout(request);
    String expected = request.query("expected", "");
    Proxies.expected(expected);
    List<String> members = Proxies.members(group);
    Map<String, Long> delays = new ConcurrentHashMap<>();
    ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, Math.min(16, members.size())));
    for (String member : members) {
      pool.execute(() -> {
        try {
          delays.put(member, Proxies.delay(member, url, timeout, expected, "Delay"));
        } catch (Exception failed) {
          // Left out of the answer; the failure is in the member's history.
        }
      });
    }
    pool.shutdown();
    pool.awaitTermination(timeout + 10_000L, TimeUnit.MILLISECONDS);
    JSONObject result = new JSONObject();
    for (String member : members) Engine.put(result, member, delays.get(member));
    return ok(result);
  }

  /** The loaded configuration's rules: type, payload (none for MATCH) and target, and a RULE-SET's provider. */
  private static Reply rules(Request request) throws Exception {
    JSONArray rules = new JSONArray();
    for (String rule : Engine.config.rules) {
      List<String> parts = Config.split(rule);
      String type = parts.get(0).trim().toUpperCase(java.util.Locale.ROOT);
      boolean last = type.equals("MATCH") || type.equals("FINAL");
      JSONObject entry = Engine.obj("type", type, "payload", last ? "" : parts.get(1).trim(), "proxy", parts.get(last ? 1 : 2).trim());
      if (type.equals("RULE-SET")) Engine.put(entry, "provider", parts.get(1).trim());
      rules.put(entry);
    }
    return ok(Engine.obj("rules", rules));
  }

  private static Reply connections(Request request) throws Exception {
    List<Dialer.Conn> list = new ArrayList<>(Engine.conns.values());
    list.sort(Comparator.comparing(conn -> conn.start));
    JSONArray connections = new JSONArray();
    for (Dialer.Conn conn : list) connections.put(conn.json());
    return ok(Engine.obj("downloadTotal", Dialer.DOWNLOAD.get(),
        "uploadTotal", Dialer.UPLOAD.get(), "connections", connections));
  }

  private static Reply closeAll(Request request) {
    Engine.log("info", "closed " + Engine.closeAll() + " connections");
    return noContent();
  }

  private static Reply close(Request request) {
    Dialer.Conn conn = found(Engine.conns.get(request.name(0)), request.name(0));
    conn.close();
    Engine.log("info", "closed connection " + conn.id + " to " + conn.host + ":" + conn.port);
    return noContent();
  }

  private static Map<String, Engine.Provider> table(boolean rules) {
    return rules ? Engine.ruleProviders : Engine.proxyProviders;
  }

  /** Providers as a real core lists them; proxies also get one Compatible provider per group. */
  private static JSONObject providers(boolean rules) {
    JSONObject all = new JSONObject();
    for (Engine.Provider provider : table(rules).values()) {
      Engine.put(all, provider.name, json(provider));
    }
    if (!rules) {
      for (String group : Proxies.groupNames()) {
        if (!all.has(group)) Engine.put(all, group, compatible(group));
      }
    }
    return Engine.obj("providers", all);
  }

  private static JSONObject provider(boolean rules, String name) {
    Engine.Provider provider = table(rules).get(name);
    if (provider != null) return json(provider);
    if (!rules && Proxies.group(name) != null) return compatible(name);
    throw new Failure(404, "provider '" + name + "' not found");
  }

  private static JSONObject json(Engine.Provider provider) {
    Map<String, Object> definition = provider.definition;
    JSONObject result = Engine.obj("name", provider.name, "type", provider.rules ? "Rule" : "Proxy",
        "vehicleType", provider.vehicle(), "updatedAt", provider.updatedAt.toString());
    if (provider.rules) {
      Engine.put(result, "behavior", Config.lower(definition.get("behavior")));
      Engine.put(result, "format", Engine.or(Config.lower(definition.get("format")), "yaml"));
      return Engine.put(result, "ruleCount", provider.ruleCount);
    }
    JSONArray proxies = new JSONArray();
    for (Map<String, Object> proxy : provider.proxies) {
      proxies.put(Proxies.info(Config.text(proxy.get("name")), proxy));
    }
    Object check = definition.get("health-check");
    String testUrl = check instanceof Map ? Config.text(((Map<?, ?>) check).get("url")) : "";
    return Engine.put(Engine.put(result, "proxies", proxies), "testUrl", testUrl);
  }

  /** A group's members as the Compatible provider a real core lists for it. */
  private static JSONObject compatible(String group) {
    JSONArray proxies = new JSONArray();
    for (String member : Proxies.members(group)) proxies.put(Proxies.info(member));
    return Engine.obj("name", group, "type", "Proxy", "vehicleType", "Compatible",
        "proxies", proxies, "updatedAt", Instant.EPOCH.toString(),
        "testUrl", Config.text(Proxies.group(group).get("url")));
  }

  private static Reply update(boolean rules, String name) throws IOException {
    Engine.Provider provider = table(rules).get(name);
    if (provider == null) {
      found(rules ? null : Proxies.group(name), name);
      Engine.log("info", "provider " + name + " is Compatible, nothing to update");
      return noContent();
    }
    Engine.update(provider);
    return noContent();
  }

  private static Reply healthcheck(Request request) throws Exception {
    JSONObject provider = provider(false, request.name(0));
    String proxy = request.name(1);
    JSONArray proxies = provider.getJSONArray("proxies");
    boolean member = false;
    for (int index = 0; index < proxies.length(); index++) {
      member |= proxy.equals(proxies.getJSONObject(index).getString("name"));
    }
    if (!member) {
      throw new Failure(404, "'" + proxy + "' not found in provider '" + request.name(0) + "'");
    }
    String url = url(request, Engine.string(provider, "testUrl"));
    String expected = request.query("expected", "");
    long delay = Proxies.delay(proxy, url, timeout(request), expected, "HealthCheck");
    return ok(Engine.obj("delay", delay));
  }
}
