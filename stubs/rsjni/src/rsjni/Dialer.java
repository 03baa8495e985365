/*
 * Part of the stand-in for the native proxy engine. Opens the engine's own outbound connections:
 * one HTTP/1.1 GET on its own socket, direct or through an http or socks5 proxy, with TLS for
 * https. Each connection is tracked while in flight, counts the bytes its socket sends and
 * receives, and can be closed from another thread, which aborts the transfer.
 */
package rsjni;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Outbound HTTP connections of the engine. */
final class Dialer {
  /** Totals over every connection since the engine started. */
  static final AtomicLong UPLOAD = new AtomicLong();
  static final AtomicLong DOWNLOAD = new AtomicLong();
  /** Proxy types the dialer can go through; others fail with an error naming the type. */
  static final List<String> TYPES = List.of("direct", "http", "socks5");
  private static final AtomicInteger NUMBERS = new AtomicInteger();
  private static final int LIMIT = 256 << 20;

  private Dialer() {}

  /** Where a connection goes: the proxy to dial (null for direct) and the chain of names. */
  static final class Route {
    final Map<String, Object> proxy;
    final List<String> chains;

    Route(Map<String, Object> proxy, List<String> chains) {
      this.proxy = proxy;
      this.chains = chains;
    }
  }

  static final class Response {
    int status;
    final Map<String, String> headers = new LinkedHashMap<>();
    byte[] body = new byte[0];
    /** Time from the start of the dial until the response headers arrived. */
    long millis;
  }

  /** One connection the engine opened. */
  static final class Conn {
    final String id = UUID.randomUUID().toString();
    /**
     * Java sockets do not expose their descriptor, so this per-connection number stands in for it
     * when the platform is asked to protect the socket.
     */
    final int number = NUMBERS.incrementAndGet();
    final String host;
    final int port;
    final List<String> chains;
    final String rule;
    final String fetch;
    final Instant start = Instant.now();
    final AtomicLong upload = new AtomicLong();
    final AtomicLong download = new AtomicLong();
    volatile String sourceIp = "";
    volatile int sourcePort;
    volatile String destinationIp = "";
    volatile int uid = -1;
    volatile String process = "";
    volatile Socket socket;
    volatile boolean closed;

    Conn(String host, int port, List<String> chains, String rule, String fetch) {
      this.host = host;
      this.port = port;
      this.chains = chains;
      this.rule = rule;
      this.fetch = fetch;
    }

    /** Closes the socket; a read or write in progress then fails. */
    void close() {
      closed = true;
      Socket socket = this.socket;
      try {
        if (socket != null) socket.close();
      } catch (IOException ignored) {
      }
    }

    JSONObject json() throws JSONException {
      JSONObject metadata =
          new JSONObject()
              .put("network", "tcp")
              .put("type", "Inner")
              .put("sourceIP", sourceIp)
              .put("sourcePort", String.valueOf(sourcePort))
              .put("host", host)
              .put("destinationIP", destinationIp)
              .put("destinationPort", String.valueOf(port))
              .put("process", process)
              .put("uid", uid);
      return new JSONObject()
          .put("id", id)
          .put("metadata", metadata)
          .put("upload", upload.get())
          .put("download", download.get())
          .put("start", start.toString())
          .put("chains", new JSONArray(chains))
          .put("rule", rule)
          .put("rulePayload", "");
    }

    void count(boolean up, int bytes) {
      (up ? upload : download).addAndGet(bytes);
      (up ? UPLOAD : DOWNLOAD).addAndGet(bytes);
    }
  }

