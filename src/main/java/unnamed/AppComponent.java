package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's settings holder: settings is a read-only state flow of the current AppState, whose
 * state field is the store it reads (the settings store the application builds); update changes
 * the settings.
 */
public final class AppComponent implements a6 {
    public final StateFlowAdapter settings;

    public AppComponent(MutableStateFlow<Object> store) {
        settings = new StateFlowAdapter(store, null);
    }

    /**
     * Replaces the settings with transform applied to the current AppState (kotlinx's
     * MutableStateFlow.update): retried until no other update came in between, so concurrent
     * updates are all kept. Collectors of settings see the new value.
     */
    @SuppressWarnings("unchecked")
    public final void update(Function1 transform) {
        StateFlowKt.update(settings.state, transform);
    }
}
