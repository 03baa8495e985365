package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Finding, tapping and typing into an activity's Compose nodes by the text they show. */
final class Screens {
    private Screens() {}

    static SemanticsNode root(Activity activity) {
        return ((RootForTest) find(activity.getWindow().getDecorView())).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static View find(View view) {
        if (view instanceof RootForTest) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void withText(SemanticsNode node, String text, List<SemanticsNode> out) {
        List<AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (shown != null && shown.stream().anyMatch(part -> part.getText().equals(text))) out.add(node);
        for (SemanticsNode child : node.getChildren()) withText(child, text, out);
    }

    /** The nodes showing exactly text. */
    static List<SemanticsNode> all(Activity activity, String text) {
        List<SemanticsNode> out = new ArrayList<>();
        withText(root(activity), text, out);
        return out;
    }

    static boolean shows(Activity activity, String text) {
        return !all(activity, text).isEmpty();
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
        for (SemanticsNode at = all(activity, label).get(0); at != null; at = at.getParent()) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> set = at.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
            if (set != null) {
                set.getAction().invoke(new AnnotatedString(value, List.of(), List.of()));
                ProfilesTest.idle();
                return;
            }
        }
        throw new AssertionError("no text field labelled " + label);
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
}
