package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * kotlinx.coroutines' ReadonlyStateFlow: a read-only view of the mutable state flow {@code state},
 * kept with the job of the scope that shares it (null when none).
 */
public final class StateFlowAdapter implements StateFlow<Object>, FusibleFlow<Object>, CancellableFlow<Object> {
    public final MutableStateFlow<Object> state;
    private final Job job;

    public StateFlowAdapter(MutableStateFlow<Object> state, Job job) {
        this.state = state;
        this.job = job;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Object collect(FlowCollector collector, Continuation continuation) {
        this.state.collect(collector, continuation);
        // Returns COROUTINE_SUSPENDED whatever state.collect returned.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<Object> fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Returns this only for DROP_OLDEST with capacity 0, 1 or -2; capacity -1 or any other
        // policy goes through fuseSharedFlow.
        return (capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST ? SharedFlowKt.fuseSharedFlow(this, context, capacity, onBufferOverflow) : this;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final List<Object> getReplayCache() {
        return this.state.getReplayCache();
    }
}
