package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import app.MainActivity;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.asterisk.zcc.ameta.R;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Resource management from the program's start: the bundled files restored at the first start,
 * listed with what their check finds, updated from custom addresses on a server on this machine,
 * custom files added through the file picker, and a download cancelled through the receiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResourcesTest {
    /** A geodata list of two entries (CN and US). */
    static final String GEOIP = "\n\u0004\n\u0002CN\n\u0004\n\u0002US";
    static HttpsLocalServer server;
    static final CountDownLatch release = new CountDownLatch(1);
    private Activity activity;
    private org.robolectric.android.controller.ActivityController<MainActivity> screen;

    @BeforeClass
    public static void serve() throws Exception {
        server = new HttpsLocalServer();
        server.serve("/geoip.dat", GEOIP, Map.of());
        server.serve("/bad.dat", "not geodata", Map.of());
        server.serve("/v4.txt", "10.0.0.0/8\n192.168.0.0/16\n", Map.of());
        // Sends part of a file, then holds the connection open until released.
        server.handle("/slow.dat", exchange -> {
            exchange.sendResponseHeaders(200, 1000);
            OutputStream out = exchange.getResponseBody();
            out.write(GEOIP.getBytes(StandardCharsets.UTF_8));
            out.flush();
            try {
                release.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            exchange.close();
        });
    }

    /** Frames only as the clock advances: the menu's popup asks for frames without end. */
    @org.junit.Before
    public void pauseFrames() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    /** Ends the screen, so that no frame it asks for is lost when Robolectric clears the looper. */
    @After
    public void end() {
        if (screen != null) screen.pause().stop().destroy();
        ProfilesTest.idle();
    }

    static String text(int id, Object... args) {
        return ProfilesTest.application().getString(id, args);
    }

    static File file(String name) {
        return new File(ProfilesTest.application().getFilesDir(), "clash/" + name);
    }

    /** Sets the settings' resource file source to the custom addresses given (GeoIP, GeoSite, IPv4 CIDR). */
    static void source(String geoIp, String geoSite, String cidr) {
        ProfilesTest.application().getComponent().update(state -> {
            AppState copy = AppStateKt.withProfiles((AppState) state, ((AppState) state).mihomoProfiles);
            try {
                for (Object[] field : new Object[][] {{"resourceFileSource", 1}, {"customResourceFileGeoIpUrl", geoIp},
                        {"customResourceFileGeoSiteUrl", geoSite}, {"customResourceFileDirectCidrIpv4Url", cidr}}) {
                    Field f = AppState.class.getField((String) field[0]);
                    f.setAccessible(true);
                    f.set(copy, field[1]);
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            return copy;
        });
    }

    private void open() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        // The settings page's network card leads to the page: its resource management row.
        ProfilesTest.await("the main screen", () -> Screens.shows(activity, text(R.string.main_destination_settings)));
        Screens.tap(activity, text(R.string.main_destination_settings), 0);
        ProfilesTest.await("the settings' row", () -> Screens.shows(activity, text(R.string.settings_resource_management)));
        Screens.tap(activity, text(R.string.settings_resource_management), 0);
        ProfilesTest.await("the resource page", () -> Screens.shows(activity, text(R.string.settings_resource_files_update_all))
                && !Screens.shows(activity, text(R.string.settings_resource_management_summary)));
    }

    private void tapUpdateOf(int row) {
        Screens.tap(activity, text(R.string.settings_resource_files_update), row);
    }

    private void toast(String what, String expected) {
        ProfilesTest.await(what + ": " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listsTheRestoredFilesAndUpdatesOneAndAllFromTheSource() throws Exception {
        ProfilesTest.await("bundled files restored", () -> file("direct-cidr-v6.txt").exists());
        assertArrayEquals("\n\u0004\n\u0002CN".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file("GeoIP.dat").toPath()));
        source(server.url("/geoip.dat"), server.url("/bad.dat"), server.url("/v4.txt"));
        open();
        assertTrue(Screens.shows(activity, "GeoIP.dat"));
        assertTrue(MainScreenTest.texts(activity).toString(), Screens.shows(activity, "6 B · Geodata · 1 rules"));
        assertTrue(Screens.shows(activity, "15 B · MMDB"));

        tapUpdateOf(0);
        toast("one updated", text(R.string.settings_resource_file_updated, "GeoIP.dat"));
        assertEquals(GEOIP, new String(Files.readAllBytes(file("GeoIP.dat").toPath()), StandardCharsets.UTF_8));
        ProfilesTest.await("two rules shown", () -> Screens.shows(activity, "12 B · Geodata · 2 rules"));

        // A download whose content fails the check: its message, and the old file kept.
        byte[] geoSite = Files.readAllBytes(file("GeoSite.dat").toPath());
        tapUpdateOf(1);
        ProfilesTest.await("the failure shown", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(
                text(R.string.settings_resource_file_update_failed, "GeoSite.dat", "").trim()));
        assertArrayEquals(geoSite, Files.readAllBytes(file("GeoSite.dat").toPath()));

        // All: GeoIP and the IPv4 list come in; GeoSite fails, the rest have no address.
        Screens.tap(activity, text(R.string.settings_resource_files_update_all), 0);
        ProfilesTest.await("all updated", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(
                text(R.string.settings_resource_files_updated, 2, 7)));
        assertEquals("10.0.0.0/8\n192.168.0.0/16\n", new String(Files.readAllBytes(file("direct-cidr-v4.txt").toPath()), StandardCharsets.UTF_8));
        assertArrayEquals(geoSite, Files.readAllBytes(file("GeoSite.dat").toPath()));
    }

    /** Answers MainActivity's next file picker with uri. */
    private void picked(Uri uri) {
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker opened", pick);
        Shadows.shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        ProfilesTest.idle();
    }

    @Test
    public void addsReplacesAndDeletesCustomFilesAndRestoresTheBundledOnes() throws Exception {
        ProfilesTest.await("bundled files restored", () -> file("direct-cidr-v6.txt").exists());
        File first = File.createTempFile("custom", ".txt");
        Files.writeString(first.toPath(), "10.1.0.0/16\n");
        File second = File.createTempFile("custom", ".txt");
        Files.writeString(second.toPath(), "10.2.0.0/16\n10.3.0.0/16\n");
        open();
        String add = text(R.string.settings_resource_files_add);
        String name = text(R.string.settings_resource_files_custom_name);

        Screens.type(activity, name, "../escape.txt");
        Screens.tap(activity, add, 0);
        toast("bad name", text(R.string.settings_resource_files_custom_name_invalid));

        Screens.type(activity, name, "office.txt");
        Screens.tap(activity, add, 0);
        picked(Uri.fromFile(first));
        toast("added", text(R.string.settings_resource_files_added, "office.txt"));
        assertEquals("10.1.0.0/16\n", Files.readString(file("custom/office.txt").toPath()));
        ProfilesTest.await("listed", () -> Screens.shows(activity, "office.txt") && Screens.shows(activity, "12 B · CIDR · 1 rules"));

        Screens.tap(activity, add, 0);
        toast("duplicate", text(R.string.settings_resource_files_custom_name_duplicate));

        Screens.tap(activity, text(R.string.settings_resource_files_replace), 0);
        picked(Uri.fromFile(second));
        toast("replaced", text(R.string.settings_resource_files_replaced, "office.txt"));
        assertEquals("10.2.0.0/16\n10.3.0.0/16\n", Files.readString(file("custom/office.txt").toPath()));

        Screens.tap(activity, text(R.string.settings_resource_files_delete), 0);
        toast("deleted", text(R.string.settings_resource_files_deleted, "office.txt"));
        assertFalse(file("custom/office.txt").exists());

        // A damaged bundled file comes back with the restore.
        Files.writeString(file("GeoIP.dat").toPath(), "damaged");
        Screens.tap(activity, text(R.string.settings_resource_files_restore), 0);
        toast("restored", text(R.string.settings_resource_files_restored));
        assertArrayEquals("\n\u0004\n\u0002CN".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file("GeoIP.dat").toPath()));
    }

    /** The screen's bars (ResourceFilesSettings): the title shows once, the menu's Restore restores, back leaves. */
    @Test
    public void theMenuRestoresTheBundledFilesAndBackLeaves() throws Exception {
        ProfilesTest.await("bundled files restored", () -> file("direct-cidr-v6.txt").exists());
        Files.writeString(file("GeoIP.dat").toPath(), "damaged");
        open();
        String title = text(R.string.settings_resource_management);
        assertEquals(1, Screens.all(activity, title).size());
        Screens.tap(activity, text(R.string.settings_more), 0);
        String restore = text(R.string.settings_resource_files_restore);
        ProfilesTest.await("the menu", () -> Screens.inPopup(activity, restore) != null);
        Screens.click(Screens.inPopup(activity, restore));
        toast("restored", text(R.string.settings_resource_files_restored));
        assertArrayEquals("\n\u0004\n\u0002CN".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file("GeoIP.dat").toPath()));
        Screens.tap(activity, "←", 0);
        ProfilesTest.await("back on the settings page", () -> Screens.shows(activity, text(R.string.settings_resource_management_summary)));
    }

    @Test
    public void theNotificationsCancelStopsTheDownloadAndKeepsTheOldFile() throws Exception {
        ProfilesTest.await("bundled files restored", () -> file("direct-cidr-v6.txt").exists());
        byte[] old = Files.readAllBytes(file("GeoIP.dat").toPath());
        source(server.url("/slow.dat"), "", "");
        open();
        tapUpdateOf(0);
        ProfilesTest.await("downloading", () -> ResourceFileDownloads.activeConnection.get() != null);
        NotificationManager notifications = ProfilesTest.application().getSystemService(NotificationManager.class);
        Notification shown = Shadows.shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(text(R.string.settings_resource_files_cancel), shown.actions[0].title.toString());
        shown.actions[0].actionIntent.send();
        ProfilesTest.await("cancelled", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(
                text(R.string.settings_resource_file_update_failed, "GeoIP.dat", "").trim()));
        release.countDown();
        assertArrayEquals(old, Files.readAllBytes(file("GeoIP.dat").toPath()));
        assertTrue(Shadows.shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
