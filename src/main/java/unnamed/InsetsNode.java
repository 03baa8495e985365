package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.core.graphics.Insets;

/**
 * A compose modifier node that reads the window insets provided to it through
 * {@link InsetsLocals#LOCAL_INSETS} (SwitchLambda case 25), keeping them and an editable copy.
 */
public final class InsetsNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    /** The provided insets; null when none are provided. */
    public Insets insets;
    /** An editable copy of {@link #insets}; null when none are provided. */
    public MutableInsets mutableInsets;
}
