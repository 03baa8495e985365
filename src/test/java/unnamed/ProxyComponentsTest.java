/*
 * Drives the proxy through the components Android starts on its own, then checks the result in the
 * VPN service's running flag, the settings' proxyRunning, the engine's HTTP API and the files the
 * service writes. Each test runs after selectProfile has stored and selected a single profile. It
 * then acts on a tile, a broadcast or the engine, and polls with waitFor until the outcome shows.
 * waitFor both delivers the services the app started and drains the main looper, so nothing runs
 * unless it is called. The stop method shuts the tunnel, the engine and the recorded services,
 * because these live in static state shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.service.quicksettings.Tile;

import app.AsteriskApplication;

import engine.stats.MihomoTrafficStatsNotificationService;
import engine.vpn.AsteriskVpnService;

import features.quicksettings.ProxyQuickSettingsTileService;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.asterisk.zcc.ameta.R;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowVpnService;

import prinenix.Prinenix;

/**
 * The proxy's starts outside the home screen, each from its component as Android starts it: the
 * quick-settings tile, boot auto-connect and the traffic-stats notification, against the engine and tunnel stand-ins. The VPN
 * consent is granted beforehand (Robolectric's VpnService.prepare answers null).
 */
@RunWith(RobolectricTestRunner.class)
public class ProxyComponentsTest {
    /**
     * A global-mode profile with one socks5 proxy and a MATCH,DIRECT rule; reading mode "global"
     * back from /configs shows the engine loaded this very file.
     */
    private static final String PROFILE = "mode: global\nproxies:\n  - {name: Osaka, type: socks5, server: 127.0.0.1, port: 1}\nrules: ['MATCH,DIRECT']\n";

