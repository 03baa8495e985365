package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Version A's name for androidx's {@code ComposeUiNode.Companion}: {@link #c}. */
public final class da0 {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private da0() {
    }
}
