package unnamed;

/**
 * Version B's name for the layout node factory ({@code ComposeUiNode.Constructor}); version A's
 * {@link fk0} is the one implementation, and {@link by1#l} creates a node with it.
 */
public interface kc1 {
}
