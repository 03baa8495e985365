package unnamed;

import java.util.Map;

/**
 * The proxies part of the running core's state (MihomoRuntimeState.proxies): for each proxy group
 * the core reports, by name, the member it currently routes through ({@code selections}).
 */
public final class ProxiesState {
    /** The group the core's routing starts from when it names a single choice. */
    private static final String GLOBAL_GROUP = "GLOBAL";

    public final Map<String, String> selections;

    public ProxiesState(Map<String, String> selections) {
        this.selections = selections;
    }

    /**
     * The name of the node the core routes through: the choice of the global group, followed down
     * while that choice is itself a group; null when the core reports no global group. A chain of
     * groups that loops stops after each group was visited once.
     */
    public String selectedName() {
        String name = selections.get(GLOBAL_GROUP);
        for (int steps = 0; name != null && steps < selections.size(); steps++) {
            String next = selections.get(name);
            if (next == null) {
                break;
            }
            name = next;
        }
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxiesState)) {
            return false;
        }
        return selections.equals(((ProxiesState) other).selections);
    }

    @Override
    public int hashCode() {
        return selections.hashCode();
    }
}
