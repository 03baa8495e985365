/*
 * Runs MainActivity under Robolectric with native graphics at a fixed phone size. It reads what
 * the screen shows through the Compose semantics tree and draws the decor view to PNG files under
 * target/screens. texts walks the tree depth-first from Screens.root and collects every text, and
 * the tests count those texts to check which labels appear. One test taps the bottom bar by
 * coordinates and checks that the page changed. The other changes the theme seed in the app state
 * and polls the drawn bar colour until it shifts. Each test keeps its controller in a field so
 * stop can end the activity after any outcome.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The main screen as MainActivity shows it: the home dashboard under the main destinations, and a
 * tap on one switches the dashboard's page (NavigationAction on the ConfigHolder).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MainScreenTest {
    /**
     * Set by each test. It stays null if a test fails before building the activity, which stop
     * allows for.
     */
    private org.robolectric.android.controller.ActivityController<app.MainActivity> controller;

    /** Ends the test's activity, so no frame of its composition is left pending for the next test. */
    @org.junit.After
    public void stop() {
        if (controller != null) {
            // Goes through pause, stop and destroy in lifecycle order, so the composition is
            // disposed instead of left attached to the shared main looper.
            controller.pause().stop().destroy();
        }
        idle();
    }

    private static void idle() {
        // Five passes, because work run in one pass (recomposition, layout, draw) can post further
        // work that a single pass would leave queued.
        for (int i = 0; i < 5; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Public and static so other tests reuse it. The order is the tree's order: a node's own texts
     * come before its children's, and siblings follow child order, so a line added at the end of a
     * list comes last.
     */
    public static List<String> texts(android.app.Activity activity) {
        List<String> out = new ArrayList<>();
        collect(Screens.root(activity), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        // getOrElseNullable gives null for nodes without a Text property instead of throwing. A
        // node with several strings adds each of them.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) {
                out.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static void png(View view, String name) throws Exception {
        // The bitmap takes the view's laid-out size. createBitmap throws when the width or height
        // is 0, so this needs the layout done by setup and idle first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative, so it resolves against the test's working directory. An existing
        // directory is fine, because mkdirs' result is not checked.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void showsTheMainDestinationsAndGoesToTheOneTapped() throws Exception {
        controller = Robolectric.buildActivity(app.MainActivity.class).setup();
        app.MainActivity activity = controller.get();
        idle();
        View decor = activity.getWindow().getDecorView();
        png(decor, "main-home");
        List<String> before = texts(activity);
        // Each destination is counted exactly once, so a label that also appeared elsewhere on the
        // home page would fail these checks.
        assertEquals(1, Collections.frequency(before, "Home"));
        assertEquals(1, Collections.frequency(before, "Configurations"));
        assertEquals(1, Collections.frequency(before, "Proxies"));
        assertEquals(1, Collections.frequency(before, "Settings"));
        // The home dashboard: the service card shows the stopped service.
        assertEquals(1, Collections.frequency(before, "Disabled"));

        // The navigation bar's third item of four, Proxies.
        float x = decor.getWidth() * 5 / 8f;
        // With four equal items, the third's centre lies at 2.5/4 = 5/8 of the width. y lies 40 dp
        // above the bottom: at xxhdpi (density 3) the 411 dp width is 1233 px, so x ≈ 770.6 and y
        // is 120 px above the bottom edge.
        float y = decor.getHeight() - 40 * activity.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart form a tap, well short of a long press.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Under Robolectric this advances the simulated clock by a second, letting the page-change
        // animation finish before the looper runs.
        SystemClock.sleep(1000);
        idle();
        png(decor, "main-proxies");
        List<String> after = texts(activity);
        assertEquals(1, Collections.frequency(after, "Home"));
        // Home stays in the bar, Proxies gains a second text from the opened page, and the
        // dashboard's Disabled text is gone.
        assertEquals(2, Collections.frequency(after, "Proxies"));
        assertEquals(0, Collections.frequency(after, "Disabled"));
    }

    /** The navigation bar's colour at its left edge (no item there), as drawn. */
    private static int barColour(View decor, android.app.Activity activity) {
        // The decor is redrawn on each call, so each reading reflects the latest frame after idle.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The pixel 2 px from the left sits beside the first item, and 12 dp (36 px at density 3)
        // above the bottom edge.
        return bitmap.getPixel(2, decor.getHeight() - (int) (12 * activity.getResources().getDisplayMetrics().density));
    }

    @Test
    public void theThemeGrowsFromTheSettingsSeedColour() throws Exception {
        controller = Robolectric.buildActivity(app.MainActivity.class).setup();
        app.MainActivity activity = controller.get();
        idle();
        View decor = activity.getWindow().getDecorView();
        // Seed 0, blue: the bar's tone leans to blue.
        int blue = barColour(decor, activity);
        // The first reading must lean blue; this also guarantees the polling loop below runs at
        // least once.
        assertTrue(android.graphics.Color.blue(blue) > android.graphics.Color.red(blue));

        // Seed 3, orange (Theme colour on the settings page): the same bar leans to red.
        ((app.AsteriskApplication) activity.getApplication()).getComponent().update(current -> AppState.copyWithDefaults((AppState) current, 0, 0, 3, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, ~0x4, -1, -1, -1));
        // The update hands the component a copy of the state with the seed the comment names. The
        // theme recolours after recomposition, so the colour is polled rather than read once.
        int orange = blue;
        // Polls up to 30 times, at 100 ms of simulated time each (3 s in all), and stops at the
        // first reading where red exceeds blue.
        for (int i = 0; i < 30 && android.graphics.Color.red(orange) <= android.graphics.Color.blue(orange); i++) {
            SystemClock.sleep(100);
            idle();
            orange = barColour(decor, activity);
        }
        png(decor, "main-orange");
        // Fails if all 30 readings still leaned blue.
        assertTrue(android.graphics.Color.red(orange) > android.graphics.Color.blue(orange));
    }
}
