/*
 * Runs subscription fetches on background threads. fetch registers a Task under the caller's id,
 * sends beginFetch to the native side and submits the task to a shared cached pool. The task
 * downloads or rereads config.yaml, passes it to Prinenix.prepare for provider entries and a YAML,
 * prefetches missing provider files, checks the YAML by running the launcher as a child process,
 * and only then writes the config. Progress goes to the callback through report, and the single
 * completion goes through finish, which removes the task and sends endFetch. cancel may arrive on
 * any thread: it sets a flag that every check() turns into an InterruptedException, closes the
 * open stream and destroys any child process.
 */
package prinenix;

import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContinuationErrors;

final class Subscription {
  /**
   * Threads for this pool come from FetchThreadFactory, which calls back into createFetchThread.
   */
  private static final ExecutorService WORK =
      Executors.newCachedThreadPool(new FetchThreadFactory());
  /**
   * Holds live tasks by id from registration in fetch until finish, so an id can be used again
   * once its task has completed.
   */
  private static final ConcurrentHashMap<Long, Task> TASKS = new ConcurrentHashMap<>();
  private Subscription() {}

  public static Thread createFetchThread(
      Runnable runnable) {
    return fetchThread(runnable);
  }

  /**
   * Unknown or already finished ids are ignored.
   */
  public static void cancel(long id) {
    var task = TASKS.get(id);

    if (task != null) {
      task.cancel();
    }
  }