  /**
   * Sends GET url along the route and reads the response, with the body only when body is set.
   * rule and fetch label the tracked connection; timeout is in milliseconds.
   */
  static Response get(
      Route route, String url, Map<String, String> headers, int timeout, boolean body, String rule,
      String fetch) throws IOException {
    URI uri = URI.create(url);
    String scheme = String.valueOf(uri.getScheme()).toLowerCase(Locale.ROOT);
    if (!scheme.equals("http") && !scheme.equals("https")) {
      throw new IOException("unsupported URL scheme: " + url);
    }
    boolean https = scheme.equals("https");
    String host = uri.getHost();
    if (host == null) throw new IOException("URL has no host: " + url);
    int port = uri.getPort() > 0 ? uri.getPort() : https ? 443 : 80;
    Map<String, Object> proxy = route.proxy;
    String type = proxy == null ? "direct" : Config.lower(proxy.get("type"));
    if (!TYPES.contains(type)) {
      throw new IOException("the stand-in engine cannot dial proxy type '" + type + "'");
    }
    Conn conn = new Conn(host, port, route.chains, rule, fetch);
    Engine.track(conn);
    // Timed with Instant, not System.nanoTime, which Robolectric replaces with its fake clock.
    Instant begin = Instant.now();
    try {
      Socket socket;
      InetSocketAddress target;
      switch (type) {
        case "direct":
          socket = new Counted(conn, Proxy.NO_PROXY);
          target = new InetSocketAddress(host, port);
          break;
        case "socks5":
          if (!Config.text(proxy.get("username")).isEmpty()) {
            throw new IOException("the stand-in engine cannot authenticate to socks5 proxies");
          }
          socket = new Counted(conn, new Proxy(Proxy.Type.SOCKS, server(proxy)));
          target = InetSocketAddress.createUnresolved(host, port);
          break;
        default: // http
          socket = new Counted(conn, Proxy.NO_PROXY);
          target = server(proxy);
      }
      conn.socket = socket;
      if (conn.closed) throw new IOException("connection closed");
      Engine.protect(conn);
      socket.connect(target, timeout);
      socket.setSoTimeout(timeout);
      conn.sourceIp = socket.getLocalAddress().getHostAddress();
      conn.sourcePort = socket.getLocalPort();
      if (type.equals("direct")) conn.destinationIp = socket.getInetAddress().getHostAddress();
      Engine.owner(conn);
      Socket stream = socket;
      String resource = Objects.toString(uri.getRawPath(), "");
      if (resource.isEmpty()) resource = "/";
      if (uri.getRawQuery() != null) resource += "?" + uri.getRawQuery();
      String authorization = "";
      if (type.equals("http")) {
        String user = Config.text(proxy.get("username"));
        if (!user.isEmpty()) {
          authorization = "Proxy-Authorization: Basic " + Base64.getEncoder().encodeToString(
              (user + ":" + Config.text(proxy.get("password"))).getBytes(StandardCharsets.UTF_8))
              + "\r\n";
        }
        if (Boolean.TRUE.equals(proxy.get("tls"))) {
          stream = tls(stream, Config.text(proxy.get("server")), Config.port(proxy.get("port")));
        }
        if (https) {
          tunnel(stream, host + ":" + port, authorization);
          authorization = "";
        } else {
          // A plain request through an http proxy names the whole URL.
          resource = scheme + "://" + uri.getRawAuthority() + resource;
        }
      }
      if (https) stream = tls(stream, host, port);
      StringBuilder request = new StringBuilder("GET " + resource + " HTTP/1.1\r\n");
      request.append("Host: ").append(uri.getPort() > 0 ? host + ":" + port : host).append("\r\n");
      headers.forEach((name, value) -> {
        // Host and Connection are the dialer's own.
        if (!name.equalsIgnoreCase("host") && !name.equalsIgnoreCase("connection")) {
          request.append(name).append(": ").append(value).append("\r\n");
        }
      });
      request.append(authorization).append("Connection: close\r\n\r\n");
      OutputStream out = stream.getOutputStream();
      out.write(request.toString().getBytes(StandardCharsets.UTF_8));
      out.flush();
      InputStream in = new BufferedInputStream(stream.getInputStream());
      Response response = new Response();
      do {
        String status = line(in);
        String[] parts = status.split(" ");
        if (parts.length < 2 || !parts[0].startsWith("HTTP/")) {
          throw new IOException("not an HTTP response: " + status);
        }
        response.status = Integer.parseInt(parts[1]);
        response.headers.clear();
        for (String header = line(in); !header.isEmpty(); header = line(in)) {
          int colon = header.indexOf(':');
          if (colon <= 0) continue;
          String name = header.substring(0, colon).trim().toLowerCase(Locale.ROOT);
          String value = header.substring(colon + 1).trim();
          response.headers.merge(name, value, (old, added) -> old + ", " + added);
        }
      } while (response.status >= 100 && response.status < 200);
      response.millis = Duration.between(begin, Instant.now()).toMillis();
      if (body && response.status != 204 && response.status != 304) {
        response.body = body(in, response, conn);
      }
      return response;
    } catch (IOException | RuntimeException error) {
      if (conn.closed) throw new IOException("connection " + conn.id + " closed", error);
      throw error;
    } finally {
      conn.close();
      Engine.untrack(conn);
    }
  }

  /** The address of a proxy server. */
  private static InetSocketAddress server(Map<String, Object> proxy) {
    return new InetSocketAddress(Config.text(proxy.get("server")), Config.port(proxy.get("port")));
  }

