package unnamed;

/** compose-ui's ComposeUiNode under the short form UiUtils reads (only its Companion). */
public final class ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeUiNode() {
    }
}
