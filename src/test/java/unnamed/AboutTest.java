/*
 * Robolectric UI tests that boot MainActivity on a fixed 411 by 891 dp screen, reach a settings
 * entry through the settings search, and check what the About, licence and hide-launcher-icon
 * entries do. openFromSettings creates the activity, keeps its controller in screen and hands the
 * activity to openSettingsEntry, which waits for each step's text to appear before tapping. stop
 * then tears that controller down after every test. Most texts come from string resources, so the
 * checks follow the app's strings; the version label and library names are literal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import app.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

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

import prinenix.Prinenix;

/** The About and License screens, opened from the settings in MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class AboutTest {
    /**
     * Stays null until openFromSettings runs, so stop only ends the lifecycle of an activity a
     * test actually built.
     */
    private ActivityController<MainActivity> screen;

    /**
     * Resolves through the application's resources, so matched UI text is whatever the current
     * configuration renders.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** MainActivity's settings, searched for the entry titled title, which is then tapped. */
    private MainActivity openFromSettings(int title) {
        // setup() drives create, start and resume, so the composition exists before the settings
        // destination is searched for.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        ProfilesTest.idle();
        openSettingsEntry(activity, title);
        return activity;
    }

    /** In the running activity, the settings searched for the entry titled title, which is then tapped. */
    static void openSettingsEntry(MainActivity activity, int title) {
        Screens.await(activity, "the main screen", () -> Screens.shows(activity, text(R.string.main_destination_settings)));
        Screens.tap(activity, text(R.string.main_destination_settings), 0);
        // Filled by the poll below and read after it, so the first search field found is available
        // outside the lambda.
        List<SemanticsNode> fields = new ArrayList<>();
        Screens.await(activity, "the settings' search field", () -> {
            // Cleared on every poll so retries do not pile up duplicate nodes; the wait ends once
            // at least one text field exists.
            fields.clear();
            Screens.fields(Screens.root(activity), fields);
            return !fields.isEmpty();
        });
        // The first text field is taken as the search box, and its SetText semantics action enters
        // the query directly without keyboard events.
        AccessibilityAction<Function1<AnnotatedString, Boolean>> search = fields.get(0).getConfig().get(SemanticsActions.INSTANCE.getSetText());
        search.getAction().invoke(new AnnotatedString(text(title), List.of(), List.of()));
        Screens.await(activity, "the entry", () -> Screens.shows(activity, text(title)));
        // The typed query also shows the title, so several nodes can match; the last match is
        // tapped, e.g. index 1 when two nodes carry the text.
        Screens.tap(activity, text(title), Screens.all(activity, text(title)).size() - 1);
    }

    @After
    public void stop() {
        // Pause, stop and destroy follow the lifecycle order a controller needs; screen is null
        // when a test failed before opening.
        if (screen != null) screen.pause().stop().destroy();
        ProfilesTest.idle();
    }

    @Test
    public void aboutShowsTheVersionsAndOpensItsLinks() {
        MainActivity activity = openFromSettings(R.string.settings_about_project);
        String core = RuntimeEnvironment.getApplication().getString(R.string.about_core_version, Prinenix.coreVersion());
        Screens.await(activity, "the engine's version", () -> Screens.shows(activity, core));
        assertTrue(Screens.shows(activity, "App version 1.0"));
        Screens.tap(activity, text(R.string.about_source_code), 0);
        // Robolectric records the started Intent instead of launching it, so the link's action and
        // data can be read back here.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://code.example/proxy-team/proxy-app", opened.getDataString());
    }

    @Test
    public void licenseListsTheLibrariesWithTheirLicences() {
        MainActivity activity = openFromSettings(R.string.settings_open_source_licenses);
        Screens.await(activity, "the libraries", () -> Screens.shows(activity, "kotlinx.coroutines"));
        assertTrue(Screens.shows(activity, "MIT License"));
    }

    @Test
    public void hidingTheLauncherIconTurnsTheLauncherEntryOffAndOnAgain() {
        // Opening this entry is expected to disable the launcher component at once; the second tap
        // below restores DEFAULT rather than ENABLED.
        MainActivity activity = openFromSettings(R.string.settings_hide_launcher_icon);
        PackageManager packages = activity.getPackageManager();
        ComponentName launcher = new ComponentName(activity, "app.LauncherAlias");
        Screens.await(activity, "the launcher entry off", () -> packages.getComponentEnabledSetting(launcher) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
        Screens.tap(activity, text(R.string.settings_hide_launcher_icon), Screens.all(activity, text(R.string.settings_hide_launcher_icon)).size() - 1);
        Screens.await(activity, "the launcher entry back", () -> packages.getComponentEnabledSetting(launcher) == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT);
    }
}
