/*
 * Drives MainActivity's settings destination under Robolectric: it finds Compose semantics nodes
 * through the Screens helpers, taps and types into them, then checks the resulting AppState, the
 * preference file, the engine's answers through Prinenix, or the latest toast. The static idle and
 * await pump the main looper and draw frames; with the choreographer paused by pauseFrames, frames
 * come only as idle advances the clock, and drainFrames runs the ones still pending. Every test
 * calls openSettings before touching the screen, which sets both activity and the static shown
 * that idle draws. The helpers type, field and addTo count text fields in tree order, where index
 * 0 is the search field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.AsteriskApplication;
import app.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function1;

import org.asterisk.zcc.ameta.R;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import prinenix.Prinenix;

/** The settings destination's jobs, by tapping through MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * The activity under test, set by openSettings; the helpers that read the screen or answer
     * started screens use it.
     */
    private MainActivity activity;

    /**
     * Robolectric's application, cast to the app's own class so that its component and its string
     * resources are reachable.
     */
    private static AsteriskApplication application() {
        return (AsteriskApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * The current settings state, read from the component's settings holder and cast to AppState;
     * each call reads it afresh, so it reflects updates made since the last call.
     */
    private static AppState settings() {
        return (AppState) application().getComponent().settings.getValue();
    }

    /**
     * Resolves a string resource, so assertions compare against whatever the test's locale shows
     * rather than literal text.
     */
    private static String text(int id) {
        return application().getString(id);
    }

    /**
     * Static so that the static idle can draw it; it stays null until openSettings runs, and idle
     * then only pumps the looper.
     */
    private static MainActivity shown;
    /**
     * A 1×1 target reused for every draw: drawing the decor view into it runs a full draw pass,
     * which lazy lists need to compose their rows, without keeping the image.
     */
    private static final android.graphics.Bitmap PIXEL = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);

    /** Runs the main looper and draws the screen (a frame: lazy lists compose their rows then). */
    private static void idle() {
        // Ten rounds, because one pass of the looper can post more work, such as a frame asked for
        // by the work it has just run.
        for (int round = 0; round < 10; round++) {
            if (shown != null) {
                android.view.View decor = shown.getWindow().getDecorView();
                // Drawing first lets any composition the draw triggers post its follow-up work
                // before the looper runs.
                decor.draw(new android.graphics.Canvas(PIXEL));
            }
            // Under Robolectric this sleep advances the emulated clock by 50 ms rather than
            // waiting, which makes the paused choreographer's frame callbacks due.
            android.os.SystemClock.sleep(50);
            // Runs every main-looper task that is now due, including the frames released by the
            // clock step above.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                // A real wait, which gives work on other threads, such as the engine's, a moment
                // to post its results back.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed, so a wait is never cut
                // short silently.
                throw new AssertionError(e);
            }
        }
    }

    /** Waits up to five seconds for done, drawing the screen meanwhile. */
    private static void await(BooleanSupplier done) {
        // The condition is checked before each round and once more by the assertion, so a
        // condition that already holds costs no rounds.
        for (int round = 0; round < 50 && !done.getAsBoolean(); round++) {
            idle();
        }
        // A condition that never turns true fails here with no message; the caller's lambda says
        // what was awaited.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Frames come only as the looper's clock advances: a dropdown menu's popup asks for frames
     * without end, which Robolectric's choreographer would otherwise answer by advancing the clock.
     */
    @org.junit.Before
    public void pauseFrames() {
        // Applies to every test in the class, so the frames each test depends on come from idle's
        // clock steps.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    /** Runs the frames still asked for, so that none is lost when Robolectric clears the looper. */
    @org.junit.After
    public void drainFrames() {
        // Without this, frames still pending at the end of a test could be cleared with the looper
        // instead of running.
        idle();
    }

    /** MainActivity on its settings destination. */
    private void openSettings() {
        // setup() takes the activity through create, start, resume and visible, so its Compose
        // root exists before idle draws it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Must be set before the first idle, or that idle would pump the looper without drawing
        // any frame.
        shown = activity;
        idle();
        // Taps the navigation item showing the settings title; tap fails with "nothing to tap"
        // when no node shows it.
        tap(Screens.withText(Screens.root(activity), text(R.string.main_destination_settings)));
    }

    /** Types value into the index-th text field on the screen (0 is the search field). */
    private void type(int index, String value) {
        // Fields are collected depth-first in tree order, so an index is stable only while the
        // screen's layout is unchanged.
        List<SemanticsNode> found = new ArrayList<>();
        Screens.fields(Screens.root(activity), found);
        // get (not getOrElseNullable) is safe here because fields collects only nodes that carry
        // the SetText action.
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set = found.get(index).getConfig().get(SemanticsActions.INSTANCE.getSetText());
        // The value goes in as an AnnotatedString with no span styles and no paragraph styles, as
        // the semantics action expects.
        set.getAction().invoke(new AnnotatedString(value, List.of(), List.of()));
        idle();
    }

    /** Taps the Add of the editable list whose field is labelled title (each list's Add follows its field; the search field, when shown, has none). */
    private void addTo(String title) {
        // Fields and Add buttons are both counted in tree order, so a field's position can be
        // mapped onto its Add.
        List<SemanticsNode> found = new ArrayList<>();
        Screens.fields(Screens.root(activity), found);
        // Finds the first field whose subtree shows title, then its position among all fields; get
        // throws when no field matches.
        int index = found.indexOf(found.stream().filter(f -> Screens.withText(f, title) != null).findFirst().get());
        List<SemanticsNode> adds = Screens.all(activity, text(R.string.settings_resource_files_add));
        // Fields without an Add come first. For example, with fields [search, A, B] and two Adds,
        // B sits at index 2, and 2 − (3 − 2) = 1 taps the second Add.
        Screens.tap(activity, text(R.string.settings_resource_files_add), index - (found.size() - adds.size()));
    }

    /**
     * Fails with a readable message when a lookup returned null, clicks the nearest clickable
     * ancestor, then lets the screen settle.
     */
    private static void tap(SemanticsNode node) {
        assertNotNull("nothing to tap", node);
        Screens.click(node);
        idle();
    }

    /** The text in the index-th text field on the screen (0 is the search field). */
    private String field(int index) {
        // Same tree-order collection as type, so field(i) reads the field that type(i, …) writes.
        List<SemanticsNode> found = new ArrayList<>();
        Screens.fields(Screens.root(activity), found);
        // Reads the editable text (what the field holds) rather than the Text property the lookup
        // helpers match on.
        return found.get(index).getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText();
    }

    /** Writes the screen to target/screens/name.png, for a person to look at. */
    private void png(String name) throws Exception {
        // The decor's size comes from the layout the class's qualifiers set, so the image matches
        // the emulated screen.
        android.view.View decor = activity.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        java.io.File dir = new java.io.File("target/screens");
        // mkdirs returns false when the directory already exists, which is harmless here; the path
        // is relative to the working directory.
        dir.mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the result.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the option showing text in the open dropdown menu. */
    private void choose(String text) {
        // inPopup searches only windows other than the activity's own, which is where a dropdown
        // menu draws its rows.
        tap(Screens.inPopup(activity, text));
    }

    /** Searches for title and opens its row's editor (a choice's menu). */
    private void edit(int title) {
        // Typing the title into the search field narrows the list so that its row is composed and
        // on screen.
        type(0, text(title));
        // Taps the first node showing the title; the caller then picks from the menu or the editor
        // the row opens.
        tap(Screens.withText(Screens.root(activity), text(title)));
    }

    /** text as a JSON object, or an empty one when it is none. */
    private static JSONObject json(String text) {
        // Lets await lambdas poll a source that is not ready yet: a failed parse gives {}, whose
        // optString is "", so the wait continues instead of throwing.
        try {
            return new JSONObject(text);
        } catch (Exception unreadable) {
            return new JSONObject();
        }
    }

    /** The running engine's answer to a GET of path, or "" when it fails. */
    private static String call(String path) {
        try {
            // A GET with an empty body; any failure, such as an engine that is not running yet,
            // becomes "", which json turns into {}.
            return Prinenix.call("GET", path, "");
        } catch (Exception failed) {
            return "";
        }
    }

    /** The preference store's file, or "" while there is none. */
    private static String stored() {
        // Reads the whole file as the platform's default charset.
        try {
            return new String(java.nio.file.Files.readAllBytes(SettingsPreferences.file(application()).toPath()));
        } catch (java.io.IOException none) {
            // A missing file reads as "", so a wait on its contents simply keeps polling until the
            // first write.
            return "";
        }
    }

    /** A new start of the application (Application.attach, then onCreate, as Android does it). */
    private static AsteriskApplication restart() throws Exception {
        // A second application object sharing the first one's base context, so onCreate reads the
        // same preference file written during the test.
        AsteriskApplication fresh = new AsteriskApplication();
        // attach is not public API, so it is looked up by reflection on Application and made
        // accessible; it must run before onCreate, as on a device.
        Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        attach.setAccessible(true);
        attach.invoke(fresh, application().getBaseContext());
        fresh.onCreate();
        return fresh;
    }

    /**
     * Checks that the log level, the controller's CORS origins, the colour mode, the language and
     * the TUN MTU each reach the place that consumes them, and that a fresh application start
     * reads back the stored values.
     */
    @Test
    public void aChangedSettingReachesTheEngineAndSurvivesARestart() throws Exception {
        // The engine must be loaded before the settings screen opens, so that the change below has
        // a running configuration to reach.
        ProxyBridge.INSTANCE.checkLoaded();
        openSettings();
        edit(R.string.settings_log_level);
        choose("debug");
        assertEquals(0, settings().coreLogLevel);
        // The running engine takes it (its configuration answers the new level).
        await(() -> json(call("/configs")).optString("log-level").equals("debug"));
        // The controller's CORS goes in as its serializer (ExternalControllerCorsSerializer) writes it.
        org.json.JSONObject cors = json(Prinenix.readOverride(0)).getJSONObject("external-controller-cors");
        // Compares the stored override with the state field by field, checking the private-network
        // flag and the number of origins.
        assertEquals(settings().mihomoControlCorsAllowPrivateNetwork, cors.getBoolean("allow-private-network"));
        assertEquals(settings().mihomoControlCorsAllowOrigins.size(), cors.getJSONArray("allow-origins").length());
        // The controller's settings change through their draft's setter (ConfigSetter), which drops repeated origins.
        edit(R.string.settings_other_controller_cors_allow_origins);
        // Field 1 is the editor's field, since 0 is the search field; the same origin on two lines
        // leaves a single entry after saving.
        type(1, "http://127.0.0.1:9\nhttp://127.0.0.1:9");
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_save)));
        assertEquals(List.of("http://127.0.0.1:9"), settings().mihomoControlCorsAllowOrigins);
        // The override is rewritten asynchronously, so this polls until the one remaining origin
        // appears in it.
        await(() -> {
            org.json.JSONArray origins = json(Prinenix.readOverride(0)).optJSONObject("external-controller-cors").optJSONArray("allow-origins");
            return origins.length() == 1 && origins.optString(0).equals("http://127.0.0.1:9");
        });

        // The colour mode becomes the application's night mode, which the dark theme follows.
        edit(R.string.settings_color_mode);
        choose(text(R.string.settings_color_mode_dark));
        // Robolectric's shadow records the night mode the application asked for, which this check
        // reads.
        org.robolectric.shadows.ShadowUIModeManager modes = Shadows.shadowOf(application().getSystemService(android.app.UiModeManager.class));
        await(() -> modes.getApplicationNightMode() == android.app.UiModeManager.MODE_NIGHT_YES);

        edit(R.string.settings_language);
        choose("English");
        android.app.LocaleManager locales = application().getSystemService(android.app.LocaleManager.class);
        // The locale list set through LocaleManager is expected to hold only the tag "en".
        await(() -> locales.getApplicationLocales().toLanguageTags().equals("en"));

        edit(R.string.settings_tun_mtu);
        type(1, "1400");
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_save)));
        assertEquals("1400", settings().tunMtu);
        // The preference file is written asynchronously, so this waits for it before the restart
        // reads it.
        await(() -> json(stored()).optString("tunMtu").equals("1400"));

        // restart builds the new state from the stored file only, so these assertions prove the
        // three values were persisted, not just held in memory.
        AppState again = (AppState) restart().getComponent().settings.getValue();
        assertEquals("1400", again.tunMtu);
        assertEquals(0, again.coreLogLevel);
        assertEquals(2, again.colorMode);
    }

    /**
     * Stored values shown on the pages, and a switch row changing its setting when tapped.
     */
    @Test
    public void thePagesShowTheStoredValues() throws Exception {
        // The update runs before the activity is built, so the page composes with the stored CIDR
        // from its first frame.
        application().getComponent().update((Function1) state -> SettingsPreferences.with((AppState) state, "tunIpv4Cidr", "10.1.0.1/30"));
        openSettings();
        png("settings");
        assertTrue(Screens.shows(activity, text(R.string.settings_run_mode)));
        assertTrue(Screens.shows(activity, text(R.string.settings_run_mode_vpn_service)));
        // Searching for the setting's title brings its row, and the value it shows, onto the
        // screen.
        type(0, text(R.string.settings_tun_ipv4_cidr));
        assertTrue(Screens.shows(activity, "10.1.0.1/30"));
        type(0, text(R.string.settings_start_on_boot));
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_start_on_boot)));
        // Assumes the start-on-boot setting was off, so a single tap leaves it on.
        assertTrue(settings().enableAutoConnect);
    }

    /**
     * The VPN section's summary is shown, and tapping its private-address bypass row flips the
     * stored flag.
     */
    @Test
    public void theVpnSectionIsVersionBsPage() throws Exception {
        openSettings();
        png("settings-vpn");
        assertTrue(Screens.shows(activity, text(R.string.settings_vpn_hev_tun_summary)));
        boolean before = settings().enableVpnPrivateAddressBypass;
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_vpn_bypass_private_addresses)));
        assertEquals(!before, settings().enableVpnPrivateAddressBypass);
    }

    /**
     * The network card's DNS row opens a section that starts hidden, and its override switch flips
     * the stored flag.
     */
    @Test
    public void theNetworkCardIsVersionBsRowsAndOpensTheirSections() throws Exception {
        openSettings();
        // Breadth-first search from the root for the first node that can scroll; the loop below
        // throws on an empty queue if no node can.
        java.util.ArrayDeque<SemanticsNode> nodes = new java.util.ArrayDeque<>(List.of(Screens.root(activity)));
        while (!nodes.peek().getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) nodes.addAll(nodes.pop().getChildren());
        // Each scroll moves the list 400 px down, and idle draws it so the newly visible rows
        // compose.
        kotlin.jvm.functions.Function2<Float, Float, Boolean> scroll = nodes.peek().getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction();
        // Scrolls at most ten times, until the connection test section's title is on screen.
        for (int i = 0; i < 10 && !Screens.shows(activity, text(R.string.connection_test_settings_title)); i++, idle()) scroll.invoke(0f, 400f);
        // The override switch must not show before the DNS row is tapped, which proves the tap is
        // what opens the section.
        assertFalse(Screens.shows(activity, text(R.string.settings_dns_override)));
        // The TUN section's VPN DNS row is titled "DNS" too; the card's row is the last.
        List<SemanticsNode> dns = Screens.all(activity, text(R.string.settings_dns));
        // Several rows may show this title; per the comment above, the card's row is the last in
        // tree order.
        tap(dns.get(dns.size() - 1));
        for (int i = 0; i < 10 && !Screens.shows(activity, text(R.string.settings_dns_override)); i++, idle()) scroll.invoke(0f, 400f);
        boolean before = settings().overrideDns;
        png("settings-network");
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_dns_override)));
        assertEquals(!before, settings().overrideDns);
    }

    /**
     * The fallback filter's GeoIP switch and its IP CIDR list: an address without a prefix length
     * is refused and one with a prefix length is kept.
     */
    @Test
    public void versionAsFallbackFilterEditsTheDnsSettings() throws Exception {
        openSettings();
        // Same breadth-first search for the scrolling list as in the network-card test.
        java.util.ArrayDeque<SemanticsNode> nodes = new java.util.ArrayDeque<>(List.of(Screens.root(activity)));
        while (!nodes.peek().getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) nodes.addAll(nodes.pop().getChildren());
        kotlin.jvm.functions.Function2<Float, Float, Boolean> scroll = nodes.peek().getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction();
        // Up to forty scrolls, until the IP CIDR list is composed on screen.
        for (int i = 0; i < 40 && !Screens.shows(activity, "IP CIDR"); i++, idle()) scroll.invoke(0f, 400f);
        boolean before = settings().dnsFallbackFilterGeoip;
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_dns_geoip_filter)));
        assertEquals(!before, settings().dnsFallbackFilterGeoip);
        List<SemanticsNode> found = new ArrayList<>();
        Screens.fields(Screens.root(activity), found);
        // Picks the first text field whose subtree shows "IP CIDR" and keeps its setter for both
        // entries below.
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set = found.stream().filter(f -> Screens.withText(f, "IP CIDR") != null)
                .findFirst().get().getConfig().get(SemanticsActions.INSTANCE.getSetText());
        set.getAction().invoke(new AnnotatedString("10.9.0.0", List.of(), List.of()));
        idle();
        addTo("IP CIDR");
        png("settings-dns-fallback");
        assertTrue(Screens.shows(activity, text(R.string.settings_sniffer_cidr_invalid)));
        set.getAction().invoke(new AnnotatedString("10.9.0.0/16", List.of(), List.of()));
        idle();
        addTo("IP CIDR");
        assertTrue(settings().dnsFallbackFilterIpcidr.contains("10.9.0.0/16"));
    }

    /**
     * The default nameserver list refuses an entry that is not a server and keeps a TLS one; the
     * policy list refuses '=' but takes ':' and reaches the engine's override.
     */
    @Test
    public void versionAsDnsSectionsEditTheNameserverLists() throws Exception {
        openSettings();
        java.util.ArrayDeque<SemanticsNode> nodes = new java.util.ArrayDeque<>(List.of(Screens.root(activity)));
        while (!nodes.peek().getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) nodes.addAll(nodes.pop().getChildren());
        kotlin.jvm.functions.Function2<Float, Float, Boolean> scroll = nodes.peek().getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction();
        // The summary serves as a scroll marker; the field is then found by its title.
        String summary = text(R.string.settings_dns_default_nameserver_summary), title = text(R.string.settings_dns_default_nameserver);
        for (int i = 0; i < 40 && !Screens.shows(activity, summary); i++, idle()) scroll.invoke(0f, 400f);
        // One longer scroll after the summary appears brings the list's field and its Add onto the
        // screen.
        scroll.invoke(0f, 1400f);
        idle();
        png("settings-dns-sections");
        List<SemanticsNode> found = new ArrayList<>();
        Screens.fields(Screens.root(activity), found);
        SemanticsNode field = found.stream().filter(f -> Screens.withText(f, title) != null).findFirst().get();
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set = field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        set.getAction().invoke(new AnnotatedString("not a server", List.of(), List.of()));
        idle();
        addTo(title);
        assertTrue(Screens.shows(activity, text(R.string.settings_dns_nameserver_invalid)));
        // A refused entry is shown with its message and is also left out of the stored list.
        assertFalse(settings().dnsDefaultNameserver.contains("not a server"));
        set.getAction().invoke(new AnnotatedString("tls://1.1.1.1:853", List.of(), List.of()));
        idle();
        addTo(title);
        assertTrue(settings().dnsDefaultNameserver.contains("tls://1.1.1.1:853"));
        await(() -> stored().contains("1.1.1.1:853"));
        // A policy entry is a domain, ':' and its nameservers (version A's SelectorFunction kind 16), as the engine's override reads it.
        ProxyBridge.INSTANCE.checkLoaded();
        // Turning on the DNS override directly in the state, before looking for the policy field
        // below.
        application().getComponent().update((Function1) state -> SettingsPreferences.with((AppState) state, "overrideDns", true));
        String policy = text(R.string.settings_dns_nameserver_policy);
        // found is gathered again after each scroll, since the list built before the scrolls does
        // not hold the policy field yet.
        for (int i = 0; i < 20 && found.stream().noneMatch(f -> Screens.withText(f, policy) != null); i++, idle()) {
            scroll.invoke(0f, 400f);
            found.clear();
            Screens.fields(Screens.root(activity), found);
        }
        set = found.stream().filter(f -> Screens.withText(f, policy) != null).findFirst().get().getConfig().get(SemanticsActions.INSTANCE.getSetText());
        set.getAction().invoke(new AnnotatedString("example.com=223.5.5.5", List.of(), List.of()));
        idle();
        addTo(policy);
        assertTrue(Screens.shows(activity, text(R.string.settings_dns_policy_invalid)));
        // Domain, ':', then a comma-separated list of servers; the await below checks the first
        // server in the engine's override.
        set.getAction().invoke(new AnnotatedString("example.com:223.5.5.5,tls://1.1.1.1", List.of(), List.of()));
        idle();
        addTo(policy);
        await(() -> Prinenix.readOverride(0).contains("\"nameserver-policy\":{\"example.com\":[\"223.5.5.5\","));
    }

    /**
     * Each editor refuses invalid input with its own message and keeps the stored value; duplicate
     * lines are dropped, and a port field filters what is typed.
     */
    @Test
    public void invalidInputIsRefusedWithItsMessage() throws Exception {
        openSettings();
        edit(R.string.settings_tun_mtu);
        type(1, "100");
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_save)));
        png("settings-mtu-refused");
        assertTrue(Screens.shows(activity, text(R.string.settings_tun_mtu_invalid)));
        // The refused MTU leaves the stored value at 1500, which is what the test expects it to
        // hold before this edit.
        assertEquals("1500", settings().tunMtu);

        edit(R.string.settings_sniffer_http_ports);
        // 80 is a valid port, but 70000 is above the largest port number, 65535, so the save shows
        // the port message.
        type(1, "80\n70000");
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_save)));
        assertTrue(Screens.shows(activity, text(R.string.settings_sniffer_port_invalid)));
        // The sniffer's settings change through their draft's updater (FilterStateUpdater), which drops repeated domains.
        edit(R.string.settings_sniffer_skip_domain);
        type(1, "a.example\na.example");
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_save)));
        assertEquals(List.of("a.example"), settings().snifferSkipDomain);

        // A port field keeps five digits at most.
        edit(R.string.settings_local_proxy_port);
        // Traced: the letter is dropped, leaving 123456, and only the first five digits are kept,
        // giving "12345".
        type(1, "12a3456");
        assertEquals("12345", field(1));
    }

    /**
     * Lines typed into a list editor are each checked on Add; only the valid one is kept when the
     * list is saved.
     */
    @Test
    public void aListEditorTakesValidLinesThroughVersionAsStringListBody() throws Exception {
        openSettings();
        edit(R.string.settings_sniffer_quic_ports);
        type(1, "70000");
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_resource_files_add)));
        assertTrue(Screens.shows(activity, text(R.string.settings_sniffer_port_invalid)));
        // A refused line typed with a trailing space shows its refusal as well.
        type(1, "70001 ");
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_resource_files_add)));
        assertTrue(Screens.shows(activity, text(R.string.settings_sniffer_port_invalid)));
        type(1, "8444");
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_resource_files_add)));
        png("settings-string-list");
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_save)));
        assertTrue(settings().snifferQuicPorts.contains("8444"));
        // The refused line never enters the saved list.
        assertFalse(settings().snifferQuicPorts.contains("70000"));
    }

    /**
     * The geodata loader row switches to the other loader, and the sniffer row opens the sniffer's
     * settings.
     */
    @Test
    public void versionAsNetworkRowsPickTheLoaderAndLeadToTheSniffer() {
        openSettings();
        // Descends first children only until it reaches a node that can scroll; list keeps that
        // node across rounds, so the search runs once.
        SemanticsNode list = Screens.root(activity);
        for (int round = 0; round < 30 && !Screens.shows(activity, text(R.string.settings_geodata_loader_summary)); round++) {
            while (!list.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) list = list.getChildren().get(0);
            list.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, 500f);
            idle();
        }
        // Picks the other of the two loader indexes, for example 0 becomes 1 and 1 becomes 0, so
        // the choice always changes the setting.
        int loader = 1 - settings().mihomoGeodataLoader;
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_geodata_loader_summary)));
        // The option's label is the entry at that index in SettingsOverride's loader list, shown
        // in the dropdown's popup.
        choose((String) SettingsOverride.INSTANCE.getGeodataLoaders().get(loader));
        assertEquals(loader, settings().mihomoGeodataLoader);
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_sniffer)));
        assertTrue(Screens.shows(activity, text(R.string.settings_sniffer_override)));
    }

    /**
     * The sniffer dialog changes the HTTP override destination mode, which reaches both the state
     * and the preference file.
     */
    @Test
    public void theSnifferRowOpensVersionAsSnifferDialog() throws Exception {
        openSettings();
        java.util.ArrayDeque<SemanticsNode> nodes = new java.util.ArrayDeque<>(List.of(Screens.root(activity)));
        while (!nodes.peek().getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) nodes.addAll(nodes.pop().getChildren());
        kotlin.jvm.functions.Function2<Float, Float, Boolean> scroll = nodes.peek().getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction();
        // Several nodes show the sniffer title; this takes the last one in tree order and its
        // nearest clickable ancestor, or null when none is composed yet.
        java.util.function.Supplier<SemanticsNode> row = () -> {
            List<SemanticsNode> rows = Screens.all(activity, text(R.string.settings_sniffer));
            return Screens.clickable(rows.get(rows.size() - 1));
        };
        // Scrolls up to sixty times, until both the section's override row and a clickable sniffer
        // row are on screen.
        for (int i = 0; i < 60 && !(Screens.shows(activity, text(R.string.settings_sniffer_override)) && row.get() != null); i++, idle()) scroll.invoke(0f, 400f);
        // The section's row (after its title) opens version A's sniffer dialog.
        tap(row.get());
        // The dialog draws in its own window, so its rows are found with inPopup; this tap opens
        // the dropdown menu for the mode.
        tap(Screens.inPopup(activity, text(R.string.settings_sniffer_protocol_override_follow_global)));
        choose(text(R.string.settings_sniffer_protocol_override_enabled));
        png("settings-sniffer");
        tap(Screens.inPopup(activity, text(R.string.settings_save)));
        // The state holds 1 after the "enabled" option is chosen and saved.
        assertEquals(1, settings().snifferHttpOverrideDestinationMode);
        await(() -> json(stored()).optInt("snifferHttpOverrideDestinationMode") == 1);
    }

    /**
     * Typing into the search field lists matching entries and hides the others; a tapped result
     * acts like its row, and a query with no match says so.
     */
    @Test
    public void searchFindsEntriesByTitleAndOpensThem() {
        openSettings();
        type(0, "sniff");
        assertTrue(Screens.shows(activity, text(R.string.settings_search_results)));
        assertTrue(Screens.shows(activity, text(R.string.settings_sniffer_enable)));
        assertFalse(Screens.shows(activity, text(R.string.settings_tun_mtu)));
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_sniffer_enable)));
        // Tapping the result flips the sniffer switch, which must have been on before for this
        // assertion to hold.
        assertFalse(settings().enableSniffer);

        type(0, "no such setting");
        assertTrue(Screens.shows(activity, text(R.string.settings_search_no_results)));
    }

    /**
     * The TUN dialog takes a stack choice and an MTU; an invalid MTU shows its message, and saving
     * closes the dialog and stores both values.
     */
    @Test
    public void theVpnSectionsTunRowOpensVersionAsTunSettings() throws Exception {
        openSettings();
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_tun)));
        // Version A's TUN dialog (TunSettingsContent) draws the items in its own window.
        tap(Screens.inPopup(activity, text(R.string.settings_tun_stack_gvisor)));
        // Walks up from the MTU label to the node that takes text and sets the value; it returns
        // null only because Function1 needs a return value.
        kotlin.jvm.functions.Function1<String, Void> mtu = value -> {
            SemanticsNode at = Screens.inPopup(activity, text(R.string.settings_tun_mtu));
            while (!at.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) at = at.getParent();
            at.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(value, List.of(), List.of()));
            idle();
            return null;
        };
        mtu.invoke("100");
        assertNotNull(Screens.inPopup(activity, text(R.string.settings_tun_mtu_invalid)));
        mtu.invoke("1400");
        png("settings-tun");
        tap(Screens.inPopup(activity, text(R.string.settings_save)));
        // The MTU label is gone from every popup window, so the dialog closed on saving.
        assertNull(Screens.inPopup(activity, text(R.string.settings_tun_mtu)));
        // 1 is the stack value the state holds after the gvisor option was tapped.
        assertEquals(1, settings().mihomoTunStack);
        assertEquals("1400", settings().tunMtu);
    }

    /**
     * An installed app appears under the user's heading, is handed to the engine by uid, can be
     * selected and deselected, and becomes unselectable while all apps use the proxy.
     */
    @Test
    public void thePerAppListSelectsAppsOfTheUser() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.browser";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // A uid other than the test process's own; the engine's map below is checked under this
        // uid.
        info.applicationInfo.uid = Process.myUid() + 7;
        info.applicationInfo.nonLocalizedLabel = "Example Browser";
        // Robolectric's package manager then lists the package as installed.
        Shadows.shadowOf(application().getPackageManager()).installPackage(info);
        ProxyBridge.INSTANCE.checkLoaded();

        openSettings();
        type(0, text(R.string.proxy_app_list_title));
        tap(Screens.withText(Screens.root(activity), text(R.string.proxy_app_list_title)));
        // Android gives each user a range of 100000 uids, so dividing the uid gives the user
        // number shown in the heading.
        assertTrue(Screens.shows(activity, "User " + Process.myUid() / 100000));
        // The engine was handed the installed apps (uid to package).
        java.lang.reflect.Field packages = Prinenix.class.getDeclaredField("packages");
        packages.setAccessible(true);
        assertEquals("org.example.browser", ((java.util.Map<?, ?>) packages.get(null)).get(Process.myUid() + 7));
        tap(Screens.withText(Screens.root(activity), text(R.string.proxy_app_list_mode_selected)));
        tap(Screens.withText(Screens.root(activity), "Example Browser"));
        png("settings-proxy-app-list");
        assertEquals(1, settings().proxyAppListMode);
        assertEquals(List.of("org.example.browser"), settings().proxyAppListSelectedApps);
        // A second tap on the same row removes the app from the selection.
        tap(Screens.withText(Screens.root(activity), "Example Browser"));
        assertEquals(List.of(), settings().proxyAppListSelectedApps);
        // While all apps go through the proxy, the rows (FilterGroupItems) take no selection.
        tap(Screens.withText(Screens.root(activity), text(R.string.proxy_app_list_mode_all)));
        SemanticsNode row = Screens.withText(Screens.root(activity), "Example Browser");
        // Climbs from the label to the row that handles clicks, because the disabled flag is on
        // that row, not on its text.
        while (!row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            row = row.getParent();
        }
        assertTrue(row.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled()));
    }

    /**
     * The auto-switch section's region switches and interval field reach the state, and the
     * engine's auto-switch query answers with them.
     */
    @Test
    public void autoSwitchSettingsReachTheEngine() throws Exception {
        ProxyBridge.INSTANCE.checkLoaded();
        openSettings();
        // The section's rows are version A's AutoSwitchSettings: region switches and number fields.
        java.util.ArrayDeque<SemanticsNode> nodes = new java.util.ArrayDeque<>(List.of(Screens.root(activity)));
        while (!nodes.peek().getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) nodes.addAll(nodes.pop().getChildren());
        kotlin.jvm.functions.Function2<Float, Float, Boolean> scroll = nodes.peek().getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction();
        // Up to two hundred scrolls, because the section sits far down the list.
        for (int i = 0; i < 200 && !Screens.shows(activity, text(R.string.auto_switch_region_jp)); i++, idle()) scroll.invoke(0f, 400f);
        // Tapping HK before JP gives the order the regions are expected in below.
        Screens.tap(activity, text(R.string.auto_switch_region_hk), 0);
        Screens.tap(activity, text(R.string.auto_switch_region_jp), 0);
        for (int i = 0; i < 20 && !Screens.shows(activity, text(R.string.auto_switch_interval)); i++, idle()) scroll.invoke(0f, 400f);
        // Screens.type writes into the nearest field around the label; 0 is refused with the
        // number message.
        Screens.type(activity, text(R.string.auto_switch_interval), "0");
        assertTrue(Screens.shows(activity, text(R.string.settings_number_invalid)));
        Screens.type(activity, text(R.string.auto_switch_interval), "30");
        // One long scroll, so the screenshot shows the end of the list.
        scroll.invoke(0f, 2400f);
        idle();
        png("settings-auto-switch");
        assertEquals(30, settings().autoSwitch.interval);
        assertEquals(List.of("HK", "JP"), settings().autoSwitch.regions);
        await(() -> json(Prinenix.queryAutoSwitch()).optInt("interval") == 30
                && json(Prinenix.queryAutoSwitch()).optString("preferred-filter").equals("HK|JP"));
        assertNull(SettingsChecks.INSTANCE.region("JP"));
    }
    /**
     * Answers the screen MainActivity started for a result with a document (a content Uri whose
     * streams read and write file).
     */
    private void answer(java.io.File file) {
        // Takes the screen most recently started for a result; it fails when the activity has not
        // started one.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no screen started for a result", started);
        // The Uri only needs to be unique and carry the content scheme; the shadow resolver
        // answers it.
        android.net.Uri document = android.net.Uri.parse("content://org.example.documents/" + file.getName());
        org.robolectric.shadows.ShadowContentResolver resolver = Shadows.shadowOf(application().getContentResolver());
        // Each open gets a new FileOutputStream, which empties the file first, so an export always
        // replaces what was there.
        resolver.registerOutputStreamSupplier(document, () -> {
            try {
                return new java.io.FileOutputStream(file);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // Reads see the file as it is at that moment, so a restore reads whatever the export or
        // the test wrote last.
        resolver.registerInputStreamSupplier(document, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // Delivers RESULT_OK with the Uri as the result's data, as a document picker does, then
        // lets the activity handle it.
        Shadows.shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(document));
        idle();
    }

    /**
     * A backup holds the profile's config text and the settings; a restore brings both back after
     * they were wiped, and an unreadable document shows the read-failed toast.
     */
    @Test
    public void userDataIsBackedUpAndRestored() throws Exception {
        // A profile config written to a file, whose path the profile state then keeps.
        java.io.File config = new CacheDirHolder(application()).saveConfig(1, "mode: rule\n");
        MihomoProfileState profile = new MihomoProfileState(1, config.getAbsolutePath());
        // Stores the profile together with one selected app and an MTU of 1400, so each comes back
        // from the backup.
        application().getComponent().update((Function1) state -> SettingsPreferences.with(SettingsPreferences.with(
                AppStateKt.withProfiles((AppState) state, List.of(profile)), "proxyAppListSelectedApps", List.of("org.example.browser")), "tunMtu", "1400"));
        java.io.File document = new java.io.File(application().getCacheDir(), "backup.json");
        openSettings();
        type(0, text(R.string.settings_backup_user_data));
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_backup_user_data)));
        answer(document);
        await(() -> text(R.string.settings_backup_exported).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The backup carries the profile file's content itself, not just its path.
        assertEquals("mode: rule\n", new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(document.toPath())))
                .getJSONArray("mihomoProfiles").getJSONObject(0).getString("content"));

        // Deletes the profile file and resets the whole state, so every value asserted below must
        // come from the document.
        config.delete();
        application().getComponent().update((Function1) state -> new AppState());
        type(0, text(R.string.settings_restore_user_data));
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_restore_user_data)));
        answer(document);
        await(() -> text(R.string.settings_restore_completed).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("1400", settings().tunMtu);
        assertEquals(List.of("org.example.browser"), settings().proxyAppListSelectedApps);
        MihomoProfileState back = (MihomoProfileState) settings().mihomoProfiles.get(0);
        // The restore wrote the profile's content to a file again, at the path the restored
        // profile now holds.
        assertEquals("mode: rule\n", new String(java.nio.file.Files.readAllBytes(new java.io.File(back.path).toPath())));

        // The document is no longer JSON, so this restore fails to read it.
        java.nio.file.Files.write(document.toPath(), "not a backup".getBytes());
        // The search field still holds the restore title, so its row is still on screen without
        // typing it again.
        tap(Screens.withText(Screens.root(activity), text(R.string.settings_restore_user_data)));
        answer(document);
        await(() -> text(R.string.settings_restore_read_failed).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
