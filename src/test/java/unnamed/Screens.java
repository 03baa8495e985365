package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Finding, tapping and typing into an activity's Compose nodes by the text they show. */
final class Screens {
    private Screens() {}

    /** The Compose root's semantics, after a measure and layout pass (as compose-ui-test reads it): lazy lists compose their rows then. */
    static SemanticsNode root(Activity activity) {
        RootForTest root = (RootForTest) find(activity.getWindow().getDecorView());
        root.measureAndLayoutForTest();
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** The first Compose root in view's tree (view itself first), or null. */
    static View find(View view) {
        if (view instanceof RootForTest) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The first node showing exactly text in a window other than activity's own (a popup's, such as
     * a dropdown menu's rows), or null.
     */
    static SemanticsNode inPopup(Activity activity, String text) {
        for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            View compose = window == activity.getWindow().getDecorView() ? null : find(window);
            if (compose == null) continue;
            ((RootForTest) compose).measureAndLayoutForTest();
            SemanticsNode found = withText(((RootForTest) compose).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Adds to out the nodes under node that show text (their whole text, or a part of it when partial). */
    static void withText(SemanticsNode node, String text, boolean partial, List<SemanticsNode> out) {
        List<AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (shown != null && shown.stream().anyMatch(part -> partial ? part.getText().contains(text) : part.getText().equals(text))) out.add(node);
        for (SemanticsNode child : node.getChildren()) withText(child, text, partial, out);
    }

    /** The first node under node (node itself first) that shows exactly text, or null. */
    static SemanticsNode withText(SemanticsNode node, String text) {
        List<AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (shown != null && shown.stream().anyMatch(part -> part.getText().equals(text))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withText(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The nodes showing exactly text. */
    static List<SemanticsNode> all(Activity activity, String text) {
        List<SemanticsNode> out = new ArrayList<>();
        withText(root(activity), text, false, out);
        return out;
    }

    /**
     * Opens route on activity's own navigation, once its main screen has composed: the controller
     * that NavigationLocals keeps is the last composed one, which may still be an earlier test's.
     */
    static void navigate(Activity activity, Object route) {
        ProfilesTest.await("the main screen's navigation", () -> NavigationLocals.getController() != null && NavigationLocals.getController().getContext() == activity);
        NavigationLocals.open(route);
    }

    static boolean shows(Activity activity, String text) {
        return !all(activity, text).isEmpty();
    }

    /** Whether a node shows text, as its whole text or a part of it. */
    static boolean showsPart(Activity activity, String text) {
        List<SemanticsNode> out = new ArrayList<>();
        withText(root(activity), text, true, out);
        return !out.isEmpty();
    }

    /** Adds to out the text fields (the nodes that take text) under node, node itself first. */
    static void fields(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) out.add(node);
        for (SemanticsNode child : node.getChildren()) fields(child, out);
    }

    /** The first node under node (node itself first) that can be switched on and off, or null. */
    static SemanticsNode toggleable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = toggleable(child);
            if (found != null) return found;
        }
        return null;
    }

    /** The nearest node around node (node itself first) that takes taps, or null. */
    static SemanticsNode clickable(SemanticsNode node) {
        for (SemanticsNode at = node; at != null; at = at.getParent()) {
            if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return at;
        }
        return null;
    }

    /** Taps node, or the nearest node around it that takes taps; the caller idles after. */
    static void click(SemanticsNode node) {
        SemanticsNode target = clickable(node);
        if (target == null) throw new AssertionError("nothing takes the tap");
        AccessibilityAction<Function0<Boolean>> click = target.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
    }

    /** Taps the index-th node showing text, or the nearest node around it that takes taps. */
    static void tap(Activity activity, String text, int index) {
        List<SemanticsNode> nodes = all(activity, text);
        assertTrue("no " + text + " among " + MainScreenTest.texts(activity), nodes.size() > index);
        for (SemanticsNode at = nodes.get(index); at != null; at = at.getParent()) {
            AccessibilityAction<Function0<Boolean>> click = at.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (click != null) {
                click.getAction().invoke();
                ProfilesTest.idle();
                return;
            }
        }
        throw new AssertionError("nothing takes the tap on " + text);
    }

    /** Types value into the text field labelled label. */
    static void type(Activity activity, String label, String value) {
        List<SemanticsNode> nodes = all(activity, label);
        assertFalse("no field " + label, nodes.isEmpty());
        for (SemanticsNode at = nodes.get(0); at != null; at = at.getParent()) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> set = at.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
            if (set != null) {
                set.getAction().invoke(new AnnotatedString(value, List.of(), List.of()));
                ProfilesTest.idle();
                return;
            }
        }
        throw new AssertionError("no text field labelled " + label);
    }

    /** Types value into the text field labelled label in a popup window (a dialog's). */
    static void typeInPopup(Activity activity, String label, String value) {
        SemanticsNode node = inPopup(activity, label);
        assertFalse("no field " + label + " in a popup", node == null);
        for (SemanticsNode at = node; at != null; at = at.getParent()) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> set = at.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
            if (set != null) {
                set.getAction().invoke(new AnnotatedString(value, List.of(), List.of()));
                ProfilesTest.idle();
                return;
            }
        }
        throw new AssertionError("no text field labelled " + label + " in a popup");
    }

    /** Taps the first switch under node; false when there is none. */
    static boolean tapSwitch(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
            node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            ProfilesTest.idle();
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (tapSwitch(child)) return true;
        }
        return false;
    }

    /** Grants the consent screen (the VPN's) activity started for a result, when it started one. */
    static void grantConsent(Activity activity) {
        ShadowActivity.IntentForResult consent = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        if (consent != null) {
            Shadows.shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null);
        }
    }

    /** Hands the started services their intents and runs the main looper, ten times, 20 ms apart. */
    static void deliverAndIdle() {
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

    /** Waits up to ten seconds for done, drawing the screen meanwhile (lazy lists compose their rows then). */
    static void await(Activity activity, String what, BooleanSupplier done) {
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        for (int round = 0; round < 200 && !done.getAsBoolean(); round++) {
            activity.getWindow().getDecorView().draw(new Canvas(pixel));
            ProfilesTest.idle();
        }
        assertTrue("never: " + what + " among " + MainScreenTest.texts(activity), done.getAsBoolean());
    }
}
