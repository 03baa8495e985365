package unnamed;

/** What a walk of the context menu's nodes collects: the items and the filters. */
public final class FilterCollector {
    public final ObjectList entries = new ObjectList();
    public final ObjectList filters = new ObjectList();

    /** Adds a filter (foundation's addFilter). */
    public void addFilter$foundation(kotlin.jvm.functions.Function1 filter) {
        filters.add(filter instanceof ActionCallback ? filter : (ActionCallback) filter::invoke);
    }
}
