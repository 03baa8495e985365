/*
 * Part of the stand-in for the native proxy engine. Parses a YAML configuration into its mode, log
 * level, proxies, groups, providers and rules, and checks it with the rules load, validate,
 * diagnostics and the launcher share. Uses only SnakeYAML and the JDK, so the launcher process
 * needs nothing else on its class path.
 */
package rsjni;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

/** A parsed and checked configuration. */
final class Config {
  static final List<String> MODES = List.of("rule", "global", "direct");
  static final List<String> LEVELS = List.of("debug", "info", "warning", "error", "silent");
  static final List<String> GROUP_TYPES =
      List.of("select", "url-test", "fallback", "load-balance", "relay");
  /** Outbounds every configuration has without declaring them. */
  static final List<String> BUILTIN = List.of("DIRECT", "REJECT", "REJECT-DROP", "PASS");
  static final List<String> VEHICLES = List.of("http", "file", "inline");
  static final List<String> BEHAVIORS = List.of("domain", "ipcidr", "classical");

  final Map<String, Object> raw;
  final String mode;
  final String logLevel;
  final Map<String, Map<String, Object>> proxies = new LinkedHashMap<>();
  final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
  final Map<String, Map<String, Object>> proxyProviders = new LinkedHashMap<>();
  final Map<String, Map<String, Object>> ruleProviders = new LinkedHashMap<>();
  final List<String> rules = new ArrayList<>();

  /** Parses and checks text; a failure throws IllegalArgumentException naming the problem. */
  Config(String text) {
    raw = mapping(text);
    mode = lower(raw.get("mode")).isEmpty() ? "rule" : lower(raw.get("mode"));
    if (!MODES.contains(mode)) fail("invalid mode '%s' (rule, global or direct)", mode);
    logLevel = lower(raw.get("log-level")).isEmpty() ? "info" : lower(raw.get("log-level"));
    if (!LEVELS.contains(logLevel)) fail("invalid log-level '%s'", logLevel);
    int index = 0;
    for (Object item : list(raw.get("proxies"), "proxies")) {
      String what = "proxy " + index++;
      Map<String, Object> proxy = map(item, what);
      String name = name(proxy, what);
      String type = lower(proxy.get("type"));
      if (type.isEmpty()) fail("proxy '%s': missing type", name);
      if (!type.equals("direct")) {
        if (text(proxy.get("server")).isEmpty()) fail("proxy '%s': missing server", name);
        if (port(proxy.get("port")) < 0) {
          fail("proxy '%s': invalid port '%s'", name, proxy.get("port"));
        }
      }
      unique(name);
      proxies.put(name, proxy);
    }
    providers(raw.get("proxy-providers"), proxyProviders, false);
    providers(raw.get("rule-providers"), ruleProviders, true);
    index = 0;
    for (Object item : list(raw.get("proxy-groups"), "proxy-groups")) {
      String what = "proxy group " + index++;
      Map<String, Object> group = map(item, what);
      String name = name(group, what);
      if (!GROUP_TYPES.contains(lower(group.get("type")))) {
        fail("group '%s': invalid type '%s'", name, text(group.get("type")));
      }
      unique(name);
      groups.put(name, group);
    }
    for (Map.Entry<String, Map<String, Object>> entry : groups.entrySet()) {
      String name = entry.getKey();
      List<Object> members = list(entry.getValue().get("proxies"), "group '" + name + "' proxies");
      List<Object> use = list(entry.getValue().get("use"), "group '" + name + "' use");
      if (members.isEmpty() && use.isEmpty()) fail("group '%s': no proxies and no use", name);
      for (Object member : members) {
        if (!exists(text(member))) fail("group '%s': proxy '%s' not found", name, member);
      }
      for (Object provider : use) {
        if (!proxyProviders.containsKey(text(provider))) {
          fail("group '%s': proxy provider '%s' not found", name, provider);
        }
      }
    }
    for (String name : groups.keySet()) loop(name, new ArrayList<>());
    index = 0;
    for (Object item : list(raw.get("rules"), "rules")) {
      String rule = text(item);
      index++;
      List<String> parts = split(rule);
      String type = parts.get(0).trim().toUpperCase(Locale.ROOT);
      int at = type.equals("MATCH") || type.equals("FINAL") ? 1 : 2;
      if (parts.size() <= at) fail("rule %d '%s': missing target", index, rule);
      String target = parts.get(at).trim();
      if (!exists(target)) fail("rule %d '%s': target '%s' not found", index, rule, target);
      if (type.equals("RULE-SET") && !ruleProviders.containsKey(parts.get(1).trim())) {
        fail("rule %d '%s': rule provider '%s' not found", index, rule, parts.get(1).trim());
      }
      rules.add(rule);
    }
  }

  /** True for a declared proxy or group, or a built-in outbound. */
  boolean exists(String name) {
    return BUILTIN.contains(name) || proxies.containsKey(name) || groups.containsKey(name);
  }

  /** Resolves a provider's path: relative paths against base, a default under base/providers. */
  static Path path(Map<String, Object> provider, String name, String base) {
    String path = text(provider.get("path"));
    Path root = Path.of(base == null || base.isEmpty() ? "." : base);
    return (path.isEmpty() ? root.resolve("providers").resolve(name + ".yaml") : root.resolve(path))
        .toAbsolutePath()
        .normalize();
  }

