package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.AsteriskApplication;
import app.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.asterisk.zcc.ameta.R;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import prinenix.Prinenix;

/** The home dashboard's jobs, by tapping through MainActivity, against the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class HomeDashboardTest {
    private static final String PROFILE = "mode: rule\n"
            + "proxies:\n"
            + "  - {name: Tokyo, type: socks5, server: 127.0.0.1, port: 1}\n"
            + "proxy-groups:\n"
            + "  - {name: Pick, type: select, proxies: [Tokyo, DIRECT]}\n"
            + "rules: ['MATCH,Pick']\n";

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
        idle();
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
        idle();
    }

    private static AsteriskApplication application() {
        return (AsteriskApplication) RuntimeEnvironment.getApplication();
    }

    /** Stores profile 1 with the test's configuration and selects it. */
    private static void selectProfile() throws Exception {
        selectProfile(new ProfileOptions());
    }

    /** Stores profile 1 with the test's configuration and subscription usage, and selects it. */
    private static void selectProfile(ProfileOptions usage) throws Exception {
        AsteriskApplication app = application();
        File config = new CacheDirHolder(app).saveConfig(1, PROFILE);
        MihomoProfileState profile = new MihomoProfileState(1, config.getAbsolutePath()).withFetchedContent(config.getAbsolutePath(), usage, "24", 0L);
        app.getComponent().update(state -> AppStateKt.withProfile(AppStateKt.withProfiles((AppState) state, List.of(profile)), profile));
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        for (int round = 0; round < 10; round++) {
            StartedServices.deliver();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private SemanticsNode root() {
        return ((RootForTest) find(activity.getWindow().getDecorView())).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static android.view.View find(android.view.View view) {
        if (view instanceof RootForTest) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static StringBuilder texts(SemanticsNode node, StringBuilder out) {
        List<AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (shown != null) {
            shown.forEach(part -> out.append(part.getText()).append('|'));
        }
        for (SemanticsNode child : node.getChildren()) {
            texts(child, out);
        }
        return out;
    }

    /** The node that shows text, or null. */
    private static SemanticsNode withText(SemanticsNode node, String text) {
        List<AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (shown != null && shown.stream().anyMatch(part -> part.getText().equals(text))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withText(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first node that can be switched on and off, or null. */
    private static SemanticsNode toggleable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = toggleable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps node, or the nearest node around it that takes taps. */
    private static void tap(SemanticsNode node) {
        for (SemanticsNode at = node; at != null; at = at.getParent()) {
            AccessibilityAction<Function0<Boolean>> click = at.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (click != null) {
                click.getAction().invoke();
                idle();
                return;
            }
        }
        throw new AssertionError("nothing takes the tap");
    }

    /**
     * Taps the service switch, grants the VPN consent screen it may open and waits (up to ten
     * seconds) for the message that ends the toggle.
     */
    private void toggle() {
        int shown = ShadowToast.shownToastCount();
        tap(toggleable(root()));
        ShadowActivity.IntentForResult consent = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        if (consent != null) {
            Shadows.shadowOf(activity).receiveResult(consent.intent, android.app.Activity.RESULT_OK, null);
        }
        for (int wait = 0; wait < 50 && ShadowToast.shownToastCount() == shown; wait++) {
            idle();
        }
        idle();
    }

    private boolean shows(String text) {
        return withText(root(), text) != null;
    }

    @Test
    public void theSwitchStartsTheSelectedProfileAndStopsIt() throws Exception {
        selectProfile();
        open();
        assertTrue(shows("Disabled"));

        toggle();
        assertTrue(shows("Enabled"));
        assertTrue(((AppState) application().getComponent().settings.getValue()).proxyRunning);
        assertEquals(application().getString(R.string.proxy_service_started), ShadowToast.getTextOfLatestToast());
        // The node the engine routes through: GLOBAL's choice, its first member (the built-in).
        assertTrue(shows("DIRECT"));

        toggle();
        assertTrue(shows("Disabled"));
        assertEquals(application().getString(R.string.proxy_service_stopped), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAProfileTheSwitchSaysSo() {
        open();
        toggle();
        assertTrue(shows("Disabled"));
        assertEquals(application().getString(R.string.mihomo_dashboard_start_no_configuration), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aModeTapReachesTheRunningEngine() throws Exception {
        selectProfile();
        open();
        toggle();
        assertEquals("rule", new JSONObject(Prinenix.call("GET", "/configs", "")).getString("mode"));

        tap(withText(root(), application().getString(R.string.home_mode_global)));
        assertEquals("global", new JSONObject(Prinenix.call("GET", "/configs", "")).getString("mode"));
        assertEquals(1, ((AppState) application().getComponent().settings.getValue()).mihomoMode);
        assertNotNull(withText(root(), application().getString(R.string.home_mode_global)));
    }

    @Test
    public void theSubscriptionCardShowsTheActiveProfilesUsage() throws Exception {
        long gib = 1L << 30;
        // Expiry at noon UTC on 1 January 2026, the same day in any time zone.
        selectProfile(new ProfileOptions(gib, 2 * gib, 10 * gib, 1767268800L));
        open();
        List<String> texts = MainScreenTest.texts(activity);
        assertEquals(texts.toString(), List.of("Used", "3.0 GiB", "Total", "10.0 GiB", "Remaining", "7.0 GiB", "Expires Jan 1, 2026"),
                texts.subList(texts.indexOf("Used"), texts.indexOf("Used") + 7));
    }

    @Test
    public void theNetworkActivityCardShowsTheEnginesRatesWhileItRuns() throws Exception {
        selectProfile();
        open();
        String none = application().getString(R.string.home_no_network_activity);
        assertTrue(shows(application().getString(R.string.home_network_activity)));
        assertTrue(shows(none));

        toggle();
        assertTrue("started", shows("Enabled"));
        // The runtime reads the engine once a second; the card's summary follows at that pace.
        boolean rates = false;
        for (int round = 0; round < 8 && !rates; round++) {
            Thread.sleep(600);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            idle();
            rates = shows("0 B/s");
        }
        assertTrue(texts(root(), new StringBuilder()).toString(), rates);
        assertFalse(shows(none));
    }

    @Test
    public void aProfileTheEngineRejectsIsShownAndTheServiceStops() throws Exception {
        AsteriskApplication app = application();
        File config = new CacheDirHolder(app).saveConfig(2, "proxies: [ {name: broken\n");
        MihomoProfileState profile = new MihomoProfileState(2, config.getAbsolutePath());
        app.getComponent().update(state -> AppStateKt.withProfile(AppStateKt.withProfiles((AppState) state, List.of(profile)), profile));
        open();
        toggle();
        assertTrue(shows("Disabled"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("invalid YAML"));
        assertTrue(!engine.vpn.AsteriskVpnService.running && StartedServices.get(engine.vpn.AsteriskVpnService.class) == null);
    }
}
