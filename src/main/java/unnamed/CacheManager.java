package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A list of entries kept as state: entries holds the current list (setEntries replaces it); source
 * is a read-only view of the records given to this list in this process that are not in it yet.
 */
public class CacheManager {
    public final StateFlowAdapter source = new StateFlowAdapter(StateFlowKt.MutableStateFlow(CollectionsKt.emptyList()), null);
    public final MutableStateFlow<Object> entries = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    public final void setEntries(List list) {
        entries.setValue(list);
    }
}
