package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.asterisk.zcc.ameta.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import prinenix.Prinenix;

/**
 * The override scripts' jobs from the program's start: a profile with a script attached is
 * started from the home screen's switch, and the engine stand-in loads what the script made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class OverrideScriptsTest {
    static final String RENAME = "function main(config) {\n"
            + "  config['proxy-groups'][0].name = 'Chosen';\n"
            + "  config.rules = ['DOMAIN,example.com,DIRECT', 'MATCH,Chosen'];\n"
            + "  return config;\n"
            + "}\n";

    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void stop() {
        new ProfilesTest().stop();
        StartedServices.clear();
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
        ProfilesTest.idle();
    }

    /** Stores PROFILE as the only profile, selected, with script as its override script. */
    private static void attached(String script) throws Exception {
        File config = new CacheDirHolder(ProfilesTest.application()).saveConfig(1, ProfilesTest.PROFILE);
        MihomoProfileState profile = new MihomoProfileState(1, "Tokyo line", FileType.File, "", "clash.meta", "", false, "", 1L, 7, true,
                config.getAbsolutePath(), new ProfileOptions(0L, 0L, 0L, 0L), null, false, null);
        ArrayList<OverrideScript> scripts = new ArrayList<>(List.of(new OverrideScript(7, "Rename", script, null, false)));
        ProfilesTest.application().getComponent().update(state -> AppStateKt.withProfile(
                AppStateKt.withProfilesAndOverrideScripts((AppState) state, List.of(profile), scripts), profile));
    }

    /** Opens the program and turns the proxy on from the home screen's switch. */
    private void startFromHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ProfilesTest.idle();
        assertTrue(tapSwitch(((RootForTest) find(activity.getWindow().getDecorView())).getSemanticsOwner().getUnmergedRootSemanticsNode()));
        org.robolectric.shadows.ShadowActivity.IntentForResult consent = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        if (consent != null) {
            Shadows.shadowOf(activity).receiveResult(consent.intent, android.app.Activity.RESULT_OK, null);
        }
    }

    @Test
    public void theAttachedScriptChangesWhatTheEngineLoads() throws Exception {
        attached(RENAME);
        startFromHome();
        ProfilesTest.await("the script's output loaded", () -> Prinenix.queryProxies().contains("Chosen"));
        assertFalse(Prinenix.queryProxies().contains("\"Pick\""));
        assertTrue(Prinenix.queryProxies().contains("Tokyo"));
    }

    @Test
    public void aScriptWithoutMainOrThatThrowsStopsTheStart() throws Exception {
        String stopped = ProfilesTest.text(R.string.mihomo_configuration_override_script_stopped);
        attached("const x = 1;");
        startFromHome();
        ProfilesTest.await("the stop reported", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(stopped));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("main"));
        assertFalse(Prinenix.queryProxies().contains("Tokyo"));

        ShadowToast.reset();
        stop();
        attached("function main(config) { throw new Error('no groups here'); }");
        startFromHome();
        ProfilesTest.await("the throw reported", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("no groups here"));
        assertFalse(Prinenix.queryProxies().contains("Tokyo"));
    }

    private static boolean tapSwitch(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
            node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            ProfilesTest.idle();
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (tapSwitch(child)) {
                return true;
            }
        }
        return false;
    }

    private static View find(View view) {
        if (view instanceof RootForTest) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
