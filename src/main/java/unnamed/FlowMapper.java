package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A kotlinx.coroutines {@link Flow} that maps each value of {@code upstream}; {@code kind} picks
 * the mapping. Kind 1: a {@link MihomoRuntimeState} to what the core reports as selected
 * ({@link InitialValues#coreInitial}); kind 2: a MihomoRuntimeState to its {@code traffic}; kind 3:
 * a traffic reading ({@link TrafficSnapshot}) to the traffic it shows ({@link InitialValues#usageInitial});
 * kind 5: the proxies page's store ({@link ConnectionState}) to what the page shows of it
 * ({@link ProviderUiState}).
 */
public final class FlowMapper implements Flow<Object> {
    private final Flow<?> upstream;
    private final int kind;

    public FlowMapper(Flow<?> upstream, int kind) {
        this.upstream = upstream;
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
                return InitialValues.coreInitial((MihomoRuntimeState) value);
            case 2:
                return ((MihomoRuntimeState) value).traffic;
            case 3:
                return InitialValues.usageInitial((TrafficSnapshot) value);
            case 5:
                ConnectionState connection = (ConnectionState) value;
                return new ProviderUiState(connection.providers, connection.selection, connection.errorMessage);
            default:
                throw new IllegalStateException("FlowMapper kind " + this.kind);
        }
    }
}