  /** GET with the body, following up to five redirects, each on a new connection. */
  static Response follow(
      Route route, String url, Map<String, String> headers, String rule, String fetch)
      throws IOException {
    for (int hop = 0; ; hop++) {
      Response response = get(route, url, headers, 30_000, true, rule, fetch);
      String location = response.headers.get("location");
      if (response.status / 100 != 3 || location == null || hop == 5) return response;
      url = URI.create(url).resolve(location).toString();
    }
  }

  /** Asks an http proxy for a tunnel to authority. */
  private static void tunnel(Socket socket, String authority, String authorization)
      throws IOException {
    OutputStream out = socket.getOutputStream();
    String request = "CONNECT " + authority + " HTTP/1.1\r\nHost: " + authority + "\r\n"
        + authorization + "\r\n";
    out.write(request.getBytes(StandardCharsets.UTF_8));
    out.flush();
    // Read unbuffered, so no byte of the tunnel is taken with the proxy's answer.
    InputStream in = socket.getInputStream();
    String status = line(in);
    if (status.split(" ").length < 2 || !status.split(" ")[1].equals("200")) {
      throw new IOException("proxy refused CONNECT " + authority + ": " + status);
    }
    while (!line(in).isEmpty()) {}
  }

  private static Socket tls(Socket socket, String host, int port) throws IOException {
    SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
    SSLSocket ssl = (SSLSocket) factory.createSocket(socket, host, port, true);
    SSLParameters parameters = ssl.getSSLParameters();
    parameters.setEndpointIdentificationAlgorithm("HTTPS");
    ssl.setSSLParameters(parameters);
    ssl.startHandshake();
    return ssl;
  }

  private static byte[] body(InputStream in, Response response, Conn conn) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    String encoding = response.headers.getOrDefault("transfer-encoding", "");
    if (encoding.toLowerCase(Locale.ROOT).contains("chunked")) {
      for (;;) {
        String size = line(in);
        int semicolon = size.indexOf(';');
        if (semicolon >= 0) size = size.substring(0, semicolon);
        long length = Long.parseLong(size.trim(), 16);
        if (length == 0) break;
        copy(in, out, length, conn);
        line(in);
      }
      while (!line(in).isEmpty()) {}
    } else if (response.headers.containsKey("content-length")) {
      copy(in, out, Long.parseLong(response.headers.get("content-length")), conn);
    } else {
      copy(in, out, -1, conn);
    }
    return out.toByteArray();
  }

  /** Copies length bytes, or up to the end of the stream when length is negative. */
  private static void copy(InputStream in, OutputStream out, long length, Conn conn)
      throws IOException {
    byte[] buffer = new byte[16 << 10];
    long left = length;
    while (left != 0) {
      long want = left < 0 ? buffer.length : Math.min(buffer.length, left);
      int count = in.read(buffer, 0, (int) want);
      if (conn.closed) throw new IOException("connection closed");
      if (count < 0) {
        if (length < 0) return;
        throw new IOException("connection ended before the body did");
      }
      out.write(buffer, 0, count);
      if (left > 0) left -= count;
      if (conn.download.get() > LIMIT) throw new IOException("response exceeds 256 MiB");
    }
  }

  /** Reads one CRLF- or LF-terminated line. */
  private static String line(InputStream in) throws IOException {
    ByteArrayOutputStream line = new ByteArrayOutputStream();
    for (int c = in.read(); c != '\n'; c = in.read()) {
      if (c < 0) throw new IOException("connection ended in the middle of the response");
      if (line.size() > 65536) throw new IOException("response line too long");
      if (c != '\r') line.write(c);
    }
    return line.toString(StandardCharsets.ISO_8859_1);
  }

  /** A socket whose streams count the bytes they carry, below any TLS layered on top. */
  private static final class Counted extends Socket {
    final Conn conn;

    Counted(Conn conn, Proxy proxy) {
      super(proxy);
      this.conn = conn;
    }

    @Override
    public InputStream getInputStream() throws IOException {
      return new FilterInputStream(super.getInputStream()) {
        @Override
        public int read() throws IOException {
          int value = in.read();
          if (value >= 0) conn.count(false, 1);
          return value;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
          int count = in.read(buffer, offset, length);
          if (count > 0) conn.count(false, count);
          return count;
        }
      };
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
      return new FilterOutputStream(super.getOutputStream()) {
        @Override
        public void write(int value) throws IOException {
          out.write(value);
          conn.count(true, 1);
        }

        @Override
        public void write(byte[] buffer, int offset, int length) throws IOException {
          out.write(buffer, offset, length);
          conn.count(true, length);
        }
      };
    }
  }
}
