package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A kotlinx.coroutines {@link Flow} that maps each value of {@code upstream} with the screen's
 * {@link ContentActions}; {@code kind} picks the mapping. Kind 1 (the home screen's traffic):
 * each {@link TrafficState} becomes a {@link ProvidersState} with the runtime's recent readings,
 * copied under the runtime's lock.
 */
public final class ConfigFlowMapper implements Flow<Object> {
    private final Flow<?> upstream;
    private final ContentActions actions;
    private final int kind;

    public ConfigFlowMapper(Flow<?> upstream, ContentActions actions, int kind) {
        this.upstream = upstream;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        // Each emission is mapped and handed straight on, so the downstream emit's result
        // (suspended or done) is upstream's.
        FlowCollector mapping = (value, emitContinuation) -> collector.emit(map(value), emitContinuation);
        return this.upstream.collect(mapping, continuation);
    }

    private Object map(Object value) {
        switch (this.kind) {
            case 1:
                ForegroundRuntime runtime = this.actions.runtime;
                java.util.List readings;
                synchronized (runtime.lock) {
                    readings = runtime.store.snapshot();
                }
                return new ProvidersState((TrafficState) value, readings);
            default:
                throw new IllegalStateException("ConfigFlowMapper kind " + this.kind);
        }
    }
}