  /** Parses YAML that must be a mapping; an empty document is an empty mapping. */
  @SuppressWarnings("unchecked")
  static Map<String, Object> mapping(String text) {
    Object value;
    try {
      LoaderOptions options = new LoaderOptions();
      // Subscriptions can exceed SnakeYAML's default 3 MB limit.
      options.setCodePointLimit(Integer.MAX_VALUE);
      options.setMaxAliasesForCollections(500);
      value = new Yaml(new SafeConstructor(options)).load(text);
    } catch (RuntimeException error) {
      throw new IllegalArgumentException("invalid YAML: " + error.getMessage(), error);
    }
    if (value == null) return new LinkedHashMap<>();
    if (!(value instanceof Map)) fail("configuration is not a mapping");
    Map<String, Object> result = new LinkedHashMap<>();
    ((Map<Object, Object>) value).forEach((key, item) -> result.put(String.valueOf(key), item));
    return result;
  }

  /** Writes a mapping as block-style YAML. */
  static String dump(Map<String, Object> value) {
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    options.setWidth(Integer.MAX_VALUE);
    return new Yaml(options).dump(value);
  }

  /** A provider's proxies (its file's `proxies:` list or inline payload), with name and type. */
  static List<Map<String, Object>> providerProxies(Object list) {
    if (!(list instanceof List)) throw new IllegalArgumentException("no proxies list in provider");
    List<Map<String, Object>> result = new ArrayList<>();
    for (Object item : (List<?>) list) {
      Map<String, Object> proxy = map(item, "provider proxy " + result.size());
      String name = name(proxy, "provider proxy " + result.size());
      if (lower(proxy.get("type")).isEmpty()) fail("provider proxy '%s': missing type", name);
      result.add(proxy);
    }
    return result;
  }

  /** Counts rules: a YAML `payload:` list, or else the non-comment lines of a text list. */
  static int ruleCount(String text) {
    try {
      Object payload = mapping(text).get("payload");
      if (payload instanceof List) return ((List<?>) payload).size();
    } catch (IllegalArgumentException notYaml) {
      // Falls through to the line count.
    }
    int count = 0;
    for (String line : text.split("\n")) {
      String trimmed = line.trim();
      if (trimmed.isEmpty() || trimmed.startsWith("#") || trimmed.startsWith("payload:")) continue;
      count++;
    }
    return count;
  }

  private void providers(Object value, Map<String, Map<String, Object>> into, boolean rules) {
    String kind = rules ? "rule provider" : "proxy provider";
    if (value == null) return;
    if (!(value instanceof Map)) fail("%ss must be a mapping", kind);
    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
      String name = String.valueOf(entry.getKey());
      Map<String, Object> provider = map(entry.getValue(), kind + " '" + name + "'");
      String vehicle = lower(provider.get("type"));
      if (!VEHICLES.contains(vehicle)) fail("%s '%s': invalid type '%s'", kind, name, vehicle);
      if (vehicle.equals("http") && text(provider.get("url")).isEmpty()) {
        fail("%s '%s': missing url", kind, name);
      }
      if (vehicle.equals("file") && text(provider.get("path")).isEmpty()) {
        fail("%s '%s': missing path", kind, name);
      }
      if (vehicle.equals("inline") && !(provider.get("payload") instanceof List)) {
        fail("%s '%s': missing payload", kind, name);
      }
      if (rules && !BEHAVIORS.contains(lower(provider.get("behavior")))) {
        fail("%s '%s': invalid behavior '%s'", kind, name, text(provider.get("behavior")));
      }
      into.put(name, provider);
    }
  }

  /** Walks group members depth first; a group met again on the same path is a loop. */
  private void loop(String name, List<String> path) {
    if (path.contains(name)) fail("group loop: %s -> %s", String.join(" -> ", path), name);
    Map<String, Object> group = groups.get(name);
    if (group == null) return;
    path.add(name);
    for (Object member : list(group.get("proxies"), "")) loop(text(member), path);
    path.remove(path.size() - 1);
  }

  private void unique(String name) {
    if (exists(name)) fail("duplicate proxy name '%s'", name);
  }

  /** Splits a rule on commas outside parentheses, as logic rules nest their conditions. */
  static List<String> split(String rule) {
    List<String> parts = new ArrayList<>();
    int depth = 0;
    int start = 0;
    for (int index = 0; index < rule.length(); index++) {
      char c = rule.charAt(index);
      if (c == '(') depth++;
      if (c == ')') depth--;
      if (c == ',' && depth == 0) {
        parts.add(rule.substring(start, index));
        start = index + 1;
      }
    }
    parts.add(rule.substring(start));
    return parts;
  }

  static String text(Object value) {
    return value == null ? "" : String.valueOf(value).trim();
  }

  static String lower(Object value) {
    return text(value).toLowerCase(Locale.ROOT);
  }

  /** A port as a number from 1 to 65535, or -1. */
  static int port(Object value) {
    try {
      int port = Integer.parseInt(text(value));
      return port > 0 && port < 65536 ? port : -1;
    } catch (NumberFormatException error) {
      return -1;
    }
  }

  static List<Object> list(Object value, String what) {
    if (value == null) return List.of();
    if (!(value instanceof List)) fail("%s must be a list", what);
    @SuppressWarnings("unchecked")
    List<Object> list = (List<Object>) value;
    return list;
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> map(Object value, String what) {
    if (!(value instanceof Map)) fail("%s must be a mapping", what);
    Map<String, Object> result = new LinkedHashMap<>();
    ((Map<Object, Object>) value).forEach((key, item) -> result.put(String.valueOf(key), item));
    return result;
  }

  private static String name(Map<String, Object> item, String what) {
    String name = text(item.get("name"));
    if (name.isEmpty()) fail("%s: missing name", what);
    return name;
  }

  private static void fail(String format, Object... args) {
    throw new IllegalArgumentException(String.format(format, args));
  }
}
