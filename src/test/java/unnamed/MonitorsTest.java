/*
 * Opens MainActivity's monitor and log pages while a proxy session runs over the Prinenix engine,
 * and checks them against the engine's own queries. A plain HTTP server on the loopback address
 * gives each test something to fetch. /held keeps requests open until the latch is released, /big
 * sends 300,000 zero bytes, and /ip answers a fixed address. open builds the activity, starts the
 * proxy from the home switch unless the page is the network monitor, then reaches the page by a
 * settings search or a navigation route. stop releases held requests, stops the VPN service and
 * the proxy, then ends the activity and the server, in that order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import app.MainActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

import org.asterisk.zcc.ameta.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import prinenix.Prinenix;

/** The monitors' and logs' screens in MainActivity, over the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MonitorsTest {
    /**
     * Set by open. The traffic test replaces both when it restarts the screen.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity activity;
    private HttpServer server;
    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh latch that blocks
     * every held request until stop counts it down.
     */
    private final CountDownLatch release = new CountDownLatch(1);

    @Before
    public void serve() throws Exception {
        // Port 0 picks a free port. download and the URLs below read it back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool, so the threads parked in /held do not keep /big and /ip from being
        // answered.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        // Holds each download open until the test ends, so the engine keeps its connection.
        server.createContext("/held", exchange -> {
            try {
                // An interrupt is ignored; the exchange is still closed below.
                release.await();
            } catch (InterruptedException ignored) {
            }
            // No headers are ever sent, so the client sees the connection end without a response.
            exchange.close();
        });
        server.createContext("/big", exchange -> {
            // Zeros are enough, because the test counts bytes only. The exact length is sent so
            // the download ends with the body.
            byte[] body = new byte[300_000];
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/ip", exchange -> {
            // The test for the network page waits for this address to be shown.
            byte[] body = "203.0.113.7\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // Released first, so the held handlers finish and the engine's open connections can end
        // before the service and proxy are stopped.
        release.countDown();
        // The VPN service stops its session, whatever a test left running.
        app().startService(new Intent(app(), engine.vpn.AsteriskVpnService.class).setAction("app.action.STOP_VPN"));
        ProfilesTest.idle();
        StartedServices.clear();
        // The proxy flag can still be set after the stop intent, so the runtime is stopped
        // directly as well.
        if (((AppState) app().getComponent().settings.getValue()).proxyRunning) {
            ContentActions.of(app()).runtime.stop();
        }
        // screen is null if open failed before building the activity.
        if (screen != null) screen.pause().stop().destroy();
        ProfilesTest.idle();
        // Stopped last, after the engine has let its connections go. A delay of 0 does not wait.
        server.stop(0);
    }

    private static app.AsteriskApplication app() {
        return (app.AsteriskApplication) RuntimeEnvironment.getApplication();
    }

    /** Stores a profile (all traffic direct), selects it and starts it from the home switch, granting the VPN consent. */
    private void startProxy() throws Exception {
        // The config's only rule sends everything DIRECT, so requests through the engine reach the
        // loopback server.
        File config = new CacheDirHolder(app()).saveConfig(1, "mode: rule\nlog-level: info\nproxies: []\nrules: ['MATCH,DIRECT']\n");
        MihomoProfileState profile = new MihomoProfileState(1, config.getAbsolutePath());
        // withProfiles lists the single profile, then withProfile selects it, so the home switch
        // starts this config.
        app().getComponent().update(state -> AppStateKt.withProfile(AppStateKt.withProfiles((AppState) state, List.of(profile)), profile));
        ProfilesTest.idle();
        // tapSwitch reports whether a switch was found and tapped, so a missing switch fails here
        // instead of at the wait below.
        assertTrue(Screens.tapSwitch(Screens.root(activity)));
        Screens.grantConsent(activity);
        // Waits on the app state's flag rather than on the screen, because the pages under test
        // assume a session is running.
        Screens.await(activity, "the proxy running", () -> ((AppState) app().getComponent().settings.getValue()).proxyRunning);
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * MainActivity with route opened: a settings entry's title (a string id) through the settings,
     * a route object on the navigation (nothing built links to the monitors yet).
     */
    private void open(Object route) throws Exception {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        Screens.await(activity, "the main screen", () -> Screens.shows(activity, text(R.string.main_destination_settings)));
        // The network monitor opens before any proxy runs, so its test can see the not-enabled
        // notice and start the proxy itself.
        if (route != NetworkMonitor.INSTANCE) startProxy();
        // An Integer route is a string resource id; any other object is a navigation route.
        if (route instanceof Integer) {
            // A settings entry: searched for by its title on the settings page, then tapped.
            String title = text((Integer) route);
            Screens.tap(activity, text(R.string.main_destination_settings), 0);
            // The search field appears only after the settings page composes, so it is awaited
            // before typing.
            Screens.await(activity, "the settings' search field", () -> !fields().isEmpty());
            search(title);
            Screens.await(activity, "the entry", () -> Screens.shows(activity, title));
            // When several nodes show the title, the last one in tree order is tapped.
            Screens.tap(activity, title, Screens.all(activity, title).size() - 1);
        } else {
            Screens.navigate(activity, route);
        }
        ProfilesTest.idle();
    }

    /**
     * Collected afresh from the current root on each call, so it reflects the latest
     * recomposition.
     */
    private List<SemanticsNode> fields() {
        List<SemanticsNode> out = new ArrayList<>();
        Screens.fields(Screens.root(activity), out);
        return out;
    }

    /** Starts a download through the engine from the test's server, which holds it open. */
    private String download(String name) {
        // Each name gets its own path, but all of them reach the one /held handler through prefix
        // matching.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/held/" + name;
        // nativeCall blocks until the held request ends, so it runs on its own thread. The
        // RuntimeException thrown when the connection is cut is swallowed.
        Thread fetch = new Thread(() -> {
            try {
                Prinenix.nativeCall("http", Prinenix.object("id", name, "url", url));
            } catch (RuntimeException closed) {
            }
        });
        // A daemon thread, so a request still blocked cannot keep the JVM alive.
        fetch.setDaemon(true);
        fetch.start();
        // Returns host:port, which the tests search for and count as each connection's row text.
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    private void search(String value) {
        // Uses the first text field on screen and runs its SetText action, which replaces the
        // whole value the way typing would.
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set = fields().get(0).getConfig().get(SemanticsActions.INSTANCE.getSetText());
        set.getAction().invoke(new AnnotatedString(value, List.of(), List.of()));
        ProfilesTest.idle();
    }

    private int rows(String target) {
        // One node per listed connection shows the target, so this count equals the rows.
        return Screens.all(activity, target).size();
    }

    @Test
    public void connectionsListSearchAndCloseReachTheEngine() throws Exception {
        open(ConnectionsMonitorRoute.INSTANCE);
        String target = download("first");
        download("second");
        // Version B's screen opens on the app groups; the Direct filter lists the connections.
        Screens.tap(activity, text(R.string.monitor_filter_direct), 0);
        // Both downloads share one host and port, so rows(target) counts 2 once both connections
        // are listed.
        Screens.await(activity, "both connections", () -> rows(target) == 2);
        assertTrue(Screens.shows(activity, "Fetch") && Screens.shows(activity, "DIRECT"));

        search("no such host");
        // A search that matches nothing empties the list; searching the host brings both rows
        // back.
        Screens.await(activity, "the search narrows the list", () -> rows(target) == 0);
        search("127.0.0.1");
        Screens.await(activity, "the search widens again", () -> rows(target) == 2);

        // Closes the first row's connection through the engine, which then reports exactly one
        // left.
        Screens.tap(activity, text(R.string.monitor_connections_close), 0);
        Screens.await(activity, "one connection closed in the engine", () -> rows(target) == 1);
        assertEquals(1, Prinenix.queryConnectionCount());

        // A connection that ended meanwhile cannot be closed: the refusal shows.
        Prinenix.closeAllConnections();
        // The engine lets the connection go; the screen, not yet refreshed, still lists it.
        for (int wait = 0; wait < 100 && Prinenix.queryConnectionCount() > 0; wait++) {
            // Polls up to 100 times, 50 ms apart (5 s of real time), for the engine to drop the
            // connection.
            Thread.sleep(50);
        }
        assertEquals(0, Prinenix.queryConnectionCount());
        // The row still shows because the page has not refreshed, so tapping its close reaches a
        // connection the engine no longer has and produces the failure toast.
        assertEquals(1, rows(target));
        Screens.tap(activity, text(R.string.monitor_connections_close), 0);
        Screens.await(activity, "the refusal", () -> text(R.string.monitor_connections_close_failed).equals(ShadowToast.getTextOfLatestToast()));

        download("third");
        // The new download shares the same host:port text, so the stale row is replaced by exactly
        // one row.
        Screens.await(activity, "a new connection", () -> rows(target) == 1);
        Screens.tap(activity, text(R.string.monitor_connections_close_all), 0);
        // Close-all asks first. Its confirm button carries the same label as a row's close, so it
        // is looked up inside the popup.
        Screens.await(activity, "the close-all question", () -> Screens.inPopup(activity, text(R.string.monitor_connections_close)) != null);
        Screens.click(Screens.inPopup(activity, text(R.string.monitor_connections_close)));
        Screens.await(activity, "all closed", () -> Screens.shows(activity, text(R.string.monitor_connections_empty)));
        // Confirming closes every connection in the engine, not just the rows on screen.
        assertEquals(0, Prinenix.queryConnectionCount());
        // The rules view lists the engine's rules.
        Screens.tap(activity, text(R.string.monitor_filter_rules), 0);
        // The rules view shows the MATCH rule of the profile saved in startProxy.
        Screens.await(activity, "the profile's rule", () -> Screens.shows(activity, "MATCH"));
    }

    @Test
    public void trafficCountsTodayInTheLedgerAcrossRestarts() throws Exception {
        open(TrafficMonitor.INSTANCE);
        File ledger = MonitorPagesKt.trafficLedgerFile(app());
        // The page creates the ledger file once it opens, so that is awaited before any traffic.
        Screens.await(activity, "the ledger", ledger::isFile);
        // A download of 300 000 bytes through the engine is counted for today.
        Prinenix.nativeCall("http", Prinenix.object("id", "big", "url", "http://127.0.0.1:" + server.getAddress().getPort() + "/big"));
        // Waits for at least the 300,000 bytes of /big, since other traffic may be counted on top.
        Screens.await(activity, "today's download", () -> today(ledger).getDownload() >= 300_000);
        // Read once, so the formatted size below stays fixed across the restart.
        DayTraffic day = today(ledger);
        // Version A's summary shows today's download in its first card.
        String shown = android.text.format.Formatter.formatFileSize(app(), day.getDownload());
        // Formatted with the app's context, so the units and locale match what the page prints.
        Screens.await(activity, "today's totals", () -> Screens.shows(activity, shown));

        // A new start of the screen reads the ledger back and still counts the download.
        screen.pause().stop().destroy();
        // The new activity holds no counters in memory, so showing the same total proves it read
        // the ledger back from the file.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        Screens.await(activity, "the main screen", () -> Screens.shows(activity, text(R.string.main_destination_settings)));
        Screens.navigate(activity, TrafficMonitor.INSTANCE);
        Screens.await(activity, "today's totals again", () -> Screens.shows(activity, shown));
    }

    private static DayTraffic today(File ledger) {
        // A day with no entry yet counts as zero download and zero upload.
        DayTraffic day = TrafficLedger.load(ledger).days.get(TrafficLedger.today());
        return day == null ? new DayTraffic(0, 0) : day;
    }

    @Test
    public void resourcesSampleTheEnginesMemory() throws Exception {
        open(ResourceMonitorRoute.INSTANCE);
        assertTrue(Prinenix.queryMemory() > 0);
        // The pattern matches a sample row: time as hh:mm:ss, two spaces, a size with an optional
        // K, M or G before B, two spaces, then a percentage. Two matching rows mean the page
        // sampled at least twice.
        Screens.await(activity, "two memory samples", () -> MainScreenTest.texts(activity).stream().filter(t -> t.matches("\\d\\d:\\d\\d:\\d\\d  [0-9.]+ [KMG]?B  [0-9.]+%")).count() >= 2);
        // The summary must show a memory figure other than zero bytes.
        assertTrue(MainScreenTest.texts(activity).stream().anyMatch(t -> t.startsWith("Memory ") && !t.startsWith("Memory 0 B")));
    }

    @Test
    public void networkShowsTheDevicesNetworkWhileTheServiceRuns() throws Exception {
        open(NetworkMonitor.INSTANCE);
        // No proxy runs yet, because open skipped it for this page, so the notice shows.
        Screens.await(activity, "the service notice", () -> Screens.shows(activity, text(R.string.monitor_service_not_enabled)));

        android.net.ConnectivityManager manager = app().getSystemService(android.net.ConnectivityManager.class);
        android.net.LinkProperties link = new android.net.LinkProperties();
        link.setInterfaceName("wlan0");
        link.addLinkAddress(new android.net.LinkAddress(java.net.InetAddress.getByName("192.168.1.20"), 24));
        link.addRoute(new android.net.RouteInfo((android.net.IpPrefix) null, java.net.InetAddress.getByName("192.168.1.1"), "wlan0"));
        link.setDnsServers(List.of(java.net.InetAddress.getByName("192.168.1.53")));
        Shadows.shadowOf(manager).setLinkProperties(manager.getActiveNetwork(), link);
        String probe = "http://127.0.0.1:" + server.getAddress().getPort() + "/ip";
        // Points the connection test URL at /ip, so the public address lookup hits the loopback
        // server.
        app().getComponent().update((Function1) state -> SettingsPreferences.with((AppState) state, "connectionTestUrl", probe));
        // Leaves the monitor page, so startProxy can use the home switch before the page is
        // reopened.
        NavigationLocals.getController().popBackStack();
        startProxy();
        Screens.navigate(activity, NetworkMonitor.INSTANCE);
        // The public address is version B's section (MonitorNetworkContent): its title, then version A's probe rows (PingProbeLambda).
        Screens.await(activity, "the network", () -> Screens.shows(activity, "203.0.113.7"));
        assertTrue(Screens.shows(activity, text(R.string.monitor_network_public)));
        assertTrue(Screens.shows(activity, text(R.string.monitor_network_interface) + ": wlan0"));
        assertTrue(Screens.shows(activity, text(R.string.monitor_network_local_ipv4) + ": 192.168.1.20"));
        assertTrue(Screens.shows(activity, text(R.string.monitor_network_gateway) + ": 192.168.1.1"));
        assertTrue(Screens.shows(activity, text(R.string.monitor_network_dns) + ": 192.168.1.53"));
        // A tap on a row's value or on the public address copies it.
        android.content.ClipboardManager clipboard = app().getSystemService(android.content.ClipboardManager.class);
        // Tapping a labelled row copies only the value after the colon.
        Screens.tap(activity, text(R.string.monitor_network_local_ipv4) + ": 192.168.1.20", 0);
        assertEquals("192.168.1.20", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Screens.tap(activity, "203.0.113.7", 0);
        assertEquals("203.0.113.7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void coreLogsShowTheEnginesLinesAtTheSettingsLevelAndKeepThemToTheFile() throws Exception {
        open(R.string.core_logs_title);
        // The page prints a level, two spaces, then the engine's text.
        String line = "info  closed 0 connections";
        // At level error the engine's info lines do not arrive.
        app().getComponent().update((Function1) state -> SettingsPreferences.with((AppState) state, "coreLogLevel", 3));
        // The new level has to reach the engine's config before a line is triggered; otherwise an
        // info line could slip through under the old level.
        Screens.await(activity, "the level reaching the engine", () -> Prinenix.get("/configs").contains("\"log-level\":\"error\""));
        // Makes the engine emit the info line "closed 0 connections".
        Prinenix.closeAllConnections();
        // The absence of a line cannot be awaited, so 30 idle rounds give any line time to arrive
        // before the check.
        for (int round = 0; round < 30; round++) ProfilesTest.idle();
        assertFalse(Screens.shows(activity, line));
        // Back at info they do, newest last, and the file keeps them.
        app().getComponent().update((Function1) state -> SettingsPreferences.with((AppState) state, "coreLogLevel", 1));
        Screens.await(activity, "the level reaching the engine", () -> Prinenix.get("/configs").contains("\"log-level\":\"info\""));
        Prinenix.closeAllConnections();
        // The line must appear only after the level is back at info.
        Screens.await(activity, "the engine's line", () -> Screens.shows(activity, line));
        List<String> shown = MainScreenTest.texts(activity);
        // The engine's line must be the very last text on the page, which shows that newer lines
        // are listed last.
        assertEquals(line, shown.get(shown.size() - 1));
        // The path is relative to the app's files directory.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clash/logs/core.log");
        // CoreLogCache mirrors each line as "<time> [level] text"; the page lists the file as CoreLogLoader reads it.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("[info] closed 0 connections"));
    }

    @Test
    public void logcatLogsShowTheProgramsLogAndExportIt() throws Exception {
        open(R.string.settings_logcat);
        // Written after the page is open, so the line must arrive as a live update.
        AppLog.info("MonitorsTest", "a line of the program's log");
        Screens.await(activity, "the line", () -> MainScreenTest.texts(activity).stream().anyMatch(t -> t.endsWith("info  MonitorsTest: a line of the program's log")));
        Screens.tap(activity, text(R.string.monitor_logs_export), 0);
        // The export starts a chooser. Its EXTRA_INTENT holds the share intent with the log text.
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("MonitorsTest: a line of the program's log"));
        assertFalse(sent.getStringExtra(Intent.EXTRA_TEXT).isEmpty());
        // ServiceLogHolder (a LogFileCache) mirrors the program's log to its file.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clash/logs/app.log");
        // The file entry has the form "[info] tag: text", unlike the page's "info  tag: text".
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("[info] MonitorsTest: a line of the program's log"));
    }
}
