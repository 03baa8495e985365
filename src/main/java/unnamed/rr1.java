package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Version A's holder of the layout node factory: {@link #X} is {@code ComposeUiNode.Constructor}. */
public final class rr1 {
    public static final fk0 X = new fk0(ComposeUiNode.Companion.getConstructor());

    private rr1() {
    }
}
