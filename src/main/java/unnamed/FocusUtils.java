package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers over keyed items. Q and R (MultiCallbackFunction kind 28) work on a NodeItem
 * and the NodeGroup it belongs to; getDisplayName gives a DisplayEntry's shown name.
 */
public final class FocusUtils {
    private FocusUtils() {
    }

    /** The key item is known by (its {@code d}). */
    public static Object Q(NodeItem item) {
        return item.d;
    }

    /** The keys of group's other members, in the group's order, without item's own. */
    public static List R(NodeItem item, NodeGroup group) {
        List related = new ArrayList();
        for (Object key : (List<?>) group.b) {
            if (key == null ? item.d != null : !key.equals(item.d)) {
                related.add(key);
            }
        }
        return related;
    }

    /** The name entry is shown by: its own name, or its label when it has none. */
    public static String getDisplayName(DisplayEntry entry) {
        return entry.name == null || entry.name.isEmpty() ? entry.label : entry.name;
    }
}
