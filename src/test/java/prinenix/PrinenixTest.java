/*
 * Drives the Prinenix facade end to end under Robolectric, covering profile loads and overrides,
 * proxy selection and delay, connections, providers, traffic, log subscriptions, profile fetching,
 * TUN callbacks, auto-switch settings and age-sealed profiles. All tests share one home that init
 * fixes for the process. Because of that, start() clears both override slots and creates a fresh
 * profile directory under home and a new LocalServer for each test. Asynchronous calls take a
 * Completion or FetchCallback, which await and fetchInto turn into futures with timeouts, and
 * waitFor polls engine state where no callback exists.
 */
package prinenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.exceptionfactory.jagged.framework.armor.ArmoredEncryptingChannelFactory;
import com.exceptionfactory.jagged.x25519.X25519KeyPairGenerator;
import com.exceptionfactory.jagged.x25519.X25519RecipientStanzaWriterFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each job of the engine facade, run as the app calls it, against the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PrinenixTest {
  /**
   * A minimal profile with one selector group, Pick, over DIRECT and Dead, a SOCKS5 proxy on
   * loopback port 1 whose delay tests are expected to fail.
   */
  private static final String PROFILE =
      "mode: rule\n"
          + "log-level: info\n"
          + "proxies:\n"
          + "  - {name: Dead, type: socks5, server: 127.0.0.1, port: 1}\n"
          + "proxy-groups:\n"
          + "  - {name: Pick, type: select, proxies: [DIRECT, Dead]}\n"
          + "rules: ['MATCH,Pick']\n";

  private LocalServer server;
  private File profile;

  @Before
  public void start() throws Exception {
    // Init keeps only its first home, so it runs once per process, and the lock stops two
    // instances from both seeing null.
    synchronized (PrinenixTest.class) {
      if (home == null) {
        home = Files.createTempDirectory("prinenix-home").toString();
        Prinenix.init(home, "", 0, null);
      }
    }
    // Overrides are stored in home and outlive a test, so both slots are cleared before each test
    // to keep earlier writes from changing mode().
    Prinenix.clearOverride(0);
    Prinenix.clearOverride(1);
    server = new LocalServer();
    // Each test gets its own directory under home, so config.yaml and provider files from
    // different tests never mix.
    profile = Files.createTempDirectory(new File(home).toPath(), "profile").toFile();
  }

  /**
   * The field is static so every test instance reuses the home set by the first init.
   */
  private static String home;

  @After
  public void stop() {
    // Closing the server releases held responses and stops it, so handlers from hold and trickle
    // do not outlive the test.
    server.close();
  }

  @Test
  public void loadAppliesOverridesInOrderAndKeepsTheOldProfileOnError() throws Exception {
    load(PROFILE);
    assertEquals("rule", mode());

    Prinenix.writeOverride(0, "{\"mode\":\"direct\"}");
    // Slot 1 is applied after slot 0, so global wins over direct, and clearing the slots one by
    // one peels the mode back to the profile's own rule.
    Prinenix.writeOverride(1, "{\"mode\":\"global\"}");
    assertEquals("global", mode());
    assertEquals("{\"mode\":\"direct\"}", Prinenix.readOverride(0));
    // Writing an override persists it as override.json in home.
    assertTrue(new File(home, "override.json").isFile());
    Prinenix.clearOverride(1);
    assertEquals("direct", mode());
    Prinenix.clearOverride(0);
    assertEquals("rule", mode());

    // prepare hands the merged YAML on and keeps the profile's own values as fallbacks.
    Prinenix.writeOverride(1, "{\"log-level\":\"debug\"}");
    // prepare merges the profile and the overrides without loading them: slot 1's debug level
    // appears in the YAML, while profileLogLevel still reports the profile's info.
    JSONObject prepared = Prinenix.prepare(profile.getPath(), PROFILE.getBytes(StandardCharsets.UTF_8));
    assertTrue(prepared.getString("yaml").contains("debug"));
    assertEquals("info", prepared.getString("profileLogLevel"));

    String broken = "proxy-groups: [{name: Lost, type: select, proxies: [Nowhere]}]\n";
    // The group names a proxy that does not exist, so the load fails with an error naming it, and
    // the next check shows that Pick from the earlier profile is still loaded.
    String error = await(c -> Prinenix.loadFromBytes(c, profile.getPath(), bytes(broken)));
    assertTrue(error, error.contains("Nowhere"));
    assertTrue(new JSONObject(Prinenix.queryProxies()).getJSONObject("proxies").has("Pick"));
    // diagnoseConfig checks the bytes without loading them and returns a JSON object with a valid
    // flag.
    assertFalse(new JSONObject(Prinenix.diagnoseConfig(bytes(broken))).getBoolean("valid"));
    assertTrue(new JSONObject(Prinenix.diagnoseConfig(bytes(PROFILE))).getBoolean("valid"));

    // The synchronous load applies at once, so mode() sees global as soon as it returns.
    Prinenix.loadFromBytesSync(profile.getPath(), bytes(PROFILE.replace("mode: rule", "mode: global")));
    assertEquals("global", mode());
  }

  @Test
  public void proxiesAreSelectedAndMeasured() throws Exception {
    load(PROFILE);
    // The handler always answers 200 with an empty body, whatever the path name suggests.
    server.serve("/generate_204", "", Map.of());
    String url = server.url("/generate_204");

    assertTrue(Prinenix.patchSelector("Pick", "Dead"));
    // Selecting a name that is not in the group returns false and leaves the selection unchanged,
    // as the next assertion shows with Dead still current.
    assertFalse(Prinenix.patchSelector("Pick", "Nowhere"));
    assertEquals("Dead", group("Pick").getString("now"));

    // The last argument is the expected status: "200" matches what the server sends, while "204"
    // does not and yields an error instead of a delay.
    assertTrue(new JSONObject(Prinenix.queryProxyDelay("DIRECT", url, 2000, "200")).getInt("delay") >= 0);
    assertTrue(new JSONObject(Prinenix.queryProxyDelay("DIRECT", url, 2000, "204")).has("error"));
    // Dead points at port 1, where no SOCKS5 server listens, so its delay test reports an error.
    assertTrue(new JSONObject(Prinenix.queryProxyDelay("Dead", url, 2000, "")).has("error"));
    JSONObject delays = new JSONObject(Prinenix.queryGroupDelay("Pick", url, 2000, ""));
    assertTrue(delays.has("DIRECT"));
    // The group result holds only the members that answered, so Dead is absent from it.
    assertFalse(delays.has("Dead"));
  }

  @Test
  public void connectionsAreListedAndClosed() throws Exception {
    load(PROFILE);
    // hold keeps the response open, so the fetch stays listed as a live connection until something
    // closes it.
    server.hold("/slow");
    CompletableFuture<String> first = fetch(1, server.url("/slow"));
    waitFor(() -> Prinenix.queryConnectionCount() == 1);
    JSONObject connection =
        new JSONObject(Prinenix.queryConnections()).getJSONArray("connections").getJSONObject(0);
    assertEquals("127.0.0.1", connection.getJSONObject("metadata").getString("host"));
    // An unknown id returns false, while the real id returns true and ends the download, so the
    // fetch completes with a non-empty error.
    assertFalse(Prinenix.closeConnection("unknown"));
    assertTrue(Prinenix.closeConnection(connection.getString("id")));
    assertNotEquals("", first.get(10, TimeUnit.SECONDS));
    assertEquals(0, Prinenix.queryConnectionCount());

    CompletableFuture<String> second = fetch(2, server.url("/slow"));
    waitFor(() -> Prinenix.queryConnectionCount() == 1);
    // Closing all connections ends the second held download in the same way.
    Prinenix.closeAllConnections();
    assertNotEquals("", second.get(10, TimeUnit.SECONDS));
  }

  @Test
  public void providersAreListedQueriedAndUpdated() throws Exception {
    Files.writeString(
        new File(profile, "local.yaml").toPath(),
        "proxies:\n  - {name: 'Tokyo [JP]', type: socks5, server: 127.0.0.1, port: 1}\n");
    Files.writeString(new File(profile, "ads.yaml").toPath(), "payload:\n  - a.example\n  - b.example\n");
    server.serve(
        "/sub",
        "proxies:\n  - {name: One, type: socks5, server: 127.0.0.1, port: 1}\n"
            + "  - {name: Two, type: socks5, server: 127.0.0.1, port: 2}\n",
        Map.of());
    // subtitle-pattern pulls the bracketed tag out of proxy names, so "Tokyo [JP]" gets the
    // subtitle "[JP]", and provider paths are relative to the profile directory.
    load(
        "subtitle-pattern: '\\[\\w+\\]'\n"
            + "proxy-providers:\n"
            + "  Remote: {type: http, url: '" + server.url("/sub") + "', path: ./remote.yaml,"
            + " health-check: {url: 'http://example.test/'}}\n"
            + "  Local: {type: file, path: ./local.yaml}\n"
            + "rule-providers:\n"
            + "  Ads: {type: file, behavior: domain, path: ./ads.yaml}\n"
            + "proxy-groups:\n"
            + "  - {name: Pick, type: select, use: [Remote, Local], proxies: [DIRECT]}\n"
            + "rules: ['RULE-SET,Ads,REJECT', 'MATCH,Pick']\n");

    JSONArray providers = new JSONArray(Prinenix.queryProviders());
    List<String> names = new ArrayList<>();
    for (int index = 0; index < providers.length(); index++) {
      names.add(providers.getJSONObject(index).getString("type") + ":"
          + providers.getJSONObject(index).getString("name") + ":"
          + providers.getJSONObject(index).getString("vehicleType"));
    }
    // Each entry reads type:name:vehicleType, and exactly three entries are expected, one for each
    // declared provider.
    assertTrue(names.toString(), names.containsAll(List.of("Proxy:Remote:HTTP", "Proxy:Local:File", "Rule:Ads:File")));
    assertEquals(3, names.size());

    // Updating the HTTP provider downloads /sub into remote.yaml and succeeds with an empty error,
    // after which its two proxies and its health-check URL show up in the query.
    assertEquals("", await(c -> Prinenix.updateProvider(c, "Proxy", "Remote")));
    JSONObject remote = new JSONObject(Prinenix.queryProvider("Proxy", "Remote"));
    assertEquals(2, remote.getJSONArray("proxies").length());
    assertEquals("http://example.test/", remote.getString("testUrl"));
    assertTrue(new File(profile, "remote.yaml").isFile());
    JSONObject local = new JSONObject(Prinenix.queryProvider("Proxy", "Local"));
    JSONObject tokyo = local.getJSONArray("proxies").getJSONObject(0);
    assertEquals("[JP]", tokyo.getString("subtitle"));
    assertFalse(tokyo.getBoolean("isGroup"));
    // No delay test has run for the local proxy, so its delay reads 0.
    assertEquals(0, tokyo.getInt("delay"));
    assertEquals(2, new JSONObject(Prinenix.queryProvider("Rule", "Ads")).getInt("ruleCount"));
    // An unknown provider answers with an error object instead of making the call fail.
    assertTrue(new JSONObject(Prinenix.queryProvider("Proxy", "Missing")).has("error"));
    assertTrue(new JSONObject(
        Prinenix.queryProviderProxyDelay("Local", "Tokyo [JP]", server.url("/sub"), 1000, "")).has("error"));
    Files.writeString(new File(profile, "ads.yaml").toPath(), "payload:\n  - c.example\n");
    // After ads.yaml is rewritten with a single entry, putProviderEntry makes the engine read it
    // again, so ruleCount drops from 2 to 1.
    Prinenix.putProviderEntry("Rule", "Ads");
    assertEquals(1, new JSONObject(Prinenix.queryProvider("Rule", "Ads")).getInt("ruleCount"));
  }

  @Test
  public void trafficIsSampledFromTheEnginesCounters() throws Exception {
    load(PROFILE);
    Traffic before = Prinenix.queryTrafficTotal();
    // 32 << 10 is 32,768 bytes, and 20 chunks sent one every 100 ms give 655,360 bytes over about
    // two seconds.
    server.trickle("/large", 32 << 10, 20);
    CompletableFuture<String> download = fetch(3, server.url("/large"));
    waitFor(() -> {
      // sampleNow forces a sample, so the current rate updates without waiting for the engine's
      // own sampling.
      Prinenix.sampleNow();
      return Prinenix.queryTrafficNow().getDownload() > 0;
    });
    download.get(20, TimeUnit.SECONDS);
    // The total must grow by at least the whole body, 20 × 32,768 = 655,360 bytes, and taking the
    // difference from the earlier total ignores traffic from previous tests.
    assertTrue(Prinenix.queryTrafficTotal().getDownload() - before.getDownload() >= 20 * (32 << 10));
    assertTrue(Prinenix.queryMemory() > 0);
  }

  @Test
  public void logLinesReachSubscribersUntilTheyLeave() throws Exception {
    load(PROFILE);
    List<String> kept = new CopyOnWriteArrayList<>();
    List<String> once = new CopyOnWriteArrayList<>();
    // kept's callback returns add's result, true, and stays subscribed, while the second callback
    // returns false, which the test expects to end that subscription after one line.
    LogSubscription subscription = Prinenix.subscribeLogcat(json -> kept.add(json));
    Prinenix.subscribeLogcat(json -> !once.add(json));
    // Switching the selection to Dead produces an info-level log line that names Dead.
    Prinenix.patchSelector("Pick", "Dead");
    waitFor(() -> {
      Prinenix.sampleNow();
      return kept.stream().anyMatch(line -> line.contains("Dead"));
    });
    JSONObject line = new JSONObject(kept.get(kept.size() - 1));
    assertEquals("info", line.getString("level"));
    assertTrue(line.getLong("time") > 0);
    assertEquals(1, once.size());

    // After close, no further lines reach kept, and the one-shot subscriber still holds only its
    // single line.
    subscription.close();
    int count = kept.size();
    Prinenix.patchSelector("Pick", "DIRECT");
    Prinenix.sampleNow();
    assertEquals(count, kept.size());
    assertEquals(1, once.size());
  }

  @Test
  public void subscriptionsAreFetchedValidatedAndCancelled() throws Exception {
    server.serve("/sub", "proxies:\n  - {name: One, type: socks5, server: 127.0.0.1, port: 1}\n", Map.of());
    String config =
        "mode: global\n"
            + "proxy-providers:\n  Remote: {type: http, url: '" + server.url("/sub") + "', path: ./remote.yaml}\n"
            + "proxy-groups:\n  - {name: Pick, type: select, use: [Remote]}\n";
    server.serve(
        "/profile",
        config,
        Map.of(
            "subscription-userinfo", "upload=1; download=2; total=3; expire=100",
            "profile-update-interval", "24"));
    List<JSONObject> reports = new CopyOnWriteArrayList<>();
    // An empty error means the downloaded config.yaml was stored byte for byte and its HTTP
    // provider was fetched into remote.yaml.
    assertEquals("", fetch(4, server.url("/profile"), reports).get(20, TimeUnit.SECONDS));
    assertEquals(config, Files.readString(new File(profile, "config.yaml").toPath()));
    assertTrue(new File(profile, "remote.yaml").isFile());
    JSONObject info = reports.stream()
        .filter(report -> report.optString("action").equals("SubscriptionInfo")).findFirst().get();
    assertEquals(1, info.getLong("subUpload"));
    // expire=100 seconds becomes 100,000 ms, and the 24-hour interval becomes 86,400,000 ms.
    assertEquals(100_000, info.getLong("subExpire"));
    assertEquals(86_400_000, info.getLong("subUpdateInterval"));
    // The final progress report carries the value 65535.
    assertEquals(65535, reports.get(reports.size() - 1).getInt("progress"));

    // A local path and a file: URI are read as they are; the launcher rejects a broken profile.
    File source = new File(profile, "source.yaml");
    Files.writeString(source.toPath(), "mode: direct\n");
    File other = new File(profile, "other");
    assertEquals("", fetchInto(5, other, source.getPath()).get(20, TimeUnit.SECONDS));
    assertEquals("", fetchInto(6, other, source.toURI().toString()).get(20, TimeUnit.SECONDS));
    Files.writeString(source.toPath(), "mode: sideways\n");
    // "sideways" is not a valid mode, so the fetch fails with an error naming it, and
    // other/config.yaml keeps the direct profile from the earlier fetch.
    String error = fetchInto(7, other, source.getPath()).get(20, TimeUnit.SECONDS);
    assertTrue(error, error.contains("sideways"));
    assertEquals("mode: direct\n", Files.readString(new File(other, "config.yaml").toPath()));

    server.hold("/slow");
    CompletableFuture<String> slow = fetch(8, server.url("/slow"));
    waitFor(() -> Prinenix.queryConnectionCount() == 1);
    // Cancelling by id aborts the held download, which then completes with "context canceled".
    Prinenix.cancelFetch(8);
    assertEquals("context canceled", slow.get(10, TimeUnit.SECONDS));
  }

  @Test
  public void tunAsksTheCallbackForEachConnection() throws Exception {
    load(PROFILE);
    List<Integer> marked = new CopyOnWriteArrayList<>();
    List<String> asked = new CopyOnWriteArrayList<>();
    // The callback records every socket it is asked to mark and answers every owner lookup with
    // uid 10123.
    TunInterface callback = new TunInterface() {
      @Override
      public void markSocket(int fileDescriptor) {
        marked.add(fileDescriptor);
      }

      @Override
      public int querySocketUid(int protocol, String source, String target) {
        asked.add(protocol + " " + target);
        return 10123;
      }
    };
    // The list maps uid 10123 to the browser package, and the other two entries sit beside it
    // while only the 10123 mapping is checked.
    Prinenix.notifyInstalledAppsChanged("10123:org.example.browser,bad,-1:x");
    Prinenix.notifyDnsChanged("dns.example");
    // TUN is started with this callback, which the engine then calls to mark its sockets and look
    // up connection owners.
    Prinenix.startTun(42, "system", "", "", "dns.example", callback);
    server.hold("/slow");
    CompletableFuture<String> slow = fetch(9, server.url("/slow"));
    // The connection is listed when it dials; its owner is looked up once it is connected.
    waitFor(() -> Prinenix.queryConnections().contains("org.example.browser"));
    JSONObject metadata = new JSONObject(Prinenix.queryConnections())
        .getJSONArray("connections").getJSONObject(0).getJSONObject("metadata");
    assertEquals("org.example.browser", metadata.getString("process"));
    // Exactly one socket is marked, for the single outgoing connection.
    assertEquals(1, marked.size());
    assertTrue(asked.get(0), asked.get(0).endsWith(":" + server.url("").split(":")[2]));
    Prinenix.cancelFetch(9);
    slow.get(10, TimeUnit.SECONDS);

    // After stopTun, a new fetch must not call markSocket again, so the count stays at one.
    Prinenix.stopTun();
    server.serve("/after", "mode: rule\n", Map.of());
    fetch(10, server.url("/after")).get(10, TimeUnit.SECONDS);
    assertEquals(1, marked.size());
  }

  @Test
  public void autoSwitchAndAgeKeysReachTheEngine() throws Exception {
    Prinenix.patchAutoSwitch("{\"enabled\":true,\"interval\":300}");
    // Patches merge, so the second keeps enabled from the first and changes only the interval, to
    // 600.
    Prinenix.patchAutoSwitch("{\"interval\":600}");
    JSONObject state = new JSONObject(Prinenix.queryAutoSwitch());
    assertTrue(state.getBoolean("enabled"));
    assertEquals(600, state.getInt("interval"));

    KeyPair pair = new X25519KeyPairGenerator().generateKeyPair();
    // The X25519 private key's string form serves as the age identity, and the public key's string
    // form serves as the recipient.
    String identity = pair.getPrivate().toString();
    ByteArrayOutputStream sealed = new ByteArrayOutputStream();
    // Armored encryption writes the sealed profile as ASCII text, which decryptAge then takes as a
    // string.
    try (WritableByteChannel channel = new ArmoredEncryptingChannelFactory().newEncryptingChannel(
        Channels.newChannel(sealed),
        List.of(X25519RecipientStanzaWriterFactory.newRecipientStanzaWriter(pair.getPublic().toString())))) {
      channel.write(ByteBuffer.wrap(bytes(PROFILE)));
    }
    assertTrue(Prinenix.veritySecretKeys(identity));
    // A string that is not a valid secret key is rejected.
    assertFalse(Prinenix.veritySecretKeys("AGE-SECRET-KEY-1NOTAKEY"));
    assertEquals(PROFILE, Prinenix.decryptAge(sealed.toString(StandardCharsets.UTF_8), identity));

    // A sealed profile loads with the keys that were set, and not without them.
    Files.write(new File(profile, "config.yaml").toPath(), sealed.toByteArray());
    // The sealed bytes become the profile's config.yaml, and with the identity set the load
    // decrypts it and succeeds.
    Prinenix.setAgeSecretKey(identity);
    assertEquals("", await(c -> Prinenix.load(c, profile.getPath())));
    Prinenix.setAgeSecretKey("");
    // Once the key is replaced with an empty one, the load fails with an error that mentions age.
    String error = await(c -> Prinenix.load(c, profile.getPath()));
    assertTrue(error, error.contains("age"));
  }

  private void load(String yaml) throws Exception {
    Files.writeString(new File(profile, "config.yaml").toPath(), yaml);
    // Loads through the asynchronous path and requires an empty error, which means success.
    assertEquals("", await(c -> Prinenix.load(c, profile.getPath())));
  }

  private static byte[] bytes(String text) {
    return text.getBytes(StandardCharsets.UTF_8);
  }

  private static String mode() throws Exception {
    return new JSONObject(Prinenix.queryTunnelState()).getString("mode");
  }

  private static JSONObject group(String name) throws Exception {
    return new JSONObject(Prinenix.queryProxies()).getJSONObject("proxies").getJSONObject(name);
  }

  private static String await(Consumer<Completion> call) throws Exception {
    CompletableFuture<String> result = new CompletableFuture<>();
    // result::complete is passed as the Completion, so the first string the engine reports fills
    // the future, and await waits up to 20 s for it.
    call.accept(result::complete);
    return result.get(20, TimeUnit.SECONDS);
  }

  private CompletableFuture<String> fetch(long id, String url) {
    return fetch(id, url, new ArrayList<>());
  }

  private CompletableFuture<String> fetch(long id, String url, List<JSONObject> reports) {
    return fetchInto(id, profile, url, reports);
  }

  private CompletableFuture<String> fetchInto(long id, File directory, String url) {
    return fetchInto(id, directory, url, new ArrayList<>());
  }

  private CompletableFuture<String> fetchInto(
      long id, File directory, String url, List<JSONObject> reports) {
    // Reports are parsed into the given list, and complete fills the future with the error string,
    // which is empty on success, while the options ask for a forced fetch.
    CompletableFuture<String> result = new CompletableFuture<>();
    // The app passes the profile directory third and the URL fourth (see ProxyBridge.fetchProfile).
    Prinenix.fetchAndValid(
        new FetchCallback() {
          @Override
          public void report(String progress) {
            try {
              reports.add(new JSONObject(progress));
            } catch (Exception error) {
              // A report that is not JSON becomes an unchecked error on the callback's thread.
              throw new IllegalStateException(error);
            }
          }

          @Override
          public void complete(String error) {
            result.complete(error);
          }
        },
        id,
        directory.getPath(),
        url,
        "{\"force\":true}");
    return result;
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
    while (!condition.getAsBoolean()) {
      // The loop polls every 20 ms and fails with AssertionError after 10 s.
      if (System.nanoTime() > deadline) throw new AssertionError("condition not met in 10 s");
      Thread.sleep(20);
    }
  }
}