    private static AsteriskApplication application() {
        return (AsteriskApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the component's current settings value on every call, so the polling lambdas see each
     * update as it lands.
     */
    private static AppState settings() {
        return (AppState) application().getComponent().settings.getValue();
    }

    @Before
    public void selectProfile() throws Exception {
        ShadowVpnService.setPrepareResult(null);
        // Id 3 must match the MihomoProfileState id below; the traffic test saves again under 3 to
        // replace the file this profile points at.
        File config = new CacheDirHolder(application()).saveConfig(3, PROFILE);
        MihomoProfileState profile = new MihomoProfileState(3, config.getAbsolutePath());
        // Replaces the profile list with this one profile and selects it, so every start path has
        // a profile to load.
        application().getComponent().update(state -> AppStateKt.withProfile(AppStateKt.withProfiles((AppState) state, List.of(profile)), profile));
    }

    @After
    public void stop() {
        // The stop action goes through startService like any other intent, so it only takes effect
        // once waitFor delivers it.
        application().startService(new Intent(application(), AsteriskVpnService.class).setAction("app.action.STOP_VPN"));
        waitFor(() -> !AsteriskVpnService.running);
        // Also stops the engine runtime directly, for tests in which the engine was started or
        // restarted apart from the service.
        ContentActions.of(application()).runtime.stop();
        // Forgets the recorded service instances, so StartedServices.get returns null at the start
        // of the next test.
        StartedServices.clear();
        // A condition that never holds runs the full window, roughly 100 rounds of 50 ms, letting
        // late work from the teardown finish.
        waitFor(() -> false);
    }

    /** Runs the main looper and the started services until done holds, for up to five seconds. */
    private static void waitFor(BooleanSupplier done) {
        // The condition is checked before each round, so one that already holds returns at once;
        // on timeout the loop just ends and the caller's assert reports it.
        for (int round = 0; round < 100 && !done.getAsBoolean(); round++) {
            // Delivering first lets services started by intents run; the idle after it then drains
            // whatever they posted to the main thread.
            StartedServices.deliver();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure, because the check is not declared to throw.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void theTileShowsTheProxyAndTogglesIt() throws Exception {
        // (Robolectric cannot destroy a TileService: its shadow's onDestroy fails.)
        ProxyQuickSettingsTileService tile = Robolectric.buildService(ProxyQuickSettingsTileService.class).create().get();
        // Nothing runs yet, so once the tile starts listening it must show inactive.
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        tile.onClick();
        waitFor(() -> tile.getQsTile().getState() == Tile.STATE_ACTIVE);
        // Both flags are checked, so a started service whose settings were not updated, or the
        // reverse, fails the test.
        assertTrue(AsteriskVpnService.running && settings().proxyRunning);
        assertEquals("global", new JSONObject(Prinenix.call("GET", "/configs", "")).getString("mode"));

        tile.onClick();
        waitFor(() -> tile.getQsTile().getState() == Tile.STATE_INACTIVE);
        // After the second click neither the service flag nor the settings flag may remain set.
        assertFalse(AsteriskVpnService.running || settings().proxyRunning);
    }

    @Test
    public void theVpnSessionFileMarksTheRunningSessionAndGoesWithIt() throws Exception {
        ProxyQuickSettingsTileService tile = Robolectric.buildService(ProxyQuickSettingsTileService.class).create().get();
        tile.onClick();
        waitFor(() -> AsteriskVpnService.running);
        // The session file exists only while the VPN runs, so it is read right after the service
        // reports running.
        File session = VpnSessionFile.sessionFile(application());
        assertTrue(VpnSessionFile.isSessionActive(application()));
        JSONObject written = new JSONObject(new String(java.nio.file.Files.readAllBytes(session.toPath()), java.nio.charset.StandardCharsets.UTF_8));
        // The settings hold the port as a string, so it is trimmed and parsed before being
        // compared with the JSON number the file holds.
        assertEquals(Integer.parseInt(settings().localProxyPort.trim()), written.getInt("port"));

        tile.onClick();
        waitFor(() -> !AsteriskVpnService.running);
        // Stopping must both delete the file and make isSessionActive report no session.
        assertFalse(session.exists() || VpnSessionFile.isSessionActive(application()));
    }

    @Test
    public void anEngineThatStopsUnderTheRunningServiceIsShownAndTheProxyRestarts() throws Exception {
        ProxyQuickSettingsTileService tile = Robolectric.buildService(ProxyQuickSettingsTileService.class).create().get();
        tile.onClick();
        waitFor(() -> settings().proxyRunning);
        // The engine stops on its own, behind the service's back.
        rsjni.Engine.stop();
        String message = application().getString(R.string.proxy_core_stopped_restarting);
        // The toast is the first sign that the stop was noticed; the status kind must then be
        // FAILURE.
        waitFor(() -> message.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(StatusKind.FAILURE, StatusRepository.status.getValue().getKind());
        // Waits for the engine's capabilities JSON to report running again, and for the service to
        // be up, before comparing the mode.
        waitFor(() -> AsteriskVpnService.running && Prinenix.capabilities().contains("\"running\":true"));
        assertTrue(AsteriskVpnService.running && settings().proxyRunning);
        assertEquals("global", new JSONObject(Prinenix.call("GET", "/configs", "")).getString("mode"));
    }

    /** Sets the settings' auto-connect (AppState.copyWithDefaults keeps every other field). */
    private static void autoConnect(boolean on) {
        application().getComponent().update(current -> AppState.copyWithDefaults((AppState) current, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null, null, false, false, false, on, null, null, null, null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, -1, ~0x1000, -1, -1));
    }

    @Test
    public void aBootStartsTheProxyWhenAutoConnectIsOn() {
        autoConnect(true);
        application().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> settings().proxyRunning);
        // The boot broadcast with auto-connect on must bring up both the VPN service and the
        // settings flag.
        assertTrue(AsteriskVpnService.running && settings().proxyRunning);
    }

    @Test
    public void aBootLeavesTheProxyOffWhenAutoConnectIsOff() {
        autoConnect(false);
        application().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Runs the whole polling window, so a start that comes late would still be caught by the
        // asserts below.
        waitFor(() -> false);
        assertFalse(AsteriskVpnService.running || settings().proxyRunning);
        // A null instance shows the VPN service was never started at all, not just started and
        // then stopped.
        assertEquals(null, StartedServices.get(AsteriskVpnService.class));
    }

    @Test
    public void theTrafficNotificationShowsTheEngineRatesWhileTheProxyRuns() throws Exception {
        // A provider whose update trickles for three seconds: a download through the engine.
        com.sun.net.httpserver.HttpServer feed = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        // The feed sends an empty proxies list slowly, which keeps traffic flowing through the
        // engine across several one-second rate reads.
        feed.createContext("/feed", HttpsLocalServer.trickle("proxies: []\n", 30));
        feed.start();
        // Rewrites profile 3's file with a Feed provider at the feed server's port; port 0 at
        // creation let the system pick a free one.
        new CacheDirHolder(application()).saveConfig(3, PROFILE + "proxy-providers:\n  Feed: {type: http, url: 'http://127.0.0.1:" + feed.getAddress().getPort() + "/feed'}\n");
        application().getComponent().update(current -> AppState.copyWithDefaults((AppState) current, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false, true, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, -1, ~0x1000000, -1, -1));
        ProxyQuickSettingsTileService tile = Robolectric.buildService(ProxyQuickSettingsTileService.class).create().get();
        tile.onClick();
        ShadowNotificationManager notifications = Shadows.shadowOf(application().getSystemService(NotificationManager.class));
        // The notification must exist before the download starts, so that its text is rewritten
        // while bytes are moving.
        waitFor(() -> notifications.getNotification(MihomoTrafficStatsNotificationService.NOTIFICATION_ID) != null);
        // The PUT returns only when the provider update ends, so it runs on its own thread while
        // the test thread keeps polling.
        Thread download = new Thread(() -> Prinenix.call("PUT", "/providers/proxies/Feed", ""));
        download.start();
        // The rates are read once a second while the download runs.
        java.util.regex.Pattern moving = java.util.regex.Pattern.compile("↑ .*/s +↓ [0-9.]+ [KM]iB/s");
        waitFor(() -> moving.matcher(notifications.getNotification(MihomoTrafficStatsNotificationService.NOTIFICATION_ID).extras.getString(Notification.EXTRA_TEXT)).matches());
        Notification shown = notifications.getNotification(MihomoTrafficStatsNotificationService.NOTIFICATION_ID);
        // The notification text is passed as the failure message, so a mismatch shows what was
        // actually displayed.
        assertTrue(shown.extras.getString(Notification.EXTRA_TEXT), moving.matcher(shown.extras.getString(Notification.EXTRA_TEXT)).matches());
        // Joins the download before stopping the server, so the update is not cut off by a closed
        // connection.
        download.join();
        feed.stop(0);

        // The status-bar icon is the download rate drawn as text (IconTextRenderer).
        assertEquals(android.graphics.drawable.Icon.TYPE_BITMAP, shown.getSmallIcon().getType());

        tile.onClick();
        // Stopping the proxy through the tile must also remove the notification service from the
        // recorded instances.
        waitFor(() -> StartedServices.get(MihomoTrafficStatsNotificationService.class) == null);
        assertEquals(null, StartedServices.get(MihomoTrafficStatsNotificationService.class));
    }

    /** Sets the settings' run mode (AppState.copyWithDefaults keeps every other field). */
    private static void runMode(int mode) {
        application().getComponent().update(current -> AppState.copyWithDefaults((AppState) current, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, mode, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, ~0x8000, -1, -1, -1));
    }

    @Test
    public void theBypassListKeepsTheAppItselfOutOfTheTunnel() throws Exception {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "org.example.browser";
        browser.applicationInfo = new ApplicationInfo();
        browser.applicationInfo.packageName = browser.packageName;
        // Installs a second package so the package manager knows it when the tunnel's app list is
        // built.
        Shadows.shadowOf(application().getPackageManager()).installPackage(browser);
        // Proxy all apps but the selected one (app-list mode 0).
        application().getComponent().update(current -> AppState.copyWithDefaults((AppState) current, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, List.of("org.example.browser"), -1, -1, -1, ~0x3000000));
        ProxyQuickSettingsTileService tile = Robolectric.buildService(ProxyQuickSettingsTileService.class).create().get();
        tile.onClick();
        waitFor(() -> AsteriskVpnService.running);
        // The disallowed list must hold the selected package first and then the app's own package,
        // in exactly that order.
        assertEquals(List.of("org.example.browser", application().getPackageName()), ShadowVpnBuilder.disallowed);
    }

    @Test
    public void tun2socksCarriesTheTunnelThroughHevTunToTheLocalProxy() throws Exception {
        // In run mode 2 the asserts below expect hevTunService running and the native tun in
        // MihomoCore off.
        runMode(2);
        ProxyQuickSettingsTileService tile = Robolectric.buildService(ProxyQuickSettingsTileService.class).create().get();
        tile.onClick();
        waitFor(() -> AsteriskVpnService.running);
        // The recorded instance gives access to the service's fields, here its hevTunService.
        AsteriskVpnService service = StartedServices.get(AsteriskVpnService.class);
        assertTrue(service.hevTunService.running && !MihomoCore.nativeTunEnabled);
        String hevConfig = new String(java.nio.file.Files.readAllBytes(new File(application().getFilesDir(), "clash/tun2socks.yml").toPath()), java.nio.charset.StandardCharsets.UTF_8);
        // The tun2socks config under files/clash must carry the settings' local proxy port text.
        assertTrue(hevConfig, hevConfig.contains(settings().localProxyPort));
    }
}
