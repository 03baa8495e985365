/*
 * Tests override scripts end to end. attached stores one profile with a script in the app state,
 * startFromHome turns the proxy on, and the engine's proxy list shows whether the script's output
 * was loaded. Other tests open the scripts page from the settings and drive adding, downloading,
 * updating, editing, debugging and deleting through the screen. They check the app state through
 * scripts, the Room database through storedScripts, and feedback through toasts. stop cleans up
 * through ProfilesTest's own stop and then ends the activity; one test calls it mid-way to start a
 * second time.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;

import com.sun.net.httpserver.HttpServer;

import app.MainActivity;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.asterisk.zcc.ameta.R;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prinenix.Prinenix;

/**
 * The override scripts' jobs from the program's start: a profile with a script attached is
 * started from the home screen's switch, and the engine stand-in loads what the script made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class OverrideScriptsTest {
    /**
     * The script renames the first proxy group to Chosen and replaces the rules with a direct rule
     * for example.com and a catch-all to Chosen.
     */
    static final String RENAME = "function main(config) {\n"
            + "  config['proxy-groups'][0].name = 'Chosen';\n"
            + "  config.rules = ['DOMAIN,example.com,DIRECT', 'MATCH,Chosen'];\n"
            + "  return config;\n"
            + "}\n";

    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void stop() {
        // A fresh ProfilesTest instance is enough for its stop to run that class's cleanup.
        new ProfilesTest().stop();
        StartedServices.clear();
        if (controller != null) {
            controller.pause().stop().destroy();
            // Set to null, so a second call (a test's own stop and then @After) does not destroy
            // the activity twice.
            controller = null;
        }
        ProfilesTest.idle();
    }

    /** Stores PROFILE as the only profile, selected, with script as its override script. */
    private static void attached(String script) throws Exception {
        File config = new CacheDirHolder(ProfilesTest.application()).saveConfig(1, ProfilesTest.PROFILE);
        // Profile id 1, named "Tokyo line". The 7 among its arguments is the same number as the
        // script's id below.
        MihomoProfileState profile = new MihomoProfileState(1, "Tokyo line", FileType.File, "", "clash.meta", "", false, "", 1L, 7, true,
                config.getAbsolutePath(), new ProfileOptions(0L, 0L, 0L, 0L), null, false, null);
        ArrayList<OverrideScript> scripts = new ArrayList<>(List.of(new OverrideScript(7, "Rename", script, null, false)));
        // withProfilesAndOverrideScripts replaces both lists, and withProfile then selects the
        // profile.
        ProfilesTest.application().getComponent().update(state -> AppStateKt.withProfile(
                AppStateKt.withProfilesAndOverrideScripts((AppState) state, List.of(profile), scripts), profile));
    }

    /** Opens the program and turns the proxy on from the home screen's switch. */
    private void startFromHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ProfilesTest.idle();
        assertTrue(Screens.tapSwitch(Screens.root(activity)));
        // Starting a VPN needs the user's consent, which grantConsent supplies, so the start can
        // go on.
        Screens.grantConsent(activity);
    }

    @Test
    public void theAttachedScriptChangesWhatTheEngineLoads() throws Exception {
        attached(RENAME);
        startFromHome();
        // Waits on the engine's proxies, not the screen, because the script runs before the engine
        // loads the config.
        ProfilesTest.await("the script's output loaded", () -> Prinenix.queryProxies().contains("Chosen"));
        // "Pick" is matched with its quotes, so only a name that is exactly Pick counts and longer
        // names containing it do not.
        assertFalse(Prinenix.queryProxies().contains("\"Pick\""));
        // Tokyo still being present shows the rest of the profile loaded unchanged.
        assertTrue(Prinenix.queryProxies().contains("Tokyo"));
    }

    @Test
    public void aScriptWithoutMainOrThatThrowsStopsTheStart() throws Exception {
        String stopped = ProfilesTest.text(R.string.mihomo_configuration_override_script_stopped);
        // A script with no main function.
        attached("const x = 1;");
        startFromHome();
        ProfilesTest.await("the stop reported", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(stopped));
        // The stop message names the missing main.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("main"));
        assertFalse(Prinenix.queryProxies().contains("Tokyo"));

        // Clears the latest toast, so the next wait cannot be satisfied by the first toast; stop
        // then ends the activity before the second start.
        ShadowToast.reset();
        stop();
        attached("function main(config) { throw new Error('no groups here'); }");
        startFromHome();
        ProfilesTest.await("the throw reported", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("no groups here"));
        assertFalse(Prinenix.queryProxies().contains("Tokyo"));
    }

    @SuppressWarnings("unchecked")
    private static List<OverrideScript> scripts() {
        // The state keeps the list untyped, hence the cast.
        return (List<OverrideScript>) ProfilesTest.settings().mihomoOverrideScripts;
    }

    /** The script rows the app database holds, read off the main thread as Room wants. */
    @SuppressWarnings("unchecked")
    private static List<MihomoOverrideScriptEntity> storedScripts() {
        // Room refuses queries on the main thread, so the read runs on its own thread. The
        // AtomicReference carries the rows back, and join makes them visible.
        java.util.concurrent.atomic.AtomicReference<Object> rows = new java.util.concurrent.atomic.AtomicReference<>();
        Thread reader = new Thread(() -> {
            data.AsteriskAppDatabase database = StoredSettings.database(ProfilesTest.application());
            try {
                rows.set(androidx.room.util.DBUtil.performBlocking(database, true, false, (Function1) new DaoQuery(14)));
            } finally {
                // A database handle is opened for each read and always closed, even when the query
                // throws.
                database.close();
            }
        });
        reader.start();
        try {
            reader.join();
        } catch (InterruptedException e) {
            // An interrupt while waiting fails the test instead of returning null rows.
            throw new AssertionError(e);
        }
        return (List<MihomoOverrideScriptEntity>) rows.get();
    }

    /** The program started, its scripts page opened from the settings' entry. */
    private void openPage() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ProfilesTest.idle();
        AboutTest.openSettingsEntry(activity, R.string.mihomo_override_scripts_title);
        ProfilesTest.idle();
    }

    @Test
    public void scriptsAreListedAddedDownloadedEditedAndDeleted() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The served body can be changed mid-test, so the update steps see new content at the same
        // URL.
        java.util.concurrent.atomic.AtomicReference<String> served = new java.util.concurrent.atomic.AtomicReference<>(RENAME);
        http.createContext("/rename.js", exchange -> {
            byte[] body = served.get().getBytes(StandardCharsets.UTF_8);
            // Contexts match by prefix, so /rename.js-missing also reaches this handler. The exact
            // path check answers it with 404, which the page reports as a failed download.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/rename.js") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        try {
            // Attaching an empty script and then clearing the scripts leaves the profile in place
            // with an empty script store.
            attached("");
            ProfilesTest.application().getComponent().update(state -> AppStateKt.withProfilesAndOverrideScripts((AppState) state,
                    ((AppState) state).mihomoProfiles, new ArrayList<>()));
            openPage();
            // 1. The empty store shows the empty state.
            assertTrue(Screens.showsPart(activity, ProfilesTest.text(R.string.common_empty)));

            // 2. Typed: a blank name, then a bad URL are refused; then it is stored.
            tap(ProfilesTest.text(R.string.mihomo_override_scripts_add));
            Screens.type(activity, ProfilesTest.text(R.string.mihomo_override_script_content), RENAME);
            tap(ProfilesTest.text(R.string.mihomo_override_script_save));
            // Saving with content but no name is refused first.
            assertTrue(Screens.showsPart(activity, ProfilesTest.text(R.string.mihomo_override_script_invalid_name)));
            Screens.type(activity, "Name", "Rename");
            // An ftp URL is refused. After the URL is cleared, the typed content is stored.
            Screens.type(activity, "URL", "ftp://127.0.0.1/x");
            tap(ProfilesTest.text(R.string.mihomo_override_script_save));
            assertTrue(Screens.showsPart(activity, ProfilesTest.text(R.string.mihomo_override_script_invalid_url)));
            Screens.type(activity, "URL", "");
            tap(ProfilesTest.text(R.string.mihomo_override_script_save));
            // The save finishes asynchronously, so the count is awaited.
            ProfilesTest.await("Rename stored", () -> scripts().size() == 1);
            assertEquals(RENAME, scripts().get(0).content);
            assertTrue(Screens.showsPart(activity, "Used by 0 profiles"));

            // Downloaded from a URL on this machine; a duplicate name and a failed download are refused.
            tap(ProfilesTest.text(R.string.mihomo_override_scripts_add));
            Screens.type(activity, "Name", "Rename");
            Screens.type(activity, "URL", base + "/rename.js");
            tap(ProfilesTest.text(R.string.mihomo_override_script_save));
            // A duplicate name is refused without any download.
            assertTrue(Screens.showsPart(activity, ProfilesTest.text(R.string.mihomo_override_script_duplicate_name)));
            Screens.type(activity, "Name", "Remote");
            Screens.type(activity, "URL", base + "/rename.js-missing");
            tap(ProfilesTest.text(R.string.mihomo_override_script_save));
            ProfilesTest.await("the failed download reported",
                    () -> ProfilesTest.text(R.string.mihomo_override_script_http_failed).equals(ShadowToast.getTextOfLatestToast()));
            // The failed download stored nothing.
            assertEquals(1, scripts().size());
            Screens.type(activity, "URL", base + "/rename.js");
            tap(ProfilesTest.text(R.string.mihomo_override_script_save));
            ProfilesTest.await("Remote stored", () -> scripts().size() == 2);
            assertEquals(RENAME, scripts().get(1).content);
            assertEquals(base + "/rename.js", scripts().get(1).sourceUrl);
            // The database lags the app state, so the rows are polled.
            ProfilesTest.await("both in the database", () -> storedScripts().size() == 2);
            assertEquals(base + "/rename.js", storedScripts().get(1).sourceUrl);

            // 3. The profile uses Remote; Rename is edited and saved; Remote is deleted and the
            // profile is left without a script.
            int remote = scripts().get(1).id;
            // The profile is pointed at Remote's id and the script list is copied unchanged, so
            // only the use count should change.
            ProfilesTest.application().getComponent().update(state -> AppStateKt.withProfilesAndOverrideScripts((AppState) state,
                    List.of(((MihomoProfileState) ((AppState) state).mihomoProfiles.get(0)).withOverrideScript(remote)),
                    new ArrayList<>(((AppState) state).mihomoOverrideScripts)));
            // The use count is derived from the profiles, so the text changes without any tap.
            ProfilesTest.await("the use counted", () -> Screens.showsPart(activity, "Used by 1 profiles"));
            // The row's Update (ContentRowFunction) downloads Remote again from its URL.
            served.set("function main(c) { return c; } // v2");
            tap(ProfilesTest.text(R.string.mihomo_override_script_update));
            // The update refetches from the stored URL and saves the new body.
            ProfilesTest.await("Remote updated", () -> scripts().get(1).content.equals(served.get())
                    && ProfilesTest.text(R.string.mihomo_override_script_updated).equals(ShadowToast.getTextOfLatestToast()));
            // Update all (ScriptBatchUpdater): Remote changed again and is counted as updated.
            served.set("function main(c) { return c; } // v3");
            tap(ProfilesTest.text(R.string.mihomo_override_scripts_update_all));
            // The totals show one updated script. Rename, typed without a URL, appears in none of
            // the three counts.
            ProfilesTest.await("all updated", () -> scripts().get(1).content.equals(served.get())
                    && "Scripts: 1 updated, 0 unchanged, 0 failed".equals(ShadowToast.getTextOfLatestToast()));
            tap("Rename");
            // SaveScriptAction refuses a blank name through the program's notifier.
            Screens.type(activity, "Name", " ");
            // In the edit dialog a blank name (a single space) is refused through a toast, unlike
            // the inline message shown when adding.
            tap(ProfilesTest.text(R.string.mihomo_override_script_save));
            ProfilesTest.await("the blank name refused",
                    () -> ProfilesTest.text(R.string.mihomo_override_script_invalid_name).equals(ShadowToast.getTextOfLatestToast()));
            Screens.type(activity, "Name", "Rename");
            Screens.type(activity, ProfilesTest.text(R.string.mihomo_override_script_content), "function main(c) { return c; }");
            tap(ProfilesTest.text(R.string.mihomo_override_script_save));
            // Saving again keeps the position in the list, so the edit is read back at index 0.
            ProfilesTest.await("Rename saved", () -> scripts().get(0).content.equals("function main(c) { return c; }"));
            tap("Remote");
            tap(ProfilesTest.text(R.string.mihomo_override_script_delete));
            ProfilesTest.await("Remote deleted", () -> scripts().size() == 1
                    && ProfilesTest.text(R.string.mihomo_override_script_deleted).equals(ShadowToast.getTextOfLatestToast()));
            // Deleting a script resets the reference of the profile that used it to 0.
            assertEquals(0, ProfilesTest.profiles().get(0).overrideScriptId);
            assertFalse(Screens.showsPart(activity, "Remote"));
            // The database must hold just Rename, with its edited content.
            ProfilesTest.await("Remote gone from the database", () -> storedScripts().size() == 1
                    && storedScripts().get(0).content.equals("function main(c) { return c; }"));
        } finally {
            http.stop(0);
        }
    }

    @Test
    public void theDebugRunShowsTheOutputForTheSelectedProfile() throws Exception {
        // The script also logs the rule count, which is 2 after its rewrite.
        attached(RENAME.replace("return config;", "console.log('rules now', config.rules.length);\n  return config;"));
        openPage();
        tap("Rename");
        tap(ProfilesTest.text(R.string.mihomo_override_script_debug));
        ProfilesTest.await("the output shown", () -> dialogShows("Chosen"));
        assertTrue(dialogShows("DOMAIN,example.com,DIRECT"));
        // The summary is formatted from the same resource and arguments the dialog is expected to
        // use.
        assertTrue(dialogShows(ProfilesTest.application().getString(R.string.mihomo_override_script_debug_summary, 1, 1, 1, 1, 1, 2)));
        Screens.click(Screens.inPopup(activity, ProfilesTest.text(R.string.mihomo_override_script_debug_logs)));
        // The logs view shows the console line and hides the output.
        ProfilesTest.await("the logs shown", () -> dialogShows("rules now 2") && !dialogShows("Chosen"));
        List<SemanticsNode> output = dialogNodes(ProfilesTest.text(R.string.mihomo_override_script_debug_output));
        // The last node with the output label is clicked to switch back.
        Screens.click(output.get(output.size() - 1));
        ProfilesTest.await("the output shown again", () -> dialogShows("Chosen") && !dialogShows("rules now"));
    }

    @Test
    public void aRowsDeleteIsConfirmedInItsDialog() throws Exception {
        attached(RENAME);
        openPage();
        // A row's delete only opens a dialog; the script stays until it is confirmed.
        tap(ProfilesTest.text(R.string.mihomo_override_script_delete));
        SemanticsNode confirm = Screens.inPopup(activity, ProfilesTest.text(R.string.common_delete));
        assertTrue(confirm != null && scripts().size() == 1);
        Screens.click(confirm);
        ProfilesTest.await("Rename deleted", () -> scripts().isEmpty()
                && ProfilesTest.text(R.string.mihomo_override_script_deleted).equals(ShadowToast.getTextOfLatestToast()));
        // Deleting the only script also clears the profile's reference to it.
        assertEquals(0, ProfilesTest.profiles().get(0).overrideScriptId);
    }

    /** Whether the latest dialog shows text. */
    private static boolean dialogShows(String text) {
        return !dialogNodes(text).isEmpty();
    }

    /** The latest dialog's nodes that show text. */
    private static List<SemanticsNode> dialogNodes(String text) {
        List<SemanticsNode> out = new ArrayList<>();
        // Screens.find locates the Compose view inside the latest dialog's window. With no dialog
        // the result is empty.
        View view = ShadowDialog.getLatestDialog() == null ? null : Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        if (view != null) {
            Screens.withText(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, true, out);
        }
        return out;
    }

    /** Taps the first node showing text, or the nearest node around it that takes taps. */
    private void tap(String text) {
        // Index 0 taps the first match in tree order.
        Screens.tap(activity, text, 0);
    }
}
