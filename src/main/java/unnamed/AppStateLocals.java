package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;

/** Version B's read of the app's settings holder ({@link AppLocals#LocalAppComponent}) as composition state. */
public final class AppStateLocals {
    private AppStateLocals() {
    }

    /** The settings of component (an AppState) as composition state: recomposes when they change. */
    public static State collectState(AppComponent component, androidx.compose.runtime.Composer composer) {
        return SnapshotStateKt.collectAsState(component.settings, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
