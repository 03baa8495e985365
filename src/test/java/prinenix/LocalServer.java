package prinenix;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** An HTTP server on the loopback address for the engine's downloads in tests. */
final class LocalServer implements AutoCloseable {
  private final HttpServer server;
  /** Released when the test ends, so held responses finish. */
  final CountDownLatch release = new CountDownLatch(1);

  LocalServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.setExecutor(Executors.newCachedThreadPool());
    server.start();
  }

  String url(String path) {
    return "http://127.0.0.1:" + server.getAddress().getPort() + path;
  }

  /** Answers path with the body and headers. */
  void serve(String path, String body, Map<String, String> headers) {
    server.createContext(path, exchange -> {
      headers.forEach(exchange.getResponseHeaders()::add);
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
  }

  /** Sends chunks of the given size every 100 ms until the count is sent or the test ends. */
  void trickle(String path, int chunk, int count) {
    server.createContext(path, exchange -> {
      exchange.sendResponseHeaders(200, 0);
      try (OutputStream out = exchange.getResponseBody()) {
        for (int index = 0; index < count; index++) {
          out.write(new byte[chunk]);
          out.flush();
          if (release.await(100, TimeUnit.MILLISECONDS)) break;
        }
      } catch (IOException | InterruptedException ignored) {
        // The engine closed the connection.
      } finally {
        exchange.close();
      }
    });
  }

  /** Sends part of a body, then holds the response open until the test ends. */
  void hold(String path) {
    trickle(path, 16, 600);
  }

  @Override
  public void close() {
    release.countDown();
    server.stop(0);
  }
}
