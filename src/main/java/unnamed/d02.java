package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Version A's name for androidx's node {@code Updater} steps, as a layout node's update block
 * runs them inside {@code ReusableComposeNode} (the Updater's inline bodies, on the real
 * composer).
 */
public final class d02 {
    private d02() {
    }

    /**
     * {@code set(value, setter)}: applies the setter with value to the current node when the node
     * is new or value differs from the last one set.
     */
    public static void R(ComposerDelegate composer, k90 setter, Object value) {
        Object real = value instanceof l23 ? ((l23) value).map : value;
        if (composer.composer.getInserting() || !java.util.Objects.equals(composer.composer.rememberedValue(), real)) {
            composer.composer.updateRememberedValue(real);
            composer.composer.apply(real, (ComposeUiNode node, Object v) -> {
                setter.apply(node, v);
                return Unit.INSTANCE;
            });
        }
    }

    /** kotlin's {@code coerceAtMost(maximum)}: value, or maximum when value is greater. */
    public static int s(int value, int maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    /** {@code reconcile(ApplyOnDeactivatedNodeAssertion)}: checks the node is not deactivated. */
    public static void O(ComposerDelegate composer) {
        Function1<ComposeUiNode, Unit> check = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.composer.apply(Unit.INSTANCE, (ComposeUiNode node, Unit unit) -> check.invoke(node));
    }
}
