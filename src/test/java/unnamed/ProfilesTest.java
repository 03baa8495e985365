/*
 * Drives the real MainActivity under Robolectric, through its add, edit, select, delete, update,
 * import and export flows, against profiles served by a local https server. Each test seeds or
 * creates profiles, then waits for the results to appear in the toasts, the on-screen texts, the
 * in-memory AppState and the Room rows, which are read on a separate thread. All waiting goes
 * through idle and await, which advance the main looper and also sleep in real time so that
 * downloads and database work on other threads can finish. Every activity a test builds is
 * registered through started so that stop can tear it down, along with any VPN session left
 * running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.room.util.DBUtil;

import app.AsteriskApplication;
import app.MainActivity;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function1;

import data.AsteriskAppDatabase;
import org.asterisk.zcc.ameta.R;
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

/**
 * The profiles' jobs from the program's start: MainActivity, its Configurations page and the
 * links it is started with, against profiles served over https on this machine and the engine
 * stand-in; what is stored is read back from the app database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
// The JDK's own TLS serves the https downloads: Conscrypt's provider rejects some of its curves.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProfilesTest {
    /**
     * PROFILE and OTHER differ only in the proxy name, Tokyo versus Osaka, so the loaded profile
     * can be identified from the proxy names Prinenix.queryProxies reports.
     */
    static final String PROFILE = "mode: rule\n"
            + "proxies:\n"
            + "  - {name: Tokyo, type: socks5, server: 127.0.0.1, port: 1}\n"
            + "proxy-groups:\n"
            + "  - {name: Pick, type: select, proxies: [Tokyo, DIRECT]}\n"
            + "rules: ['MATCH,Pick']\n";
    static final String OTHER = PROFILE.replace("Tokyo", "Osaka");
    /**
     * The header value served with /sub: 1 GiB uploaded, 1 GiB downloaded and a 10 GiB total,
     * which an import must store as subscriptionTotalBytes = 10L << 30.
     */
    static final String USAGE = "upload=1073741824; download=1073741824; total=10737418240; expire=0";

    static HttpsLocalServer server;
    private MainActivity activity;
    /** The activities a test started, ended after it so no composition of theirs outlives it. */
    private final List<org.robolectric.android.controller.ActivityController<MainActivity>> screens = new java.util.ArrayList<>();

    /**
     * Serves once for the whole class: /sub with a usage header, /other with plain content,
     * /broken with YAML the engine cannot parse, and /busy answering 503. Nothing registers
     * /missing, which the tests use as a failing fetch.
     */
    @BeforeClass
    public static void serve() throws Exception {
        server = new HttpsLocalServer();
        server.serve("/sub", PROFILE, Map.of("subscription-userinfo", USAGE));
        server.serve("/other", OTHER, Map.of());
        server.serve("/broken", "proxies: [unclosed\n", Map.of());
        server.serve("/busy", 503, "busy", Map.of());
    }

    private MainActivity started(org.robolectric.android.controller.ActivityController<MainActivity> screen) {
        screens.add(screen);
        return screen.get();
    }

    @After
    public void stop() {
        // The VPN service stops its session, whatever a test left running.
        application().startService(new android.content.Intent(application(), engine.vpn.AsteriskVpnService.class).setAction("app.action.STOP_VPN"));
        idle();
        // Stopping the service may not stop the runtime by itself, so a session still marked
        // running is stopped directly before the activities go.
        if (((MihomoRuntimeState) ContentActions.of(application()).runtime.flow.getValue()).running) {
            ContentActions.of(application()).runtime.stop();
        }
        idle();
        // Screens are torn down only after the runtime has stopped, each going through pause, stop
        // and destroy in lifecycle order; the list is then cleared so the next test starts empty.
        for (org.robolectric.android.controller.ActivityController<MainActivity> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
        idle();
    }

    static AsteriskApplication application() {
        return (AsteriskApplication) RuntimeEnvironment.getApplication();
    }

    static AppState settings() {
        return (AppState) application().getComponent().settings.getValue();
    }

    @SuppressWarnings("unchecked")
    static List<MihomoProfileState> profiles() {
        return (List<MihomoProfileState>) settings().mihomoProfiles;
    }

    /** The profile rows the app database holds, read off the main thread as Room wants. */
    @SuppressWarnings("unchecked")
    static List<MihomoProfileEntity> storedRows() throws InterruptedException {
        // The reader thread hands its result back through this reference; if the query throws, the
        // thread dies, nothing is set and null is returned.
        AtomicReference<Object> rows = new AtomicReference<>();
        Thread reader = new Thread(() -> {
            AsteriskAppDatabase database = StoredSettings.database(application());
            try {
                // The database handle is opened for this one read and closed in the finally block,
                // even when the query fails.
                rows.set(DBUtil.performBlocking(database, true, false, (Function1) new DaoQuery(17)));
            } finally {
                database.close();
            }
        });
        reader.start();
        // join makes the call synchronous, so the caller sees the rows as they stood when the
        // query ran.
        reader.join();
        return (List<MihomoProfileEntity>) rows.get();
    }

    static void idle() {
        // Each of the five rounds first delivers any started services, then advances the main
        // looper's clock by 20 ms, enough for at least one 16 ms frame.
        for (int round = 0; round < 5; round++) {
            StartedServices.deliver();
            // Frames come every 16 ms of the looper's clock: layout (and so a lazy list's rows)
            // waits for one.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                // The real sleep lets work on other threads, such as https downloads and database
                // writes, make progress, since advancing the looper's clock does not run them.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles until condition holds, for at most ten seconds. */
    static void await(String what, BooleanSupplier condition) {
        // The condition is checked only after each idle, so a condition that already holds still
        // costs one idle; the failure message carries the latest toast, which usually explains a
        // refused action.
        for (int round = 0; round < 200; round++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("never: " + what + " (last message: " + ShadowToast.getTextOfLatestToast() + ")");
    }

    /**
     * Turns the checked InterruptedException into an AssertionError, so the check fits inside the
     * BooleanSupplier lambdas that await takes.
     */
    static boolean stored(java.util.function.Predicate<List<MihomoProfileEntity>> test) {
        try {
            return test.test(storedRows());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private void open() {
        // setup takes the activity through create, start and resume, and started records it for
        // teardown.
        activity = started(Robolectric.buildActivity(MainActivity.class).setup());
        idle();
        // On a busy machine the first frames may come late: the tap is repeated until the page shows.
        for (int attempt = 0; attempt < 10 && !Screens.showsPart(activity, text(R.string.mihomo_profiles_title)); attempt++) {
            tap("Configurations");
            for (int round = 0; round < 20 && !Screens.showsPart(activity, text(R.string.mihomo_profiles_title)); round++) {
                idle();
            }
        }
        assertTrue("the profiles page never showed", Screens.showsPart(activity, text(R.string.mihomo_profiles_title)));
    }

    void tap(String text) {
        Screens.tap(activity, text, 0);
    }

    static String text(int id) {
        return application().getString(id);
    }

    static String updated(int profiles, int failed) {
        // Builds the exact toast the app should show: for example, updated(1, 1) is the text for
        // one profile updated and one failed, while updated(1, 0) uses the message without
        // failures.
        return SummaryText.format(new SyncOutcome(profiles, failed), text(R.string.subscription_update_result), text(R.string.subscription_update_result_with_failed));
    }

    /**
     * Stores a subscription profile of the server's path, with its file fetched and 2 GiB of id
     * times 10 GiB used; the first one is selected.
     */
    MihomoProfileState subscribed(int id, String name, String path, String content) throws Exception {
        // The config file is written before the state exists, so the profile's path points at real
        // content from the start.
        File config = new CacheDirHolder(application()).saveConfig(id, content);
        // updatedAt is seeded as 1L, so any refetch shows up as a larger value. The options give 1
        // GiB up, 1 GiB down and id × 10 GiB total: id 1 shows "2.0 GiB of 10.0 GiB used", and id
        // 2 has a 20 GiB total.
        MihomoProfileState profile = new MihomoProfileState(id, name, FileType.Url, server.url(path), "clash.meta", "", false, "", 1L, 0, true,
                config.getAbsolutePath(), new ProfileOptions(1L << 30, 1L << 30, id * (10L << 30), 0L), null, false, null);
        application().getComponent().update(state -> {
            // The current list is copied before appending, so the state update builds a new list
            // rather than changing the one the old state holds.
            List<MihomoProfileState> list = new java.util.ArrayList<>(profiles());
            list.add(profile);
            AppState with = AppStateKt.withProfiles((AppState) state, list);
            // Only the profile that makes the list one long is also selected, so the first profile
            // seeded in a test is the selected one.
            return list.size() == 1 ? AppStateKt.withProfile(with, profile) : with;
        });
        return profile;
    }

    @Test
    public void importsByTypedUrlAndByInstallLinkAndRefusesBadOnes() throws Exception {
        open();
        tap(text(R.string.mihomo_configuration_add_url));
        Screens.type(activity, "URL", server.url("/sub"));
        Screens.type(activity, "Name", "Work");
        tap("Import");
        // The wait requires a non-empty contentPath, meaning the download finished and its file
        // was stored, not merely that the row was created.
        await("Work stored", () -> stored(rows -> rows.size() == 1 && !rows.get(0).contentPath.isEmpty()));
        MihomoProfileEntity row = storedRows().get(0);
        assertEquals("Work", row.name);
        assertEquals(server.url("/sub"), row.url);
        assertEquals(10L << 30, row.subscriptionTotalBytes);
        assertEquals(PROFILE, new String(java.nio.file.Files.readAllBytes(new File(row.contentPath).toPath()), StandardCharsets.UTF_8));
        // The first profile becomes the selected one.
        assertEquals(row.entityId, settings().selectedMihomoProfileId);
        // The toast is awaited separately because it can arrive after the row has been stored.
        await("the import reported", () -> updated(1, 0).equals(ShadowToast.getTextOfLatestToast()));
        await("Work listed", () -> Screens.showsPart(activity, "Work") && Screens.shows(activity, text(R.string.mihomo_configuration_chip_remote_subscription)));

        // An install link the activity is started with.
        String link = "clash://install-config?url=" + URLEncoder.encode(server.url("/other"), "UTF-8") + "&name=Home";
        // A second activity is built with the VIEW intent, so the link is handled at start; it
        // adds to the same app state, and the new row comes second.
        started(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup());
        await("Home stored", () -> stored(rows -> rows.size() == 2 && rows.get(1).name.equals("Home") && !rows.get(1).contentPath.isEmpty()));

        // A profile the engine rejects: its message, and nothing stored.
        ShadowToast.reset();
        tap(text(R.string.mihomo_configuration_add_url));
        Screens.type(activity, "URL", server.url("/broken"));
        // The name is left empty, so the rejection depends only on the YAML served by /broken.
        Screens.type(activity, "Name", "");
        tap("Import");
        await("the rejection reported", () -> ShadowToast.getTextOfLatestToast() != null);
        // Any toast other than the success message counts as the rejection, so the test does not
        // depend on the engine's exact wording.
        assertFalse(ShadowToast.getTextOfLatestToast().equals(updated(1, 0)));
        assertEquals(2, profiles().size());
        // The idle gives any late write time to land before the database is checked for a stray
        // row.
        idle();
        assertEquals(2, storedRows().size());

        // A link that holds no subscription.
        tap(text(R.string.mihomo_configuration_add_url));
        // Plain http fails the parser's rule, as in ProfileUrlUtilsTest, so nothing is fetched and
        // the invalid-link message is shown.
        Screens.type(activity, "URL", "http://localhost/plain-http");
        tap("Import");
        await("the invalid link reported", () -> text(R.string.subscription_install_config_invalid).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, profiles().size());
    }

    @Test
    public void theListShowsEachProfileAndSelectingOneLoadsIt() throws Exception {
        MihomoProfileState tokyo = subscribed(1, "Tokyo line", "/sub", PROFILE);
        MihomoProfileState osaka = subscribed(2, "Osaka line", "/other", OTHER);
        // Tokyo runs, started from the home screen's switch through the VPN service.
        activity = started(Robolectric.buildActivity(MainActivity.class).setup());
        idle();
        // Tokyo is the selected profile because subscribed seeded it first, so the switch starts
        // the engine with Tokyo's file.
        Screens.tapSwitch(Screens.root(activity));
        // The VPN consent screen the switch opens is granted.
        Screens.grantConsent(activity);
        // Both the engine's proxies and the proxyRunning setting must agree before the test moves
        // on to the list.
        await("Tokyo running", () -> Prinenix.queryProxies().contains("Tokyo") && settings().proxyRunning);
        tap("Configurations");
        assertTrue(Screens.showsPart(activity, "Tokyo line"));
        assertTrue(Screens.showsPart(activity, "Osaka line"));
        // Each row's configuration chips (version A's MihomoScreenContent case 1) say where it comes from.
        assertEquals(2, Screens.all(activity, text(R.string.mihomo_configuration_chip_remote_subscription)).size());
        // On failure, the message lists every text on screen.
        assertTrue(MainScreenTest.texts(activity).toString(), Screens.showsPart(activity, "2.0 GiB of 10.0 GiB used"));
        assertTrue(Prinenix.queryProxies().contains("Tokyo"));

        tap("Osaka line");
        // Selection is written to settings right away, while loading Osaka into the engine happens
        // afterwards and is awaited.
        assertEquals(osaka.profileId, settings().selectedMihomoProfileId);
        await("Osaka loaded", () -> Prinenix.queryProxies().contains("Osaka"));
        assertFalse(Prinenix.queryProxies().contains("Tokyo"));
        // The home page shows the selected subscription's usage.
        tap("Home");
        // 20.0 GiB is Osaka's total, from id 2 × 10 GiB in subscribed, so this text shows the home
        // page followed the new selection.
        await("Osaka's usage on the home page", () -> Screens.showsPart(activity, "20.0 GiB"));
    }

    @Test
    public void editingRefusesBadInputAndSavesTheRest() throws Exception {
        // The edit screen's menus and dialogs ask for frames without end: frames come only as idle advances the clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        subscribed(1, "Tokyo line", "/sub", PROFILE);
        application().getComponent().update(state -> AppStateKt.withProfilesAndOverrideScripts((AppState) state, profiles(),
                new java.util.ArrayList<>(List.of(new OverrideScript(7, "Rename", "function main(config) { return config }", null, false)))));
        open();
        tap(text(R.string.profiles_edit));
        // A name of only spaces counts as blank and is refused before the URL is checked.
        Screens.type(activity, "Name", " ");
        tap(text(R.string.profiles_save));
        await("name refused", () -> text(R.string.mihomo_configuration_name_required).equals(ShadowToast.getTextOfLatestToast()));
        Screens.type(activity, "Name", "Renamed");
        Screens.type(activity, "URL", "ftp://localhost/sub");
        tap(text(R.string.profiles_save));
        await("url refused", () -> text(R.string.mihomo_configuration_invalid_subscription_url).equals(ShadowToast.getTextOfLatestToast()));
        // Both refusals left the state unchanged; the stored name is still the seeded one.
        assertEquals("Tokyo line", profiles().get(0).name);

        Screens.type(activity, "URL", server.url("/other"));
        // The interval is typed as text and stored as the string "6".
        Screens.type(activity, text(R.string.profiles_update_interval), "6");
        // The override script is among the advanced fields, in the script row's menu.
        tap(text(R.string.mihomo_configuration_advanced));
        tap(text(R.string.mihomo_configuration_override_script));
        // Option 0 is no script, and says so.
        assertTrue(Screens.inPopup(activity, "No override script") != null);
        Screens.click(Screens.inPopup(activity, "Rename"));
        idle();
        tap(text(R.string.profiles_save));
        // One wait covers every edited field, and lastUpdatedAtMillis above the seeded 1L shows
        // that saving also refetched from the new URL.
        await("saved and fetched", () -> stored(rows -> rows.size() == 1 && rows.get(0).name.equals("Renamed") && rows.get(0).overrideScriptId == 7
                && rows.get(0).url.equals(server.url("/other")) && rows.get(0).updateInterval.equals("6") && rows.get(0).lastUpdatedAtMillis > 1L));
        // The profile's file now holds OTHER, the content of the new URL.
        assertEquals(OTHER, new String(java.nio.file.Files.readAllBytes(new File(profiles().get(0).path).toPath()), StandardCharsets.UTF_8));
        assertTrue(Screens.showsPart(activity, "Renamed"));
    }

    @Test
    public void editingAFileProfileRefusesABlankNameAndSavesItsConfiguration() throws Exception {
        // The edit screen's menus and dialogs ask for frames without end: frames come only as idle advances the clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        File config = new CacheDirHolder(application()).saveConfig(3, PROFILE);
        // The File-type profile has no URL or user agent and default options, so it shows none of
        // the subscription fields.
        application().getComponent().update(state -> AppStateKt.withProfiles((AppState) state, List.of(new MihomoProfileState(3, "Notes", FileType.File,
                "", "", "", false, "", 1L, 0, true, config.getAbsolutePath(), new ProfileOptions(), null, false, null))));
        open();
        tap(text(R.string.profiles_edit));
        // A file profile's name is in its properties dialog, which the button showing the name opens.
        tap("Notes");
        // The dialog's raw-mode card (version A's RawModeSection): its switch shows the check's readiness and the controller row.
        assertTrue(Screens.tapSwitch(Screens.inPopup(activity, text(R.string.mihomo_configuration_raw_mode)).getParent()));
        // Both the ready text and the controller row must appear once the switch is on.
        assertTrue(Screens.inPopup(activity, text(R.string.mihomo_configuration_raw_mode_ready)) != null && Screens.inPopup(activity, text(R.string.mihomo_configuration_raw_api)) != null);
        Screens.typeInPopup(activity, "Name", " ");
        Screens.click(Screens.inPopup(activity, text(R.string.mihomo_configuration_done)));
        idle();
        tap(text(R.string.profiles_save));
        await("name refused", () -> text(R.string.mihomo_configuration_name_required).equals(ShadowToast.getTextOfLatestToast()));
        // The button now shows the blank name, so tapping " " opens the properties dialog again.
        tap(" ");
        // The padded name is stored trimmed, as "Travel notes", which the wait below checks.
        Screens.typeInPopup(activity, "Name", "  Travel notes ");
        Screens.click(Screens.inPopup(activity, text(R.string.mihomo_configuration_done)));
        idle();
        Screens.type(activity, text(R.string.mihomo_configuration_content), OTHER);
        tap(text(R.string.profiles_save));
        // Only the name is awaited; the file's content is checked right after.
        await("saved", () -> stored(rows -> rows.size() == 1 && rows.get(0).name.equals("Travel notes")));
        assertEquals(OTHER, new String(java.nio.file.Files.readAllBytes(new File(profiles().get(0).path).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void deletingTheSelectedProfileRemovesItsRowAndFile() throws Exception {
        MihomoProfileState tokyo = subscribed(1, "Tokyo line", "/sub", PROFILE);
        open();
        await("stored", () -> stored(rows -> rows.size() == 1));
        tap(text(R.string.profiles_delete));
        await("row gone", () -> stored(List::isEmpty));
        assertTrue(profiles().isEmpty());
        assertEquals(0, settings().selectedMihomoProfileId);
        // Deleting the profile removes its config file from disk as well as its row.
        assertFalse(new File(tokyo.path).exists());
        // With no profiles left, the page shows the common empty text.
        assertTrue(Screens.showsPart(activity, text(R.string.common_empty)));
    }

    @Test
    public void updatesRefetchAndReportAndTheWorkerUpdatesDueProfilesOnly() throws Exception {
        MihomoProfileState tokyo = subscribed(1, "Tokyo line", "/sub", PROFILE);
        subscribed(2, "Gone line", "/missing", OTHER);
        open();
        // Hit counts are taken relative to this baseline, because the server and its counts
        // persist across tests in the class.
        int before = server.hits("/sub");
        tap(text(R.string.profiles_update_all));
        // /sub succeeds and /missing fails, so the summary reads one updated and one failed.
        await("all updated", () -> updated(1, 1).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, server.hits("/sub"));
        // The profile that failed is marked on its row, the updated one is not.
        await("the failed sync marked", () -> profiles().get(1).syncFailed && Screens.shows(activity, text(R.string.mihomo_configuration_sync_failed_chip)));
        assertFalse(profiles().get(0).syncFailed);
        // Index 0 picks the first update button, which belongs to Tokyo's row, so only /sub is
        // fetched again.
        Screens.tap(activity, text(R.string.profiles_update), 0);
        await("one updated", () -> updated(1, 0).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 2, server.hits("/sub"));

        // The schedule: Tokyo updates every 6 hours, so its work is enqueued; the worker updates it
        // when run, and leaves a profile without a schedule alone.
        application().getComponent().update(state -> AppStateKt.withProfiles((AppState) state, List.of(
                new MihomoProfileState(1, tokyo.name, FileType.Url, tokyo.url, tokyo.userAgent, "6", false, "", 1L, 0, true, tokyo.path, tokyo.options, null, false, null),
                profiles().get(1))));
        // Work names are derived per profile id, so each profile's scheduled work can be looked up
        // on its own.
        String work = features.subscription.runtime.SubscriptionWorker.workName(1);
        await("scheduled", () -> {
            try {
                return androidx.work.WorkManager.getInstance(application()).getWorkInfosForUniqueWork(work).get().stream()
                        .anyMatch(info -> info.getState() == androidx.work.WorkInfo.State.ENQUEUED);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // A profile without an interval has no scheduled work at all.
        assertTrue(androidx.work.WorkManager.getInstance(application()).getWorkInfosForUniqueWork(
                features.subscription.runtime.SubscriptionWorker.workName(2)).get().isEmpty());
        assertEquals(androidx.work.ListenableWorker.Result.success(), runWorker(1));
        assertEquals(before + 3, server.hits("/sub"));
        assertTrue(profiles().get(0).updatedAt > 1L);
        int missing = server.hits("/missing");
        // The worker reports success for the unscheduled profile without fetching it, so
        // /missing's count stays the same.
        assertEquals(androidx.work.ListenableWorker.Result.success(), runWorker(2));
        assertEquals(missing, server.hits("/missing"));

        // A due profile whose server is busy asks for another try; one that is gone fails.
        application().getComponent().update(state -> AppStateKt.withProfiles((AppState) state, List.of(
                new MihomoProfileState(1, tokyo.name, FileType.Url, server.url("/busy"), tokyo.userAgent, "6", false, "", 1L, 0, true, tokyo.path, tokyo.options, null, false, null),
                new MihomoProfileState(2, "Gone line", FileType.Url, server.url("/missing"), "", "6", false, "", 1L, 0, true, "", tokyo.options, null, false, null))));
        // A 503 from /busy makes the worker ask for a retry.
        assertEquals(androidx.work.ListenableWorker.Result.retry(), runWorker(1));
        // A profile with an interval whose URL fails is reported as a failure rather than retried.
        assertEquals(androidx.work.ListenableWorker.Result.failure(), runWorker(2));
    }

    /** Runs the subscription worker for profile id as WorkManager would, and returns its result. */
    private static androidx.work.ListenableWorker.Result runWorker(int id) throws Exception {
        // The worker is built directly with the profile id as input, so it runs at once instead of
        // waiting for its schedule.
        androidx.work.ListenableWorker worker = androidx.work.testing.TestListenableWorkerBuilder
                .from(application(), features.subscription.runtime.SubscriptionWorker.class)
                .setInputData(new androidx.work.Data.Builder().putInt(features.subscription.runtime.SubscriptionWorker.KEY_PROFILE_ID, id).build())
                .build();
        // get blocks until the worker's future completes.
        return worker.startWork().get();
    }

    /** Answers the activity MainActivity started for a result with data. */
    private void answer(Intent data) {
        // Each call consumes the oldest pending request, so answers must be given in the order the
        // activity made its requests.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("nothing was started for a result", request);
        Shadows.shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, data);
        idle();
    }

    /** Answers the permission request MainActivity made, as the system's dialog does. */
    private void answerPermission(String permission, boolean granted) {
        // Permission requests travel as results, with names and grant codes in these extras; 0 is
        // PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
        answer(new Intent()
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {permission})
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {granted ? 0 : -1}));
    }

    @Test
    public void importsFromAFileAScanSeveralLinksAndTheClipboard() throws Exception {
        open();
        tap(text(R.string.mihomo_configuration_add_url));
        File picked = new File(application().getCacheDir(), "Travel.yaml");
        java.nio.file.Files.write(picked.toPath(), OTHER.getBytes(StandardCharsets.UTF_8));
        tap(text(R.string.profiles_import_file));
        // The picked file's name without its .yaml extension becomes the profile name, and the
        // profile is stored as a File type.
        answer(new Intent().setData(Uri.fromFile(picked)));
        await("the file stored", () -> stored(rows -> rows.size() == 1 && rows.get(0).name.equals("Travel") && rows.get(0).type == FileType.File.ordinal()));
        await("the file reported", () -> text(R.string.mihomo_configuration_imported).equals(ShadowToast.getTextOfLatestToast()));

        // The notification request made at start is still first in the queue, so it must be
        // answered before the camera request can be reached.
        answerPermission(android.Manifest.permission.POST_NOTIFICATIONS, false); // asked at the start
        // The form's menu events (StateEventHandler) close it: it is opened again for the scan.
        tap(text(R.string.mihomo_configuration_add_url));
        tap(text(R.string.profiles_scan));
        // The camera permission is granted on the shadow too, so the scanner launch finds it held
        // after the answer.
        Shadows.shadowOf(application()).grantPermissions(android.Manifest.permission.CAMERA);
        answerPermission(android.Manifest.permission.CAMERA, true);
        // The scanner's result is fed back as its RESULT extra; the link's fragment becomes the
        // name.
        answer(new Intent().putExtra(com.google.zxing.client.android.Intents.Scan.RESULT, server.url("/sub#Scanned")));
        await("the scanned link stored", () -> stored(rows -> rows.size() == 2 && rows.get(1).name.equals("Scanned")));

        // Each line of the URL field is imported as its own profile, named by its fragment.
        Screens.type(activity, "URL", server.url("/sub#First") + "\n" + server.url("/other#Second"));
        tap("Import");
        // Both new rows must have stored content, not just exist.
        await("both links stored", () -> stored(rows -> rows.size() == 4 && !rows.get(2).contentPath.isEmpty() && !rows.get(3).contentPath.isEmpty()));

        application().getSystemService(android.content.ClipboardManager.class)
                .setPrimaryClip(android.content.ClipData.newPlainText("link", server.url("/other#Pasted")));
        tap(text(R.string.mihomo_configuration_add_url));
        tap(text(R.string.profiles_import_clipboard));
        // The clipboard link is imported directly, named by its fragment, Pasted.
        await("the pasted link stored", () -> stored(rows -> rows.size() == 5 && rows.get(4).name.equals("Pasted")));
        assertFalse("the import form stays open", Screens.showsPart(activity, text(R.string.profiles_import_clipboard)));
        // Every import path's profile must be present by name, whatever order they ended up in.
        assertTrue(profiles().stream().map(p -> p.name).collect(java.util.stream.Collectors.toList())
                .containsAll(List.of("Travel", "Scanned", "First", "Second", "Pasted")));
    }

    @Test
    public void exportsAndCopiesAProfilesConfiguration() throws Exception {
        subscribed(1, "Tokyo line", "/sub", PROFILE);
        open();
        File document = new File(application().getCacheDir(), "exported.yaml");
        tap(text(R.string.profiles_export));
        // The document the export asks for is answered with a file URI, and the profile's content
        // is written to it.
        answer(new Intent().setData(Uri.fromFile(document)));
        await("exported", () -> text(R.string.profiles_exported).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(PROFILE, new String(java.nio.file.Files.readAllBytes(document.toPath()), StandardCharsets.UTF_8));

        tap(text(R.string.profiles_copy));
        await("copied", () -> text(R.string.profiles_copied).equals(ShadowToast.getTextOfLatestToast()));
        // Copying puts the profile's full configuration text on the clipboard as the first item.
        assertEquals(PROFILE, application().getSystemService(android.content.ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }
}
