package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.AsteriskApplication;
import engine.vpn.AsteriskVpnService;

import java.io.File;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import prinenix.Prinenix;

/**
 * The automation broadcasts, sent as Android sends them to the manifest's
 * BroadcastControlReceiver: with broadcast control on they start, toggle and stop the proxy
 * through the VPN service; with it off they are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastControlTest {
    private static final String PROFILE = "mode: rule\n"
            + "proxies:\n"
            + "  - {name: Osaka, type: socks5, server: 127.0.0.1, port: 1}\n"
            + "proxy-groups:\n"
            + "  - {name: Pick, type: select, proxies: [Osaka, DIRECT]}\n"
            + "rules: ['MATCH,Pick']\n";

    @After
    public void stop() {
        application().startService(new Intent(application(), AsteriskVpnService.class).setAction("app.action.STOP_VPN"));
        Screens.deliverAndIdle();
        ForegroundRuntime runtime = ContentActions.of(application()).runtime;
        if (((MihomoRuntimeState) runtime.flow.getValue()).running) {
            runtime.stop();
        }
        StartedServices.clear();
        Screens.deliverAndIdle();
    }

    private static AsteriskApplication application() {
        return (AsteriskApplication) RuntimeEnvironment.getApplication();
    }

    /** Stores and selects a profile, with broadcast control on or off. */
    private static void settings(boolean broadcastControl) throws Exception {
        AsteriskApplication app = application();
        File config = new CacheDirHolder(app).saveConfig(1, PROFILE);
        MihomoProfileState profile = new MihomoProfileState(1, config.getAbsolutePath());
        app.getComponent().update(state -> SettingsPreferences.with(
                AppStateKt.withProfile(AppStateKt.withProfiles((AppState) state, List.of(profile)), profile),
                "enableBroadcastControl", broadcastControl));
    }

    /** Broadcasts action to the app and waits (up to five seconds) until the service runs as expected. */
    private static void send(String action, boolean expectRunning) {
        application().sendBroadcast(new Intent("org.asterisk.zcc.ameta.action." + action).setPackage(application().getPackageName()));
        for (int wait = 0; wait < 25 && AsteriskVpnService.running != expectRunning; wait++) {
            Screens.deliverAndIdle();
        }
        Screens.deliverAndIdle();
    }

    private static boolean proxyRunning() {
        return ((AppState) application().getComponent().settings.getValue()).proxyRunning;
    }

    @Test
    public void theBroadcastsStartToggleAndStopTheProxy() throws Exception {
        settings(true);
        // The user gave the VPN consent before (a broadcast cannot ask for it).
        ShadowVpnService.setPrepareResult(null);
        send("PROXY_START", true);
        assertTrue(AsteriskVpnService.running && proxyRunning());
        // The engine runs the selected profile.
        assertTrue(new JSONObject(Prinenix.call("GET", "/proxies", "")).toString().contains("Osaka"));

        send("PROXY_TOGGLE", false);
        assertFalse(AsteriskVpnService.running || proxyRunning());
        send("PROXY_TOGGLE", true);
        assertTrue(AsteriskVpnService.running && proxyRunning());
        send("PROXY_STOP", false);
        assertFalse(AsteriskVpnService.running || proxyRunning());
        assertTrue(StartedServices.get(AsteriskVpnService.class) == null);
    }

    @Test
    public void withBroadcastControlOffTheyAreRefused() throws Exception {
        settings(false);
        ShadowVpnService.setPrepareResult(null);
        send("PROXY_START", true);
        assertFalse(AsteriskVpnService.running || proxyRunning());
        send("PROXY_TOGGLE", true);
        assertFalse(AsteriskVpnService.running || proxyRunning());
    }
}
