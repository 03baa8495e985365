package unnamed;

import static org.junit.Assert.assertEquals;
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

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.List;

import kotlin.jvm.functions.Function1;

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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.Config;

import prinenix.Prinenix;

/**
 * The proxies page's jobs, by tapping through MainActivity against the engine stand-in, with the
 * connection tests against a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ProxiesPageTest {
    private static final String PROFILE = "mode: rule\n"
            + "proxies:\n"
            + "  - {name: Tokyo, type: socks5, server: 127.0.0.1, port: 1}\n"
            + "proxy-providers:\n"
            + "  Sub: {type: inline, payload: [{name: Osaka, type: http, server: 127.0.0.1, port: %d}]}\n"
            + "proxy-groups:\n"
            + "  - {name: Pick, type: select, proxies: [Tokyo, DIRECT], use: [Sub]}\n"
            + "  - {name: Fastest, type: url-test, proxies: [DIRECT, Tokyo]}\n"
            + "rules: ['MATCH,Pick']\n";

    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // Frames come as the clock moves (idle() moves it), so the page's running progress
        // indicators do not keep the main looper busy.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.createContext("/slow", exchange -> {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException ignored) {
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
    }

    /**
     * Stops the engine, ends the activity (its page's effects with it) and drains the main
     * looper, so the next test's composition starts on a clean one.
     */
    @After
    public void stop() {
        // The VPN service stops its session, whatever a test left running.
        application().startService(new android.content.Intent(application(), engine.vpn.AsteriskVpnService.class).setAction("app.action.STOP_VPN"));
        idle();
        StartedServices.clear();
        if (settings().proxyRunning) {
            ContentActions.of(application()).runtime.stop();
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        activity = null;
        ShadowChoreographer.setPaused(false);
        for (int round = 0; round < 10; round++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop(0);
    }

    private static AsteriskApplication application() {
        return (AsteriskApplication) RuntimeEnvironment.getApplication();
    }

    private static String text(int id) {
        return application().getString(id);
    }

    /** Stores profile 1 with the test's configuration and selects it. */
    private void selectProfile() throws Exception {
        AsteriskApplication app = application();
        File config = new CacheDirHolder(app).saveConfig(1, String.format(PROFILE, server.getAddress().getPort()));
        MihomoProfileState profile = new MihomoProfileState(1, config.getAbsolutePath());
        app.getComponent().update(state -> AppStateKt.withProfile(AppStateKt.withProfiles((AppState) state, List.of(profile)), profile));
    }

    /** Points the connection tests at path on the test's server, with timeout milliseconds. */
    private void testAgainst(String path, int timeout) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        application().getComponent().update((Function1) current -> withConnectionTest((AppState) current, url, timeout));
        if (activity != null) {
            idle();
        }
    }

    private static AppState withConnectionTest(AppState state, String url, int timeout) {
        return AppState.copyWithDefaults(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, url, 0, timeout, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, -1, ~((1 << 18) | (1 << 20)), -1, 0x3FFFFFF);
    }

    private static AppState settings() {
        return (AppState) application().getComponent().settings.getValue();
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** Opens the app with the profile running in the engine (the home switch), then the proxies page. */
    private void openRunning() throws Exception {
        selectProfile();
        open();
        startFromHome();
        tap(text(R.string.main_destination_proxies));
    }

    /** Taps the home switch and grants the VPN consent screen it opens; the VPN service starts the profile. */
    private void startFromHome() {
        tap(Screens.toggleable(Screens.root(activity)));
        Screens.grantConsent(activity);
        for (int wait = 0; wait < 50 && !settings().proxyRunning; wait++) {
            idle();
        }
    }

    /**
     * Runs what the main looper has due and lays the screen out, a few times over: the page's
     * lists compose their items while they are measured.
     */
    private void idle() {
        for (int round = 0; round < 10; round++) {
            StartedServices.deliver();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            for (RootForTest root : roots()) {
                root.measureAndLayoutForTest();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles until check holds or about five seconds pass; whether it holds. */
    private boolean waitFor(java.util.function.BooleanSupplier check) {
        for (int round = 0; round < 25 && !check.getAsBoolean(); round++) {
            idle();
        }
        return check.getAsBoolean();
    }

    /** The windows' Compose roots: the activity's and any popup's (the options menu). */
    @SuppressWarnings("unchecked")
    private static List<RootForTest> roots() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<RootForTest> roots = new java.util.ArrayList<>();
            for (android.view.View view : (List<android.view.View>) views.get(global)) {
                android.view.View found = Screens.find(view);
                if (found != null) {
                    roots.add((RootForTest) found);
                }
            }
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The node showing text in any window, or null. */
    private static SemanticsNode anywhere(String text) {
        for (RootForTest root : roots()) {
            SemanticsNode found = withText(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The node that shows text (or is described by it), or null. */
    private static SemanticsNode withText(SemanticsNode node, String text) {
        List<AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (shown != null && shown.stream().anyMatch(part -> part.getText().equals(text)) || described != null && described.contains(text)) {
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

    /** Taps the node showing text (in any window). */
    private void tap(String text) {
        SemanticsNode node = anywhere(text);
        if (node == null) {
            throw new AssertionError("nothing shows " + text);
        }
        tap(node);
    }

    /** Taps node, or the nearest node around it that takes taps. */
    private void tap(SemanticsNode node) {
        Screens.click(node);
        idle();
    }

    private boolean shows(String text) {
        return anywhere(text) != null;
    }

    /** The main screen's destination item that shows text. */
    private SemanticsNode tab(String text) {
        SemanticsNode bar = Screens.clickable(withText(Screens.root(activity), text(R.string.main_destination_home))).getParent();
        return Screens.clickable(withText(bar, text));
    }

    /** The card (the node that takes taps) that shows text. */
    private SemanticsNode card(String text) {
        return Screens.clickable(anywhere(text));
    }

    private static boolean selected(SemanticsNode node) {
        return Boolean.TRUE.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getSelected(), () -> null));
    }

    /** Whether a card showing text takes no taps (of the pages the pager holds). */
    private static boolean anyDisabled(String text) {
        for (RootForTest root : roots()) {
            if (disabledCard(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean disabledCard(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()) && withText(node, text) != null) {
            return true;
        }
        return node.getChildren().stream().anyMatch(child -> disabledCard(child, text));
    }

    /** The member the engine's group routes through now. */
    private static String engineChoice(String group) throws Exception {
        return new JSONObject(Prinenix.queryProxies()).getJSONObject("proxies").getJSONObject(group).getString("now");
    }

    /** The delay text of proxy's card, the part that starts its test. */
    private SemanticsNode delayOf(String proxy) {
        SemanticsNode found = testPart(card(proxy));
        if (found == null) {
            throw new AssertionError("no delay text on " + proxy);
        }
        return found;
    }

    private static SemanticsNode testPart(SemanticsNode node) {
        for (SemanticsNode child : node.getChildren()) {
            if (child.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                return child;
            }
            SemanticsNode found = testPart(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String delayShownBy(String proxy) {
        List<AnnotatedString> shown = delayOf(proxy).getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return shown == null ? null : shown.get(0).getText();
    }

    @Test
    public void thePageShowsTheEnginesGroupsAndProxies() throws Exception {
        // No configuration: the empty state, whose add button opens the configurations page.
        open();
        tap(text(R.string.main_destination_proxies));
        assertTrue(shows(text(R.string.mihomo_proxies_no_profile_title)));
        tap(text(R.string.mihomo_profile_add));
        assertTrue(selected(tab(text(R.string.main_destination_configurations))));

        // A configuration that does not run: the page says the proxy is stopped.
        selectProfile();
        tap(text(R.string.main_destination_proxies));
        assertTrue(waitFor(() -> shows(text(R.string.mihomo_proxies_runtime_unavailable))));

        // Running: the groups as chips, the first group's proxies with the engine's types.
        tap(text(R.string.main_destination_home));
        startFromHome();
        tap(text(R.string.main_destination_proxies));
        assertTrue(waitFor(() -> shows("Tokyo")));
        assertTrue(selected(card("Pick")));
        assertTrue(shows("Fastest") && shows("GLOBAL"));
        assertTrue(shows("DIRECT") && shows("Osaka") && shows("Socks5") && shows("Http"));
        // The card of the member the engine's group routes through is the selected one.
        String choice = engineChoice("Pick");
        assertTrue(waitFor(() -> selected(card(choice))));
    }

    @Test
    public void aSelectionReachesTheEngineAndShows() throws Exception {
        openRunning();
        assertTrue(waitFor(() -> shows("DIRECT")));
        tap(card("Tokyo"));
        assertTrue(waitFor(() -> selected(card("Tokyo"))));
        assertEquals("Tokyo", engineChoice("Pick"));

        tap(card("DIRECT"));
        assertTrue(waitFor(() -> selected(card("DIRECT"))));
        assertEquals("DIRECT", engineChoice("Pick"));
        assertFalse(selected(card("Tokyo")));

        // A url-test group chooses by itself: its cards take no selection.
        assertFalse(anyDisabled("Tokyo"));
        tap("Fastest");
        assertTrue(waitFor(() -> selected(card("Fastest")) && anyDisabled("Tokyo")));
    }

    @Test
    public void delayTestsShowTheDelayOrWhyNot() throws Exception {
        testAgainst("/ok", 2000);
        openRunning();
        assertTrue(waitFor(() -> shows("DIRECT")));
        // Only this test runs delay tests in the engine, so none has run yet.
        assertEquals(text(R.string.mihomo_proxies_delay_not_tested), delayShownBy("DIRECT"));

        // One proxy: a passed test shows its delay, a failed one says so.
        tap(delayOf("DIRECT"));
        assertTrue(waitFor(() -> delayShownBy("DIRECT").matches("\\d+ ms")));
        tap(delayOf("Tokyo"));
        assertTrue(waitFor(() -> text(R.string.mihomo_proxies_delay_failed).equals(delayShownBy("Tokyo"))));

        // A provider's proxy, through its provider's health check (an HTTP proxy: the test server).
        tap(delayOf("Osaka"));
        assertTrue(waitFor(() -> delayShownBy("Osaka").matches("\\d+ ms")));

        // The whole group, against a server slower than the timeout: every member times out or fails.
        testAgainst("/slow", 500);
        tap(text(R.string.mihomo_proxies_delay_test_group));
        assertTrue(waitFor(() -> text(R.string.mihomo_proxies_delay_failed).equals(delayShownBy("DIRECT"))));
        assertEquals(text(R.string.mihomo_proxies_delay_done), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tap(delayOf("DIRECT"));
        assertTrue(waitFor(() -> text(R.string.mihomo_proxies_delay_timeout).equals(delayShownBy("DIRECT"))));
    }

    @Test
    public void theOptionsChangeTheListAndAreKept() throws Exception {
        openRunning();
        assertTrue(waitFor(() -> shows("DIRECT")));

        tap(text(R.string.mihomo_proxies_options));
        tap(text(R.string.mihomo_proxies_option_layout_auto));
        tap(text(R.string.mihomo_proxies_option_layout_single));
        assertEquals(1, settings().mihomoProxyLayout);
        assertTrue(waitFor(() -> left(card("Tokyo")) == left(card("DIRECT"))));

        tap(text(R.string.mihomo_proxies_options));
        tap(text(R.string.mihomo_proxies_option_sort_default));
        tap(text(R.string.mihomo_proxies_option_sort_name));
        assertEquals(1, settings().mihomoProxySort);
        assertTrue(waitFor(() -> top(card("DIRECT")) < top(card("Osaka")) && top(card("Osaka")) < top(card("Tokyo"))));

        tap(text(R.string.mihomo_proxies_options));
        tap(text(R.string.mihomo_proxies_option_selectable_only));
        assertTrue(settings().mihomoProxyExcludeNotSelectable);
        assertTrue(waitFor(() -> !shows("Fastest")));
    }

    @Test
    public void theSearchFiltersTheProxies() throws Exception {
        openRunning();
        assertTrue(waitFor(() -> shows("DIRECT")));
        SemanticsNode field = Screens.clickable(anywhere(text(R.string.mihomo_proxies_search)));
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString("tok", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        idle();
        assertTrue(waitFor(() -> !shows("DIRECT")));
        assertTrue(shows("Tokyo"));
    }

    private static float left(SemanticsNode node) {
        return node.getBoundsInRoot().getLeft();
    }

    private static float top(SemanticsNode node) {
        return node.getBoundsInRoot().getTop();
    }
}
