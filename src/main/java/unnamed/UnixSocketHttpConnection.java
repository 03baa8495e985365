/*
 * Sends one HTTP/1.1 request over a filesystem-namespace LocalSocket and exposes the reply through
 * the HttpURLConnection API. connect() snapshots the request properties, then opens the socket,
 * retrying until the connect timeout runs out. sendRequest() writes the request line, headers and
 * buffered body, parses the status line and headers into responseHeaders, and picks a body stream.
 * Every response getter calls sendRequest(), which returns at once when responseStream is set, so
 * the request is sent only once. disconnect() may run on another thread; it coordinates with
 * connect() through socketClosed and the object lock.
 */
package unnamed;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * HTTP/1.1 connection that talks to the controller over a Unix domain socket (filesystem namespace)
 * instead of a TCP socket.
 *
 * The controller socket is owned separately from the response stream so {@link #disconnect()} can
 * shut down a blocked read, while the response stream implements the subset of HTTP/1.1 handled here:
 *
 * - Status line parsing with reason phrase
 * - Header parsing with multi-valued header list support
 * - Content-Length bounded body streaming
 * - Chunked transfer decoding
 */
public final class UnixSocketHttpConnection extends HttpURLConnection {
    /**
     * Shared cached pool that runs blocking connect calls, so connect() can bound its wait with a
     * deadline instead of blocking its own thread.
     */
    public static final ExecutorService connectExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "controller-connect");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Set by connect() before the connect attempt and cleared by disconnect(). Being volatile and
     * swapped under the object lock lets another thread's disconnect() see the socket and close
     * it.
     */
    public volatile LocalSocket controllerSocket;
    /**
     * Once set, it is never reset. connect() then refuses to open or retry, so a disconnected
     * instance cannot be reused.
     */
    public volatile boolean socketClosed;
    /**
     * Stays null until sendRequest() finishes. Once it is non-null, sendRequest() does nothing and
     * getOutputStream() refuses more writes.
     */
    public InputStream responseStream;
    public final String socketPath;
    /**
     * The whole request body is held in memory; its size becomes the Content-Length when the
     * request is sent.
     */
    public final ByteArrayOutputStream requestBody;
    /**
     * Maps each header name to a list of values. It is empty until connect() copies the request
     * properties.
     */
    public Map requestHeaders;
    /**
     * Keeps arrival order. The parsed status line goes in first under the null key, so
     * getHeaderFieldKey(0) returns null and getHeaderField(0) returns the status line.
     */
    public final LinkedHashMap responseHeaders;

    public UnixSocketHttpConnection(URL url, String socketPath) {
        super(url);
        this.socketPath = socketPath;
        requestBody = new ByteArrayOutputStream();
        requestHeaders = java.util.Collections.emptyMap();
        responseHeaders = new LinkedHashMap<>();
    }

    /**
     * If any step throws, responseStream stays null, so the next getter runs this whole method
     * again. A failure after connecting also disconnects, so that next run fails in connect().
     */
    public final void sendRequest() {
        try {
            if (responseStream != null) {
                return;
            }

            // connect() returns straight away once connected, so calling it earlier from the
            // outside does no harm.
            connect();
            LocalSocket socket = controllerSocket;
            // disconnect() may have cleared the socket between connect() returning and this read.
            if (socket == null) {
                throw new IOException("Controller socket is closed");
            }
            byte[] body = requestBody.toByteArray();

            String file = url.getFile();
            // An empty path becomes "/" so the request line always has a target. For example, a
            // URL with no path gives "GET / HTTP/1.1".
            StringBuilder requestBuilder = new StringBuilder(method + " "
                    + (file.length() == 0 ? "/" : file) + " HTTP/1.1\r\n");
            // Connection: close asks the peer to end the stream after one response, which the
            // read-until-close fallback at the end relies on.
            requestBuilder.append("Host: localhost\r\nConnection: close\r\n");

            for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                String key = (String) entry.getKey();
                List values = (List) entry.getValue();
                // Headers this method writes itself, or that would conflict with its framing, are
                // dropped whatever their case. For example, a caller's "content-length: 5" never
                // reaches the wire.
                Set skippedHeaders = kotlin.collections.ArraysKt.toSet(new String[]{"host", "connection", "content-length", "transfer-encoding"});
                if (skippedHeaders.contains(key.toLowerCase(Locale.ROOT))) {
                    continue;
                }
                for (String value : (Iterable<String>) values) {
                    requestBuilder.append(key + ": " + value + "\r\n");
                }
            }

            // Content-Length is sent whenever output is enabled, even for an empty body (then it
            // is 0), so the peer never waits for body bytes that will not come.
            if (doOutput || body.length != 0) {
                requestBuilder.append("Content-Length: " + body.length + "\r\n");
            }

            String request = requestBuilder.append("\r\n").toString();

            OutputStream output = socket.getOutputStream();
            // The request head is encoded as UTF-8, and the body bytes follow unchanged.
            output.write(request.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            if (body.length != 0) {
                output.write(body);
            }
            output.flush();

            // The same buffered stream is later handed to the body stream, so bytes read ahead
            // past the headers stay available to the body.
            BufferedInputStream input = new BufferedInputStream(socket.getInputStream());
            String statusLine;

            // Interim 1xx responses (other than 101) are skipped until the final response arrives
            do {
                // Headers from each interim response are dropped before the next status line is
                // read.
                responseHeaders.clear();
                statusLine = readLine(input);
                List statusParts = kotlin.text.StringsKt.split(statusLine, new char[]{' '}, false, 3);
                // Only HTTP/1.x replies that have at least a version and a code are accepted.
                // Anything else throws ProtocolException and leaves responseStream null.
                if (statusParts.size() < 2 || !kotlin.text.StringsKt.startsWith((String) statusParts.get(0), "HTTP/1.", false)) {
                    throw new ProtocolException("Invalid HTTP status line");
                }

                // A non-numeric code such as "OK" gives null here and is reported as a protocol
                // error.
                Integer statusCode = kotlin.text.StringsKt.toIntOrNull((String) statusParts.get(1));
                if (statusCode == null) {
                    throw new ProtocolException("Invalid HTTP status code");
                }
                responseCode = statusCode;
                responseMessage = (String) (2 < statusParts.size() ? statusParts.get(2) : "");
                // It is put first after the clear, so it is always entry 0 in the ordered map.
                responseHeaders.put(null, java.util.Collections.singletonList(statusLine));

                do {
                    // An empty line ends the header block for this response.
                    String line = readLine(input);
                    if (line.length() == 0) {
                        break;
                    }

                    // A colon that is missing (-1) or at index 0 is rejected, so every stored
                    // header has a non-empty name.
                    int separatorIndex = line.indexOf(':');
                    if (separatorIndex <= 0) {
                        throw new ProtocolException("Invalid HTTP response header");
                    }

                    String key = line.substring(0, separatorIndex);
                    // Names are matched case-insensitively against earlier ones. Repeated headers,
                    // such as "Set-Cookie" followed by "set-cookie", are collected under the first
                    // spelling.
                    for (Object existingKey : responseHeaders.keySet()) {
                        if (kotlin.text.StringsKt.equals((String) existingKey, key, true)) {
                            key = (String) existingKey;
                            break;
                        }
                    }
                    List values = (List) responseHeaders.get(key);
                    if (values == null) {
                        values = java.util.Collections.emptyList();
                    }
                    // Each value is trimmed and appended after the existing ones, keeping arrival
                    // order.
                    responseHeaders.put(key, kotlin.collections.CollectionsKt.plus(values,
                            kotlin.text.StringsKt.trim((CharSequence) line.substring(separatorIndex + 1)).toString()));
                } while (true);
            } while (100 <= responseCode && responseCode < 200 && responseCode != 101);

            // Several Transfer-Encoding values are joined with commas so that the first coding can
            // be picked out below.
            String transferEncoding = null;
            for (Map.Entry entry : (Set<Map.Entry>) responseHeaders.entrySet()) {
                if (kotlin.text.StringsKt.equals((String) entry.getKey(), "Transfer-Encoding", true)) {
                    List values = (List) entry.getValue();
                    if (values != null) {
                        transferEncoding = String.join(",", values);
                    }
                    break;
                }
            }
            // Only the first Content-Length value is used; any later ones are ignored.
            String contentLengthHeader = null;
            for (Map.Entry entry : (Set<Map.Entry>) responseHeaders.entrySet()) {
                if (kotlin.text.StringsKt.equals((String) entry.getKey(), "Content-Length", true)) {
                    List values = (List) entry.getValue();
                    if (values != null) {
                        contentLengthHeader = (String) kotlin.collections.CollectionsKt.firstOrNull(values);
                    }
                    break;
                }
            }

            // HEAD, 1xx, 204 and 304 replies carry no body under HTTP/1.1, so any length they
            // announce is ignored. This includes 101, which ended the loop above.
            if (Objects.equals(method, "HEAD") || (100 <= responseCode && responseCode < 200)
                    || responseCode == 204 || responseCode == 304) {
                responseStream = new ByteArrayInputStream(new byte[0]);
                return;
            }

            String firstEncoding = null;
            String encoding;
            // Only the first listed coding is checked. "chunked, gzip" selects chunked decoding,
            // while "gzip, chunked" yields "gzip" and falls through to Content-Length.
            if (transferEncoding != null
                    && (encoding = (String) kotlin.collections.CollectionsKt.firstOrNull(kotlin.text.StringsKt.split(transferEncoding, new char[]{','}, false, 0))) != null) {
                firstEncoding = kotlin.text.StringsKt.trim((CharSequence) encoding).toString();
            }
            // When both are present, chunked framing wins over Content-Length.
            if (kotlin.text.StringsKt.equals(firstEncoding, "chunked", true)) {
                responseStream = new ChunkedInputStream(input);
                return;
            }

            if (contentLengthHeader != null) {
                // A non-numeric or negative length aborts instead of guessing where the body ends.
                Long contentLength = kotlin.text.StringsKt.toLongOrNull(contentLengthHeader, 10);
                if (contentLength == null || contentLength < 0L) {
                    throw new ProtocolException("Invalid HTTP content length");
                }
                responseStream = new FixedLengthInputStream(input, contentLength);
                return;
            }

            // With no framing header, the body is whatever arrives until the peer closes the
            // socket.
            responseStream = input;
        } catch (Throwable undeclared) {
            if (connected) {
                disconnect();
            }
            // Checked exceptions pass through unchanged even though the signature declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns at once when already connected and throws after disconnect(). With a timeout of 0,
     * it makes one blocking attempt and any failure ends it. Otherwise each attempt runs on
     * connectExecutor, and failed attempts are retried at least 50 ms apart until the deadline.
     */
    @Override
    public final void connect() {
        try {
            if (socketClosed) {
                throw new IOException("Controller socket is closed");
            }
            if (connected) {
                return;
            }

            // The headers are copied now, so sendRequest() writes the properties as they were at
            // connect time.
            Map<String, List<String>> requestProperties = getRequestProperties();
            Map headers = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(requestProperties.size()));
            for (Map.Entry<String, List<String>> entry : requestProperties.entrySet()) {
                headers.put(entry.getKey(), kotlin.collections.CollectionsKt.toList(entry.getValue()));
            }
            requestHeaders = headers;
            // The deadline is fixed once for all attempts. For example, a 2000 ms timeout gives
            // now plus 2,000,000,000 ns, however many retries follow.
            long deadlineNanos = TimeUnit.MILLISECONDS.toNanos(getConnectTimeout()) + System.nanoTime();

            while (true) {
                LocalSocket candidate = new LocalSocket();

                try {
                    candidate.getInputStream();
                    // The read timeout is set before connecting, so reads honour it from the
                    // start; setReadTimeout() can change it later.
                    candidate.setSoTimeout(getReadTimeout());

                    // Publishing under the lock pairs with disconnect(). Either disconnect() sees
                    // this socket and closes it, or this block sees socketClosed and stops.
                    synchronized (this) {
                        if (socketClosed) {
                            throw new IOException("Controller socket is closed");
                        }

                        controllerSocket = candidate;
                    }

                    LocalSocketAddress address = new LocalSocketAddress(socketPath, LocalSocketAddress.Namespace.FILESYSTEM);
                    // A connect timeout of 0 means wait forever, so the connect runs directly on
                    // this thread.
                    if (getConnectTimeout() == 0) {
                        candidate.connect(address);
                    } else {
                        Future<?> future = connectExecutor.submit((java.util.concurrent.Callable<Void>) () -> {
                            candidate.connect(address);
                            return null;
                        });
                        try {
                            // The wait is clamped to at least 1 ns, so a deadline that has already
                            // passed still gives the attempt one check.
                            long remainingNanos = deadlineNanos - System.nanoTime();
                            if (remainingNanos < 1L) {
                                remainingNanos = 1L;
                            }
                            future.get(remainingNanos, TimeUnit.NANOSECONDS);
                        } catch (TimeoutException e) {
                            // SocketTimeoutException is an InterruptedIOException, so the handler
                            // below closes the socket and rethrows it without retrying.
                            future.cancel(true);
                            SocketTimeoutException timeout = new SocketTimeoutException("Mihomo controller connection timed out");
                            timeout.initCause(e);
                            throw timeout;
                        } catch (ExecutionException e) {
                            Throwable cause = e.getCause();
                            // An IOException from the attempt is rethrown as-is, so the retry
                            // logic below can handle it; any other failure is wrapped.
                            throw cause instanceof IOException
                                    ? (IOException) cause
                                    : new IOException("Mihomo controller connection failed", e.getCause());
                        } catch (InterruptedException e) {
                            future.cancel(true);
                            // The interrupt flag is restored first, and the resulting
                            // InterruptedIOException is never retried below.
                            Thread.currentThread().interrupt();
                            InterruptedIOException interrupted = new InterruptedIOException("Mihomo controller connection interrupted");
                            interrupted.initCause(e);
                            throw interrupted;
                        }
                    }

                    connected = true;
                    return;
                } catch (IOException e) {
                    try {
                        // The failed candidate is closed before any retry or rethrow; errors from
                        // closing are ignored.
                        candidate.close();
                    } catch (Throwable ignored) {
                    }
                    // A disconnect() or an interruption ends the loop at once and keeps the
                    // original exception.
                    if (socketClosed || e instanceof InterruptedIOException) {
                        throw e;
                    }

                    long remainingNanos = deadlineNanos - System.nanoTime();
                    // Without a timeout there is no retry. Past the deadline, the failure becomes
                    // a ConnectException with the last error as its cause.
                    if (getConnectTimeout() == 0 || remainingNanos <= 0L) {
                        ConnectException failure = new ConnectException("Unable to connect to Mihomo controller");
                        failure.initCause(e);
                        throw failure;
                    }

                    try {
                        // Sleeps for the smaller of 50 ms and the time left. For example, with 30
                        // ms left it sleeps 30 ms.
                        TimeUnit.NANOSECONDS.sleep(Math.min(remainingNanos, 50000000L));
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                        InterruptedIOException interruptedIo = new InterruptedIOException("Mihomo controller connection interrupted");
                        interruptedIo.initCause(interrupted);
                        throw interruptedIo;
                    }

                    // Checked again after sleeping, so no new attempt ever starts past the
                    // deadline.
                    if (System.nanoTime() >= deadlineNanos) {
                        ConnectException failure = new ConnectException("Unable to connect to Mihomo controller");
                        failure.initCause(e);
                        throw failure;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The flag and socket are swapped under the same lock connect() uses. The socket's input is
     * then shut down and the socket closed, with errors from either ignored. This cannot be
     * undone; later connect() calls throw.
     */
    @Override
    public final void disconnect() {
        LocalSocket socket;
        synchronized (this) {
            socketClosed = true;
            connected = false;
            socket = controllerSocket;
            controllerSocket = null;
        }
        if (socket != null) {
            try {
                socket.shutdownInput();
            } catch (Throwable ignored) {
            }
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final boolean usingProxy() {
        return false;
    }

    /**
     * The method must exactly match one of the listed uppercase names (for example, "get" is
     * rejected), and it cannot be changed once connected.
     */
    @Override
    public final void setRequestMethod(String method) throws ProtocolException {
        if (connected) {
            throw new ProtocolException("Already connected");
        }
        if (!kotlin.collections.ArraysKt.toSet(new String[]{"GET", "POST", "HEAD", "OPTIONS", "PUT", "DELETE", "TRACE", "PATCH"}).contains(method)) {
            throw new ProtocolException("Invalid HTTP method: ".concat(method));
        }
        this.method = method;
    }

    /**
     * Returns the in-memory buffer, not the socket; the bytes go out when sendRequest() runs.
     * Calling connect() here makes connection errors surface early.
     */
    @Override
    public final OutputStream getOutputStream() throws ProtocolException {
        if (!doOutput) {
            throw new ProtocolException("Output is disabled");
        }
        if (responseStream != null) {
            throw new ProtocolException("Request has already been sent");
        }
        connect();
        return requestBody;
    }

    /**
     * A non-2xx code throws with the code and reason, for example "HTTP 404 Not Found". That body
     * is then available from getErrorStream().
     */
    @Override
    public final InputStream getInputStream() throws IOException {
        sendRequest();
        int responseCode = this.responseCode;
        if (200 > responseCode || responseCode >= 300) {
            throw new IOException("HTTP " + responseCode + " " + responseMessage);
        }

        return Objects.requireNonNull(responseStream);
    }

    /**
     * The lookup ignores case and returns the first value, or null if the header is absent.
     */
    @Override
    public final String getHeaderField(String name) {
        sendRequest();
        for (Map.Entry entry : (Set<Map.Entry>) responseHeaders.entrySet()) {
            if (kotlin.text.StringsKt.equals((String) entry.getKey(), name, true)) {
                List values = (List) entry.getValue();
                if (values != null) {
                    return (String) kotlin.collections.CollectionsKt.firstOrNull(values);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Position 0 is the status line because it is inserted first. Positions out of range give
     * null.
     */
    @Override
    public final String getHeaderField(int pos) {
        sendRequest();
        List values = (List) kotlin.collections.CollectionsKt.elementAtOrNull(responseHeaders.values(), pos);
        if (values != null) {
            return (String) kotlin.collections.CollectionsKt.firstOrNull(values);
        }
        return null;
    }

    @Override
    public final String getHeaderFieldKey(int pos) {
        sendRequest();
        return (String) kotlin.collections.CollectionsKt.elementAtOrNull(responseHeaders.keySet(), pos);
    }

    /**
     * The result also holds the null-keyed status line entry.
     */
    @Override
    public final Map getHeaderFields() {
        sendRequest();
        return kotlin.collections.MapsKt.toMap(responseHeaders);
    }

    @Override
    public final int getResponseCode() {
        sendRequest();
        return responseCode;
    }

    @Override
    public final String getResponseMessage() {
        sendRequest();
        return responseMessage;
    }

    /**
     * Returns the body stream for any non-2xx reply and null for 2xx. For 1xx, 204 and 304 replies
     * that stream is empty.
     */
    @Override
    public final InputStream getErrorStream() {
        sendRequest();
        InputStream stream = responseStream;
        int responseCode = this.responseCode;
        if (200 <= responseCode && responseCode < 300) {
            return null;
        }
        return stream;
    }

    /**
     * Also updates the open socket, so the change takes effect on later reads, not only on the
     * next connect().
     */
    @Override
    public final void setReadTimeout(int timeoutMillis) {
        try {
            super.setReadTimeout(timeoutMillis);
            LocalSocket socket = controllerSocket;
            if (socket != null) {
                socket.setSoTimeout(timeoutMillis);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions from methods whose inherited signatures do not declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast does nothing at run time, so the original exception is thrown. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }

    /**
     * Reads one HTTP line (up to LF, without the CR before it) as ISO-8859-1; the stream's end
     * before a line ends is an EOFException.
     */
    private static String readLine(InputStream input) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b = input.read(); b != '\n'; b = input.read()) {
            if (b < 0) {
                throw new java.io.EOFException("Mihomo controller closed the connection");
            }
            line.append((char) b);
        }
        int end = line.length();
        return end > 0 && line.charAt(end - 1) == '\r' ? line.substring(0, end - 1) : line.toString();
    }
}
