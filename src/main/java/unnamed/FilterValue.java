package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A per-user list filtered by a query, as FileTaskContinuation state 4 makes it: the users, each user's entries, and the entries that match (the same map when the query is empty); INITIAL holds none. */
@SuppressWarnings("rawtypes")
public final class FilterValue {
    public static final FilterValue INITIAL = new FilterValue(ConstantList.INSTANCE, Collections.emptyMap(), Collections.emptyMap());
    public final List users;
    public final Map all;
    public final Map filtered;

    public FilterValue(List users, Map all, Map filtered) {
        this.users = users;
        this.all = all;
        this.filtered = filtered;
    }
}
