/*
 * Serves fixed or custom responses over HTTPS on the loopback address, for code that accepts https
 * links only. The constructor runs the JDK's keytool to make an RSA key pair for localhost in a
 * temporary PKCS12 store. It builds one TLS context from that store, used as both key and trust
 * material, and installs it as the JVM default so HTTPS clients in the same process accept the
 * certificate. It then starts the server on a free port. Paths are registered with serve or handle
 * before requests arrive, url builds links from the bound port, hits reports request counts, and
 * close stops the server.
 */
package unnamed;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * An https server on the loopback address ("localhost") for the profile imports, which take https
 * links only: its certificate is made for the run with keytool, and this JVM's default TLS context
 * trusts it.
 */
final class HttpsLocalServer implements AutoCloseable {
    /**
     * Bound and started in the constructor, so url, serve and handle work as soon as construction
     * returns.
     */
    private final HttpsServer server;
    /** How many requests each path answered. */
    final Map<String, AtomicInteger> hits = new java.util.concurrent.ConcurrentHashMap<>();

    HttpsLocalServer() throws Exception {
        // createTempFile only reserves a unique name. The empty file is deleted next because
        // keytool would try to load an existing file as a keystore and fail.
        File store = File.createTempFile("https-local", ".p12");
        store.delete();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "local",
                "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-validity", "2", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "changeit")
                .redirectErrorStream(true).start();
        // Error output is merged into standard output, so on a non-zero exit the exception message
        // carries keytool's own messages.
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException(new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The trust managers come from the store that holds the key, so the self-signed
        // certificate is its own trust anchor and is the only anchor these managers know.
        trust.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        // This is process-wide: every later user of the default SSLContext in this JVM trusts this
        // store instead of the system's certificates.
        SSLContext.setDefault(context);
        // Port 0 lets the system pick a free port, which url reads back. The backlog of 0 leaves
        // the queue length to the system default.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        // A cached pool, so a slow handler such as trickle does not hold up requests on other
        // paths.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    String url(String path) {
        return "https://localhost:" + server.getAddress().getPort() + path;
    }

    /** Answers path with the body and headers. */
    void serve(String path, String body, Map<String, String> headers) {
        serve(path, 200, body, headers);
    }

    /** Answers path with the status, body and headers. */
    void serve(String path, int status, String body, Map<String, String> headers) {
        // createContext matches by path prefix, so longer paths under path reach this handler too.
        // Registering the same path twice throws.
        server.createContext(path, exchange -> {
            // Only handlers from serve count hits; paths given to handle never appear in the map.
            // The count rises before any header is sent, so a request counts even if writing the
            // body fails.
            hits.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
            headers.forEach(exchange.getResponseHeaders()::add);
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The exact byte length is sent, not the character count: "é" is one character but two
            // UTF-8 bytes.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** Answers path with handler. */
    void handle(String path, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext(path, handler);
    }

    /**
     * A handler that sends head and then, every 100 ms, a YAML comment line of 64 KiB, lines times:
     * a slow download of valid YAML.
     */
    static com.sun.net.httpserver.HttpHandler trickle(String head, int lines) {
        return exchange -> {
            // Length 0 selects chunked transfer, so the client receives each flushed line as it is
            // written. Each line is 65,538 bytes (the hash, 65,536 x's, the newline), so 10 lines
            // send 655,380 bytes after head over about one second.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(head.getBytes(StandardCharsets.UTF_8));
                for (int line = 0; line < lines; line++) {
                    out.write(("#" + "x".repeat(65536) + "\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    Thread.sleep(100);
                }
            } catch (InterruptedException e) {
                // An interrupt ends the loop early, and the flag is restored; the stream is still
                // closed with what was already written.
                Thread.currentThread().interrupt();
            }
        };
    }

    /**
     * Returns 0 both for a path never requested and for one not registered through serve.
     */
    int hits(String path) {
        AtomicInteger count = hits.get(path);
        return count == null ? 0 : count.get();
    }

    @Override
    public void close() {
        // A delay of 0 closes the listener and open exchanges at once, without waiting for running
        // handlers.
        server.stop(0);
    }
}
