/*
 * Tests the root run modes by starting and stopping the proxy from the home switch, then reading
 * the daemon's state JSON through RootRunMode.state. toggleIn stores a profile together with the
 * run mode, the tproxy port and the Wi-Fi SSID list. It opens MainActivity and taps the switch,
 * and toggle waits until a toast announces the result. field walks a dotted path through that
 * JSON. stop kills any remaining session by pid, stops the runtime and the state watcher, and
 * destroys the activity, because these outlive a single test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.AsteriskApplication;
import app.MainActivity;

import java.io.File;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonObject;

import org.asterisk.zcc.ameta.R;
import org.junit.After;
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

/**
 * The root run modes from the home switch, against the root shell and asteriskd stand-ins: the
 * daemon runs a session with what the program gave it, and a missing root refuses the start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class RootRunModesTest {
    /**
     * A rule-mode profile with a select group of Kobe and DIRECT; seeing Kobe in /proxies shows
     * the engine loaded this file.
     */
    private static final String PROFILE = "mode: rule\n"
            + "proxies:\n"
            + "  - {name: Kobe, type: socks5, server: 127.0.0.1, port: 1}\n"
            + "proxy-groups:\n"
            + "  - {name: Pick, type: select, proxies: [Kobe, DIRECT]}\n"
            + "rules: ['MATCH,Pick']\n";

    /**
     * Kept in a field so stop can destroy the activity of whichever test opened it.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void stop() throws Exception {
        // Cleared first, so the missing-shell path one test sets cannot refuse the next test's
        // start.
        System.clearProperty("asterisk.rootshell");
        long pid = RootRunMode.sessionPid(application());
        // A pid of 0 means no session was recorded; otherwise the process gets SIGTERM and the
        // call waits for kill to exit.
        if (pid != 0) {
            new ProcessBuilder("kill", "-TERM", Long.toString(pid)).start().waitFor();
        }
        ForegroundRuntime runtime = ContentActions.of(application()).runtime;
        // The runtime is stopped only when its flow reports it running.
        if (((MihomoRuntimeState) runtime.flow.getValue()).running) {
            runtime.stop();
        }
        // StateWatcher.stop is a suspend function, so runBlocking calls it from Java with the
        // continuation c.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> StateWatcher.INSTANCE.stop(c));
        StartedServices.clear();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        ProfilesTest.idle();
    }

    private static AsteriskApplication application() {
        return (AsteriskApplication) RuntimeEnvironment.getApplication();
    }

    /** Selects a profile in run mode runMode, then opens MainActivity and taps the home switch. */
    private MainActivity toggleIn(int runMode) throws Exception {
        AsteriskApplication app = application();
        // Id 1 must match the profile id below; the daemon's config path is later checked to end
        // with "1.yaml".
        File config = new CacheDirHolder(app).saveConfig(1, PROFILE);
        MihomoProfileState profile = new MihomoProfileState(1, config.getAbsolutePath());
        // The SSID list holds a blank entry next to Home; the tproxy test expects the daemon's
        // settings to carry only "Home".
        app.getComponent().update(state -> SettingsPreferences.with(SettingsPreferences.with(SettingsPreferences.with(
                AppStateKt.withProfile(AppStateKt.withProfiles((AppState) state, List.of(profile)), profile),
                "runMode", runMode), "transparentProxyPort", "7893"), "serviceControl.wifiRuleSsids", List.of("Home", " ")));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Drains pending work, so the home screen is composed before the switch is looked for.
        ProfilesTest.idle();
        return toggle(controller.get());
    }

    private static MainActivity toggle(MainActivity activity) {
        // The toast count taken before the tap lets the loop below detect the new start or stop
        // toast.
        int shown = ShadowToast.shownToastCount();
        // tapSwitch returns whether a switch was found and tapped, so a missing switch fails here.
        assertTrue(Screens.tapSwitch(Screens.root(activity)));
        // Up to 50 idle rounds until a toast appears, then the main looper is drained once more.
        for (int wait = 0; wait < 50 && ShadowToast.shownToastCount() == shown; wait++) {
            ProfilesTest.idle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Splits the path at dots and walks nested objects; for example "settings.tproxy-port" reads
     * state["settings"]["tproxy-port"], which gives "7893". A step that is not an object throws
     * ClassCastException.
     */
    private static String field(JsonObject state, String path) {
        Object value = state;
        for (String name : path.split("\\.")) {
            value = ((JsonObject) value).get(name);
        }
        return WireCodec.asOptionalString((kotlinx.serialization.json.JsonElement) value);
    }

    @Test
    public void tproxyRunsAsADaemonSessionAndStops() throws Exception {
        MainActivity activity = toggleIn(1);
        assertEquals(application().getString(R.string.proxy_service_started), ShadowToast.getTextOfLatestToast());
        JsonObject state = RootRunMode.state(application());
        assertEquals("running", field(state, "phase"));
        assertEquals("tproxy", field(state, "mode"));
        assertEquals("7893", field(state, "settings.tproxy-port"));
        // The Wi-Fi rule's networks, less the one the SSID check refuses.
        assertEquals("Home", field(state, "settings.wifi-ssids"));
        assertTrue(field(state, "config").endsWith("1.yaml"));
        assertTrue(RootRunMode.sessionPid(application()) != 0);
        assertTrue(((AppState) application().getComponent().settings.getValue()).proxyRunning);
        assertTrue(Prinenix.call("GET", "/proxies", "").contains("Kobe"));

        // A failure the daemon records while the session runs reaches the status the watchers publish.
        File stateFile = new File(RootRunMode.runDir(application()), "asteriskd.state");
        // The old modification time and pid are saved, so the failure can be written and the
        // running state put back later.
        long modified = stateFile.lastModified();
        long pid = RootRunMode.sessionPid(application());
        // Clearing the status lets the poll below wait for a fresh publication, not an old one.
        StatusRepository.status.setValue(null);
        java.nio.file.Files.writeString(stateFile.toPath(), "{\"phase\":\"failed\",\"mode\":\"tproxy\",\"failure\":"
                + "{\"code\":\"ChildExited\",\"component\":\"core\",\"message\":\"boom\",\"exitCode\":3}}");
        // Sets the file's time two seconds past the value read before the write, so the new
        // content carries a later time than the earlier state.
        stateFile.setLastModified(modified + 2000);
        // Polls for up to about five seconds, in 100 ms steps.
        for (int wait = 0; wait < 50 && StatusRepository.status.getValue() == null; wait++) {
            Thread.sleep(100);
        }
        assertTrue(String.valueOf(StatusRepository.status.getValue()), StatusRepository.status.getValue().getMessage().contains("[ChildExited] boom (exitCode=3)"));
        // Restores a running state with the real pid, so the stop toggle below still finds the
        // session.
        java.nio.file.Files.writeString(stateFile.toPath(), "{\"phase\":\"running\",\"pid\":" + pid + "}");

        toggle(activity);
        assertEquals(application().getString(R.string.proxy_service_stopped), ShadowToast.getTextOfLatestToast());
        assertEquals("stopped", field(RootRunMode.state(application()), "phase"));
        assertEquals(0, RootRunMode.sessionPid(application()));
        assertFalse(((AppState) application().getComponent().settings.getValue()).proxyRunning);
    }

    /** Waits for done, drawing the screen meanwhile (a frame: lazy lists compose their rows then). */
    private static void drawn(MainActivity activity, String what, java.util.function.BooleanSupplier done) {
        // A 1x1 bitmap is enough: each draw of the decor view runs a frame, and lazy lists compose
        // their rows in it.
        android.graphics.Bitmap pixel = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
        ProfilesTest.await(what, () -> {
            activity.getWindow().getDecorView().draw(new android.graphics.Canvas(pixel));
            return done.getAsBoolean();
        });
    }

    @Test
    public void aNewRunModeOnTheSettingsPageRestartsTheRunningProxyInIt() throws Exception {
        // Frames only as the clock advances: the run modes' dropdown menu asks for frames without end.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        MainActivity activity = toggleIn(1);
        // The tproxy pid is kept to prove later that the new mode started a different session.
        long tproxy = RootRunMode.sessionPid(application());
        assertEquals("tproxy", field(RootRunMode.state(application()), "mode"));
        Screens.tap(activity, application().getString(R.string.main_destination_settings), 0);
        String mode = application().getString(R.string.settings_run_mode_tproxy);
        drawn(activity, "the run mode entry", () -> Screens.shows(activity, mode));
        Screens.tap(activity, mode, 0);
        String bpf2socks = application().getString(R.string.settings_run_mode_bpf2socks);
        drawn(activity, "the run modes", () -> Screens.inPopup(activity, bpf2socks) != null);
        Screens.click(Screens.inPopup(activity, bpf2socks));
        // The switch (RunModeSwitcher) restarts the running proxy in the new mode, then stores it.
        ProfilesTest.await("the bpf2socks session", () -> {
            JsonObject now = RootRunMode.state(application());
            // Both the daemon's mode and the settings' running flag must change, because the
            // switch restarts before it stores.
            return now != null && "bpf2socks".equals(field(now, "mode")) && ((AppState) application().getComponent().settings.getValue()).proxyRunning;
        });
        JsonObject state = RootRunMode.state(application());
        assertEquals("running", field(state, "phase"));
        assertEquals(4, ((AppState) application().getComponent().settings.getValue()).runMode);
        assertEquals("65532", field(state, "settings.bridge-port"));
        // A nonzero pid that differs from the tproxy one shows a new session was started, not the
        // old one reused.
        assertTrue(RootRunMode.sessionPid(application()) != 0 && RootRunMode.sessionPid(application()) != tproxy);
    }

    @Test
    public void withoutRootTheStartIsRefused() throws Exception {
        // Points the root shell at a path where nothing exists.
        System.setProperty("asterisk.rootshell", "/nonexistent/su");
        toggleIn(3);
        // The toast text is passed as the failure message; it must contain the root-required
        // string.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(application().getString(R.string.settings_root_required)));
        assertEquals(0, RootRunMode.sessionPid(application()));
        assertFalse(((AppState) application().getComponent().settings.getValue()).proxyRunning);
    }
}