  /**
   * Each argument failure calls ContinuationErrors.invalidArgument and returns without registering
   * anything. Any throwable, including a checked JSONException from malformed optionsJson, is
   * rethrown unchecked through sneakyThrow.
   */
  public static void fetch(
      FetchCallback callback, long id, String directory, String url, String optionsJson) {
    try {
      if (callback == null) {
        ContinuationErrors.invalidArgument("fetch callback is required");

        return;
      }

      // optionsJson is parsed before registration, so malformed options never leave an entry in
      // TASKS.
      var task = new Task(callback, id, new File(directory), url, new JSONObject(optionsJson));

      if (!task.directory.isAbsolute()) {
        ContinuationErrors.invalidArgument("profile path must be absolute");

        return;
      }

      // putIfAbsent makes the duplicate check and the insert one atomic step, so two concurrent
      // calls with the same id cannot both register. Holding the task's monitor until beginFetch
      // is sent keeps a concurrent cancel from sending endFetch first.
      synchronized (task) {
        if (TASKS.putIfAbsent(id, task) != null) {
          ContinuationErrors.invalidArgument("duplicate fetch task ID");

          return;
        }

        // If beginFetch or submit throws, the entry is removed so the id is free again, and the
        // error propagates to the caller.
        try {
          Prinenix.nativeCall("beginFetch", Prinenix.object("id", id));
          task.future = WORK.submit(task);
        } catch (Exception e) {
          TASKS.remove(id, task);

          throw e;
        }
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  private static Thread fetchThread(
      Runnable runnable) {
    return Prinenix.daemon(runnable, "meow-fetch");
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  private static final class Task implements Runnable {
    final FetchCallback callback;
    final long id;
    final File directory;
    final String url;
    final JSONObject options;
    /**
     * Guards finish so the callback completes exactly once, whether run, cancel before start, or
     * both reach it.
     */
    final java.util.concurrent.atomic.AtomicBoolean completed =
        new java.util.concurrent.atomic.AtomicBoolean();
    volatile Future<?> future;
    volatile Process process;
    volatile InputStream stream;
    volatile boolean cancelled;
    /**
     * Read and written only under the task's monitor; it tells cancel whether run will call finish
     * itself.
     */
    boolean started;
    /**
     * Reset at the start of every download, so after a file or content source it is empty and the
     * provider userinfo sidecar is skipped.
     */
    JSONObject downloadHeaders = new JSONObject();

    public Task(
        FetchCallback callback,
        long id,
        File directory,
        String url,
        JSONObject options) {
      this.callback = callback;
      this.id = id;
      this.directory = directory;
      this.url = url;
      this.options = options;
    }

    /**
     * Synchronized with the start of run. If run has not marked started yet, cancel finishes the
     * task here and run later sees completed and returns; once started, run's finally block calls
     * finish with "context canceled".
     */
    public synchronized void cancel() {
      if (completed.get()) return;
      cancelled = true;
      Prinenix.nativeCall("cancelFetch", Prinenix.object("id", id));
      closeStream();
      var process = this.process;
      if (process != null) process.destroy();
      var future = this.future;
      if (future != null) future.cancel(true);
      if (!started) {
        finish("context canceled");
      }
    }

    /**
     * Cooperative cancellation point placed between blocking steps; it also honours the interrupt
     * sent by future.cancel(true).
     */
    public void check() throws InterruptedException {
      if (cancelled || Thread.currentThread().isInterrupted()) {
        throw new InterruptedException("context canceled");
      }
    }

    /**
     * Close errors are ignored because closing only serves to unblock a pending read during cancel
     * or cleanup.
     */
    public void closeStream() {
      var stream = this.stream;
      if (stream != null) {
        try {
          stream.close();
        } catch (Exception ignored) {
        }
      }
    }

    /**
     * http and https go through the native http call and return its base64-decoded body; content
     * URIs are opened as a descriptor through the content resolver; a string with no scheme is a
     * local path; file URIs become files. Only the subscription download passes
     * includeSubscriptionHeaders, which adds the configured request headers and user agent and
     * reports the response's subscription headers.
     */
    public byte[] download(
        String url, boolean includeSubscriptionHeaders)
        throws IOException, InterruptedException, URISyntaxException, JSONException {
      check();
      downloadHeaders = new JSONObject();

      var uri = new URI(url);
      var scheme = uri.getScheme();

      if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
        var request = Prinenix.object("id", id, "url", url, "proxy", options.opt("proxy"));

        if (includeSubscriptionHeaders) {
          request.put("requestHeaders", options.optJSONObject("requestHeaders"));
          request.put("userAgent", options.optString("userAgent"));
        }

        var response = (JSONObject) Prinenix.nativeCall("http", request);

        // The native call can return after cancel, and this check keeps a cancelled task from
        // reporting headers.
        check();

        downloadHeaders = response.getJSONObject("headers");
        if (includeSubscriptionHeaders) {
          reportHeaders(downloadHeaders);
        }

        return Base64.getDecoder().decode(response.getString("body"));
      }

      InputStream input;

      if ("content".equalsIgnoreCase(scheme)) {
        var contentResolver = Prinenix.contentResolver;

        if (contentResolver == null) {
          ContinuationErrors.invalidState("content resolver is required");

          return null;
        }

        var descriptor = contentResolver.openContent(url);

        if (descriptor < 0) {
          ContinuationErrors.invalidState("content resolver returned an invalid descriptor");

          return null;
        }

        // The stream takes ownership of the adopted descriptor, so closing the stream closes it.
        input = new ParcelFileDescriptor.AutoCloseInputStream(ParcelFileDescriptor.adoptFd(descriptor));
      } else {
        File source;

        if (scheme == null) {
          source = new File(url);
        } else if ("file".equalsIgnoreCase(scheme)) {
          source = new File(uri);
        } else {
          ContinuationErrors.invalidArgument("unsupported subscription scheme: ".concat(scheme));

          return null;
        }

        input = java.nio.file.Files.newInputStream(source.toPath());
      }

      // Publishing the stream lets cancel close it from another thread and unblock a read in
      // progress.
      stream = input;

      try {
        check();

        var output = new ByteArrayOutputStream();
        var buffer = new byte[16 << 10];

        for (; ; ) {
          var count = input.read(buffer);

          if (count == -1) break;

          check();

          // The limit is 256 << 20 = 268435456 bytes, tested before each write, so a source of
          // exactly that size passes and one byte more fails.
          if (output.size() + count > 256 << 20) {
            throw new IllegalStateException("subscription exceeds 256 MiB");
          }

          output.write(buffer, 0, count);
        }

        return output.toByteArray();
      } finally {
        input.close();

        stream = null;
      }
    }

    /**
     * Only the first caller gets past compareAndSet to remove the task, send endFetch and complete
     * the callback; run passes an empty string when nothing failed.
     */
    public synchronized void finish(String error) {
      if (!completed.compareAndSet(false, true)) return;

      // The two-argument remove drops the entry only while it still maps to this task.
      TASKS.remove(id, this);

      Prinenix.nativeCall("endFetch", Prinenix.object("id", id));

      callback.complete(error);
    }

    public void report(JSONObject status)
        throws InterruptedException {
      check();

      callback.report(status.toString());
    }

    public void reportHeaders(JSONObject headers)
        throws InterruptedException, JSONException {
      var status = Prinenix.object(
          "action",
          "SubscriptionInfo",
          "args",
          new JSONArray(),
          "progress",
          -1,
          "max",
          -1);

      // Fields are split on ';' and each at its first '='; unknown keys, malformed fields and
      // unparsable numbers are skipped. expire is multiplied by 1000, so "expire=100" becomes
      // subExpire 100000, and an overflow drops the field.
      for (var field : headers.optString("subscription-userinfo").split(";")) {
        var parts = field.trim().split("=", 2);

        if (parts.length != 2) continue;

        try {
          var value = Long.parseLong(parts[1].trim());

          switch (parts[0].trim()) {
            case "upload":
              status.put("subUpload", value);
              break;
            case "download":
              status.put("subDownload", value);
              break;
            case "total":
              status.put("subTotal", value);
              break;
            case "expire":
              status.put("subExpire", Math.multiplyExact(value, 1_000L));
              break;
          }
        } catch (NumberFormatException | ArithmeticException ignored) {
        }
      }

      // The value is in hours and becomes milliseconds, so "24" gives 86400000; zero or a negative
      // value gives 0, and overflow drops the field.
      if (headers.has("profile-update-interval")) {
        try {
          var hours = Long.parseLong(headers.getString("profile-update-interval").trim());
          status.put(
              "subUpdateInterval", hours > 0 ? Math.max(900_000L, Math.multiplyExact(hours, 3_600_000L)) : 0L);
        } catch (NumberFormatException | ArithmeticException ignored) {
        }
      }

      if (headers.has("content-disposition"))
        status.put("subContentDisposition", headers.getString("content-disposition"));

      // The status starts with four keys, so it is reported only when at least one subscription
      // field was added.
      if (status.length() > 4) report(status);
    }

    @Override
    public void run() {
      // Marking started under the lock pairs with cancel: from here on, cancel leaves finishing to
      // this method's finally block.
      synchronized (this) {
        if (completed.get()) return;
        started = true;
      }

      var error = "";

      try {
        check();

        Files.createDirectories(directory.toPath());

        var stored = new File(directory, "config.yaml");
        byte[] source;

        // Downloads when force is set or no stored config.yaml exists; otherwise the stored file
        // is verified again.
        if (options.optBoolean("force") || !stored.isFile()) {
          // The status argument is the URL's host, or the whole URL when it has none, as with a
          // local path.
          status("FetchConfiguration", -1, -1, new URI(url).getHost() == null ? url : new URI(url).getHost());
          source = download(url, true);
        } else {
          source = Files.readAllBytes(stored.toPath());
        }

        check();

        // Only the first 40 bytes are read for the header; the status is informational, and the
        // bytes go to prepare unchanged.
        if (new String(source, 0, Math.min(40, source.length), StandardCharsets.US_ASCII)
            .startsWith("-----BEGIN AGE")) {
          status("Decrypting", -1, -1);
        }

        status("Verifying", -1, -1);

        var prepared = Prinenix.prepare(directory.getAbsolutePath(), source);
        var providers = prepared.getJSONArray("providers");

        for (var index = 0; index < providers.length(); index++) {
          check();

          var provider = providers.getJSONObject(index);
          var providerFile = new File(provider.getString("path"));
          var providerUrl = provider.getString("url");

          // Providers whose file already exists or whose url is empty are not fetched.
          if (providerFile.isFile() || providerUrl.isEmpty()) continue;

          status("FetchProviders", index, providers.length(), provider.getString("name"));

          // A failed provider download is logged and skipped, unless the task was cancelled, in
          // which case check rethrows and the whole fetch fails.
          try {
            byte[] bytes = download(providerUrl, false);

            // Writing under the monitor after a check means a cancel that has already set the flag
            // prevents the write, and cancel cannot run during it.
            synchronized (this) {
              check();

              Prinenix.atomicWrite(providerFile, bytes);

              // For proxy providers, the download's subscription-userinfo header is stored next to
              // the provider file with a .subscription-userinfo suffix.
              if (provider.optString("kind").equals("proxies")
                  && downloadHeaders.has("subscription-userinfo")) {
                Prinenix.atomicWrite(
                    new File(providerFile.getPath() + ".subscription-userinfo"),
                    downloadHeaders.getString("subscription-userinfo").getBytes(StandardCharsets.UTF_8));
              }
            }
          } catch (Exception exception) {
            check();

            android.util.Log.w("prinenix-rs", "Provider prefetch failed: " + provider.getString("name"), exception);
          }
        }

        check();
        validate(prepared.getString("yaml"));
        check();

        // The config is written only after validation succeeds, so a failed fetch leaves the
        // previous config.yaml in place.
        synchronized (this) {
          check();

          Prinenix.atomicWrite(stored, source);
        }

        // Progress equal to max reports the verification as complete.
        status("Verifying", 65535, 65535);
      } catch (Exception exception) {
        // After cancellation every failure is reported as "context canceled", whatever the
        // exception; an exception without a message falls back to its toString.
        error = cancelled ? "context canceled" : exception.getMessage();
        if (error == null) error = exception.toString();
      } finally {
        // Runs on every path before finish, releasing any stream or child process left open by an
        // interrupted step.
        closeStream();

        if (process != null) process.destroy();

        finish(error);
      }
    }

    public void status(
        String type, int progress, int max, String... args)
        throws InterruptedException, JSONException {
      report(Prinenix.object("action", type, "args", new JSONArray(args), "progress", progress, "max", max));
    }

    /**
     * Writes the YAML to a temp file in the profile directory and runs the launcher with -t
     * against it; a non-zero exit fails with the process's combined output as the message.
     */
    public void validate(String config) throws IOException, InterruptedException {
      var file = File.createTempFile("meow-validate-", ".yaml", directory);

      try {
        Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));

        check();

        var launcher = (String) Prinenix.nativeCall("launcher", Prinenix.object());

        // Storing process and stream in fields lets cancel destroy the process or close its output
        // from another thread.
        process =
            new ProcessBuilder(
                    launcher, "-t", "-d", Prinenix.home(), "-b", directory.getAbsolutePath(), "-f", file.getAbsolutePath())
                .redirectErrorStream(true)
                .start();
        stream = process.getInputStream();

        check();

        var output = new ByteArrayOutputStream();
        var buffer = new byte[4096];

        for (; ; ) {
          var count = stream.read(buffer);

          if (count == -1) break;

          check();

          output.write(buffer, 0, count);
        }

        if (process.waitFor() != 0) {
          throw new IllegalStateException(new String(output.toByteArray(), StandardCharsets.UTF_8).trim());
        }
      } finally {
        // The temp file is deleted and both fields are cleared on every path, so a later cancel
        // finds nothing stale.
        closeStream();

        stream = null;

        if (process != null) process.destroy();

        process = null;

        Files.deleteIfExists(file.toPath());
      }
    }
  }
}
