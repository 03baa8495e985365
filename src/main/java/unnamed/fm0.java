package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Version B's name for androidx's {@code ComposeUiNode.Companion}: {@link #c_2} (A's {@link da0#c}). */
public final class fm0 {
    public static final ComposeUiNode.Companion c_2 = da0.c;

    private fm0() {
    }
}
