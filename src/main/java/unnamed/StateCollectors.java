package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

/** androidx's {@code collectAsState} under the name the resource files screen uses. */
public final class StateCollectors {
    private StateCollectors() {
    }

    /** {@code flow.collectAsState(initial)}: the flow's latest value as composition state. */
    public static State<Object> collectAsState(Flow flow, Object initial, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, changed, 0);
    }
}
