package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** compose-ui's alignments, the layout node setters and compose-animation's expand/shrink transitions under the names UiUtils reads. */
public final class LayoutConstants {
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    public static final HorizontalAlignment start = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final NodeSetter setMeasurePolicy = new NodeSetter(g4.F);
    public static final NodeSetter setLocalMap = new NodeSetter(g4.E);
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(g4.G);
    public static final NodeSetter setModifier = new NodeSetter(g4.D);

    private LayoutConstants() {
    }

    /** {@code expandVertically()}: the enter transition of the configuration page's extra fields. */
    public static EnterTransition expandIn(Composer composer) {
        return UiUtilsComposablesKt.uiExpandIn();
    }

    /** {@code shrinkVertically()}. */
    public static ExitTransition shrinkOut(Composer composer) {
        return UiUtilsComposablesKt.uiShrinkOut();
    }
}
