package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsNode;

import app.AsteriskApplication;
import app.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.asterisk.zcc.ameta.R;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import prinenix.Prinenix;

/** The home dashboard's jobs, by tapping through MainActivity, against the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
// The JDK's own TLS serves the https downloads: Conscrypt's provider rejects some of its curves.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeDashboardTest {
    private static final String PROFILE = "mode: rule\n"
            + "proxies:\n"
            + "  - {name: Tokyo, type: socks5, server: 127.0.0.1, port: 1}\n"
            + "proxy-groups:\n"
            + "  - {name: Pick, type: select, proxies: [Tokyo, DIRECT]}\n"
            + "rules: ['MATCH,Pick']\n";

    /** The provider's own usage: 512 MiB of 5 GiB, expiring with the subscription. */
    private static final String FEED_USAGE = "upload=0; download=536870912; total=5368709120; expire=1767268800";
    private static HttpsLocalServer server;
    /** How many 64 KiB lines the provider's next download trickles after its proxies. */
    private static volatile int feedLines;

    /**
     * Serves the subscription (3 GiB of 10 GiB used, expiring at noon UTC on 1 January 2026, the
     * same day in any time zone) with one proxy provider, and the provider with its own usage.
     */
    @BeforeClass
    public static void serve() throws Exception {
        server = new HttpsLocalServer();
        server.serve("/sub", PROFILE + "proxy-providers:\n  Feed: {type: http, url: '" + server.url("/feed") + "', path: ./providers/feed.yaml}\n",
                java.util.Map.of("subscription-userinfo", "upload=1073741824; download=2147483648; total=10737418240; expire=1767268800"));
        server.handle("/feed", exchange -> {
            exchange.getResponseHeaders().add("subscription-userinfo", FEED_USAGE);
            HttpsLocalServer.trickle("proxies:\n  - {name: Osaka, type: socks5, server: 127.0.0.1, port: 1}\n", feedLines).handle(exchange);
        });
    }

    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Stops the engine and ends the activity, so no composition keeps a timer that would post to
     * the main looper after Robolectric cleared it (that leaves Compose's dispatcher waiting for a
     * post that never runs, and the next test's taps do nothing).
     */
    @After
    public void stop() {
        // The VPN service stops its session, whatever a test left running.
        application().startService(new android.content.Intent(application(), engine.vpn.AsteriskVpnService.class).setAction("app.action.STOP_VPN"));
        Screens.deliverAndIdle();
        ForegroundRuntime runtime = ContentActions.of(application()).runtime;
        if (((MihomoRuntimeState) runtime.flow.getValue()).running) {
            runtime.stop();
        }
        StartedServices.clear();
        // The activity's compositions share Compose's main dispatcher with the next test's: ending
        // them here keeps a frame of theirs from being left pending when Robolectric resets the
        // main looper.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Screens.deliverAndIdle();
    }

    private static AsteriskApplication application() {
        return (AsteriskApplication) RuntimeEnvironment.getApplication();
    }

    /** Stores profile 1 with the test's configuration and selects it. */
    private static void selectProfile() throws Exception {
        AsteriskApplication app = application();
        File config = new CacheDirHolder(app).saveConfig(1, PROFILE);
        MihomoProfileState profile = new MihomoProfileState(1, config.getAbsolutePath());
        app.getComponent().update(state -> AppStateKt.withProfile(AppStateKt.withProfiles((AppState) state, List.of(profile)), profile));
    }

    /**
     * Opens the app and imports the served subscription from the Configurations page, as a user
     * does (the first profile becomes the selected one), then goes back to the home page.
     */
    private void importSubscription() {
        open();
        ProfilesTest.await("the Configurations page", () -> {
            Screens.tap(activity, "Configurations", 0);
            return Screens.showsPart(activity, application().getString(R.string.mihomo_configuration_add_url));
        });
        Screens.tap(activity, application().getString(R.string.mihomo_configuration_add_url), 0);
        Screens.type(activity, "URL", server.url("/sub"));
        Screens.tap(activity, "Import", 0);
        ProfilesTest.await("the subscription stored", () -> ProfilesTest.profiles().size() == 1 && ProfilesTest.profiles().get(0).hasContent());
        Screens.tap(activity, "Home", 0);
        Screens.deliverAndIdle();
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Screens.deliverAndIdle();
    }

    /** Taps node, or the nearest node around it that takes taps. */
    private static void tap(SemanticsNode node) {
        Screens.click(node);
        Screens.deliverAndIdle();
    }

    /**
     * Taps the service switch, grants the VPN consent screen it may open and waits (up to ten
     * seconds) for the message that ends the toggle.
     */
    private void toggle() {
        int shown = ShadowToast.shownToastCount();
        tap(Screens.toggleable(Screens.root(activity)));
        Screens.grantConsent(activity);
        for (int wait = 0; wait < 50 && ShadowToast.shownToastCount() == shown; wait++) {
            Screens.deliverAndIdle();
        }
        Screens.deliverAndIdle();
    }

    @Test
    public void theSwitchStartsTheSelectedProfileAndStopsIt() throws Exception {
        selectProfile();
        open();
        assertTrue(Screens.shows(activity, "Disabled"));

        toggle();
        assertTrue(Screens.shows(activity, "Enabled"));
        assertTrue(((AppState) application().getComponent().settings.getValue()).proxyRunning);
        assertEquals(application().getString(R.string.proxy_service_started), ShadowToast.getTextOfLatestToast());
        // The node the engine routes through: GLOBAL's choice, its first member (the built-in).
        assertTrue(Screens.shows(activity, "DIRECT"));

        toggle();
        assertTrue(Screens.shows(activity, "Disabled"));
        assertEquals(application().getString(R.string.proxy_service_stopped), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withTheSwitchInTheNavigationBarItStartsAndStopsTheProxyFromThere() throws Exception {
        selectProfile();
        application().getComponent().update(state -> SettingsPreferences.with((AppState) state, "mainSwitchLocation", 1));
        open();
        // The one switch is the bar's, at the bottom of the window: the card has none.
        SemanticsNode root = Screens.root(activity);
        assertTrue(Screens.toggleable(root).getBoundsInRoot().getTop() > root.getBoundsInRoot().getBottom() * 0.85f);
        toggle();
        assertTrue(Screens.shows(activity, "Enabled"));
        toggle();
        assertTrue(Screens.shows(activity, "Disabled"));
    }

    @Test
    public void withoutAProfileTheSwitchSaysSo() {
        open();
        toggle();
        assertTrue(Screens.shows(activity, "Disabled"));
        assertEquals(application().getString(R.string.mihomo_dashboard_start_no_configuration), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aModeTapReachesTheRunningEngine() throws Exception {
        selectProfile();
        open();
        toggle();
        assertEquals("rule", new JSONObject(Prinenix.call("GET", "/configs", "")).getString("mode"));

        tap(Screens.withText(Screens.root(activity), application().getString(R.string.mihomo_mode_global)));
        assertEquals("global", new JSONObject(Prinenix.call("GET", "/configs", "")).getString("mode"));
        assertEquals(1, ((AppState) application().getComponent().settings.getValue()).mihomoMode);
        assertNotNull(Screens.withText(Screens.root(activity), application().getString(R.string.mihomo_mode_global)));
    }

    @Test
    public void theNodeRowOpensTheProxiesPage() throws Exception {
        selectProfile();
        open();
        tap(Screens.withText(Screens.root(activity), application().getString(R.string.home_current_node)));
        // The bar's Proxies item and the page's title; the home card is gone.
        List<String> texts = MainScreenTest.texts(activity);
        assertEquals(texts.toString(), 2, java.util.Collections.frequency(texts, "Proxies"));
        assertFalse(texts.contains("Disabled"));
    }

    @Test
    public void theSubscriptionCardShowsTheImportedSubscriptionsUsageProvidersAndAddress() throws Exception {
        importSubscription();
        // The provider's usage is read off the main thread.
        ProfilesTest.await("the provider's usage", () -> Screens.shows(activity, "5.0 GiB"));
        List<String> texts = MainScreenTest.texts(activity);
        assertEquals(texts.toString(), List.of("Used", "3.0 GiB", "Total", "10.0 GiB", "Remaining", "7.0 GiB", "Expires Jan 1, 2026"),
                texts.subList(texts.indexOf("Used"), texts.indexOf("Used") + 7));
        assertEquals(texts.toString(), List.of("Feed", "Used", "512 MiB", "Total", "5.0 GiB", "Remaining", "4.5 GiB", "Expires Jan 1, 2026"),
                texts.subList(texts.indexOf("Feed"), texts.indexOf("Feed") + 8));
        // The Configuration row shows the subscription's address.
        assertTrue(texts.toString(), texts.contains(server.url("/sub")));
    }

    @Test
    public void theProviderUsageRetryReadsTheProfileAgain() throws Exception {
        selectProfile();
        AsteriskApplication app = application();
        new CacheDirHolder(app).saveConfig(1, "proxies: [ {name: broken\n");
        open();
        String unreadable = app.getString(R.string.mihomo_configuration_provider_usage_unavailable);
        for (int wait = 0; wait < 50 && !Screens.shows(activity, unreadable); wait++) {
            Screens.deliverAndIdle();
        }
        new CacheDirHolder(app).saveConfig(1, PROFILE + "proxy-providers:\n  Osaka: {type: http, url: 'http://127.0.0.1:1/p', path: ./providers/osaka.yaml}\n");
        tap(Screens.withText(Screens.root(activity), unreadable));
        for (int wait = 0; wait < 50 && !Screens.shows(activity, "Osaka"); wait++) {
            Screens.deliverAndIdle();
        }
        assertTrue(MainScreenTest.texts(activity).toString(), Screens.shows(activity, "Osaka"));
    }

    @Test
    public void theNetworkActivityCardShowsTheEnginesRatesWhileItRuns() throws Exception {
        importSubscription();
        String none = application().getString(R.string.home_no_network_activity);
        assertTrue(Screens.shows(activity, application().getString(R.string.home_network_activity)));
        assertTrue(Screens.shows(activity, none));

        toggle();
        assertTrue("started", Screens.shows(activity, "Enabled"));
        // The provider file the import fetched went with the profile to the engine.
        String feed = Prinenix.call("GET", "/providers/proxies/Feed", "");
        assertTrue(feed, feed.contains("Osaka"));
        // A download through the engine: the provider's update, trickling for three seconds.
        feedLines = 30;
        Thread download = new Thread(() -> Prinenix.call("PUT", "/providers/proxies/Feed", ""));
        download.start();
        // The runtime reads the engine once a second; the card's summary follows at that pace.
        java.util.regex.Pattern moving = java.util.regex.Pattern.compile("[0-9.]+ [KM]iB/s");
        boolean rates = false;
        for (int round = 0; round < 20 && !rates; round++) {
            Thread.sleep(300);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            Screens.deliverAndIdle();
            rates = MainScreenTest.texts(activity).stream().anyMatch(text -> moving.matcher(text).matches());
        }
        feedLines = 0;
        download.join();
        assertTrue(MainScreenTest.texts(activity).toString(), rates);
        assertFalse(Screens.shows(activity, none));
    }

    @Test
    public void aProfileTheEngineRejectsIsShownAndTheServiceStops() throws Exception {
        AsteriskApplication app = application();
        File config = new CacheDirHolder(app).saveConfig(2, "proxies: [ {name: broken\n");
        MihomoProfileState profile = new MihomoProfileState(2, config.getAbsolutePath());
        app.getComponent().update(state -> AppStateKt.withProfile(AppStateKt.withProfiles((AppState) state, List.of(profile)), profile));
        open();
        toggle();
        assertTrue(Screens.shows(activity, "Disabled"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("invalid YAML"));
        assertTrue(!engine.vpn.AsteriskVpnService.running && StartedServices.get(engine.vpn.AsteriskVpnService.class) == null);
    }
}
