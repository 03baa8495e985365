package unnamed;

/** A node of the layout that adds to a text context menu: its items and, optionally, a filter over all items. */
public interface MenuSource extends androidx.compose.ui.node.TraversableNode {
    Iterable<MenuEntry> entries();

    /** A filter (MenuEntry to Boolean), or null. */
    ActionCallback filter();
}
