package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlowKt;

/** Composition locals of the whole app: its settings holder and the action callback. */
public final class AppLocals {
    /** The app's settings holder; unless provided, one holding the default settings. */
    public static final ProvidableCompositionLocal<AppComponent> LocalAppComponent = CompositionLocalKt.staticCompositionLocalOf(
            () -> new AppComponent(StateFlowKt.MutableStateFlow(new AppState())));

    /** The callback screens hand an action index to; unless provided, one that ignores it. */
    public static final ProvidableCompositionLocal<Function1<Object, Unit>> LocalActionCallback = CompositionLocalKt.staticCompositionLocalOf(
            () -> index -> Unit.INSTANCE);

    private AppLocals() {
    }

    /** The settings of component as composition state: recomposes when they change. */
    public static State rememberStateHolder(AppComponent component, wb1 composer) {
        return SnapshotStateKt.collectAsState(component.settings, EmptyCoroutineContext.INSTANCE, composer.composer, 0, 0);
    }
}
