package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Version B's name for kotlinx's {@code distinctUntilChanged}. */
@SuppressWarnings("rawtypes")
public final class y96 {
    private y96() {
    }

    /** {@code flow.distinctUntilChanged()}. */
    public static Flow D(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
