package unnamed;

/**
 * Version B's name for a layout node property setter (one of androidx's {@code ComposeUiNode}
 * setters); version A's {@link k90} is the one implementation, applied by {@link ng3#x}.
 */
public interface ml0 {
}
