/*
 * Part of the stand-in for the Hev TUN library (hev-socks5-tunnel). hevtun.c forwards the
 * library's JNI entry points of engine.vpn.hevtun.HevTunNative to the static methods of the same
 * name here. The stand-in reads and checks the configuration file the program wrote, keeps the
 * descriptor and settings it was given and writes its log lines to the configured log file. It
 * reads no packets and dials no SOCKS5 server.
 */
package hevtun;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Entry points and state of the stand-in tunnel. */
public final class Tunnel {
  private static final List<String> LEVELS = List.of("debug", "info", "warn", "error");
  private static final Object LOCK = new Object();
  private static boolean running;
  private static int descriptor = -1;
  private static String configPath = "";
  /** The configuration as "section.key" to value, in file order. */
  private static Map<String, String> settings = Collections.emptyMap();

  private Tunnel() {}

  /**
   * Starts the tunnel on fd with the configuration at path. A missing or unreadable file, a
   * configuration without a SOCKS5 address and port, a bad number or log level, or a descriptor
   * below 0 is refused with an IllegalArgumentException; a second start before a stop with an
   * IllegalStateException.
   */
  public static void TProxyStartService(String path, int fd) {
    Map<String, String> parsed = check(read(path));
    if (fd < 0) throw new IllegalArgumentException("invalid TUN descriptor " + fd);
    synchronized (LOCK) {
      if (running) throw new IllegalStateException("hev-socks5-tunnel is already running");
      running = true;
      descriptor = fd;
      configPath = path;
      settings = Collections.unmodifiableMap(parsed);
    }
    log("info", "tunnel on fd " + fd + " (mtu " + parsed.getOrDefault("tunnel.mtu", "8500")
        + ", ipv4 " + parsed.getOrDefault("tunnel.ipv4", "none")
        + ", ipv6 " + parsed.getOrDefault("tunnel.ipv6", "none") + ") to socks5 "
        + parsed.get("socks5.address") + ":" + parsed.get("socks5.port")
        + (parsed.containsKey("socks5.username") ? " with credentials" : ""));
  }

  /** Stops the tunnel; does nothing when it is not running. */
  public static void TProxyStopService() {
    int fd;
    synchronized (LOCK) {
      if (!running) return;
      fd = descriptor;
      running = false;
      descriptor = -1;
    }
    log("info", "tunnel on fd " + fd + " stopped");
  }

  /** Reads "section:" lines and indented "key: value" lines; comments and blank lines are skipped. */
  static Map<String, String> read(String path) {
    List<String> lines;
    try {
      lines = Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
    } catch (IOException | RuntimeException error) {
      throw new IllegalArgumentException("cannot read configuration " + path + ": " + error, error);
    }
    Map<String, String> values = new LinkedHashMap<>();
    String section = null;
    for (String line : lines) {
      String text = line.strip();
      if (text.isEmpty() || text.startsWith("#")) continue;
      int colon = text.indexOf(':');
      if (colon <= 0) throw new IllegalArgumentException("bad configuration line: " + line);
      String key = text.substring(0, colon).strip();
      String value = text.substring(colon + 1).strip();
      if (!Character.isWhitespace(line.charAt(0))) {
        if (!value.isEmpty()) throw new IllegalArgumentException("bad section line: " + line);
        section = key;
      } else {
        if (section == null) throw new IllegalArgumentException("key outside a section: " + line);
        values.put(section + "." + key, unquote(value));
      }
    }
    return values;
  }

  /** Strips YAML quotes: '' inside single quotes is one quote, \ escapes inside double quotes. */
  static String unquote(String value) {
    if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
      return value.substring(1, value.length() - 1).replace("''", "'");
    }
    if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
      StringBuilder out = new StringBuilder();
      for (int i = 1; i < value.length() - 1; i++) {
        char c = value.charAt(i);
        if (c == '\\' && i + 1 < value.length() - 1) c = value.charAt(++i);
        out.append(c);
      }
      return out.toString();
    }
    return value;
  }

  private static Map<String, String> check(Map<String, String> values) {
    if (values.getOrDefault("socks5.address", "").isEmpty()) {
      throw new IllegalArgumentException("socks5 address is required");
    }
    int port = number(values, "socks5.port", true);
    if (port < 1 || port > 65535) throw new IllegalArgumentException("bad socks5 port " + port);
    if (values.containsKey("socks5.username") != values.containsKey("socks5.password")) {
      throw new IllegalArgumentException("socks5 username and password go together");
    }
    if (values.containsKey("tunnel.mtu") && number(values, "tunnel.mtu", true) <= 0) {
      throw new IllegalArgumentException("bad tunnel mtu");
    }
    number(values, "misc.tcp-read-write-timeout", false);
    number(values, "misc.udp-read-write-timeout", false);
    String level = values.getOrDefault("misc.log-level", "warn");
    if (!LEVELS.contains(level)) throw new IllegalArgumentException("bad log level " + level);
    return values;
  }

  private static int number(Map<String, String> values, String key, boolean required) {
    String text = values.get(key);
    if (text == null) {
      if (required) throw new IllegalArgumentException(key + " is required");
      return 0;
    }
    try {
      return Integer.parseInt(text);
    } catch (NumberFormatException error) {
      throw new IllegalArgumentException("bad number for " + key + ": " + text);
    }
  }

  /**
   * Writes a line to misc.log-file ("stdout", "stderr" or a file, appended) when level is at or
   * above misc.log-level; without a log file nothing is written.
   */
  static void log(String level, String message) {
    Map<String, String> current = settings;
    String file = current.get("misc.log-file");
    if (file == null || file.isEmpty()) return;
    if (LEVELS.indexOf(level) < LEVELS.indexOf(current.getOrDefault("misc.log-level", "warn"))) {
      return;
    }
    String line = "[" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date())
        + "] [" + Character.toUpperCase(level.charAt(0)) + "] " + message;
    if (file.equals("stdout") || file.equals("stderr")) {
      PrintStream stream = file.equals("stdout") ? System.out : System.err;
      stream.println(line);
      return;
    }
    try (Writer writer = new FileWriter(file, StandardCharsets.UTF_8, true)) {
      writer.write(line + "\n");
    } catch (IOException ignored) {
      // Like the library, a log file that cannot be written does not stop the tunnel.
    }
  }
}
