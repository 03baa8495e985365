package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

/** The edit screen's view model locals: the program's settings component ({@link AppLocals#LocalAppComponent}), its state, and where a save's result goes. */
public final class ViewModelLocals {
    public static final Object localViewModel = AppLocals.LocalAppComponent;

    /** The saved profile as the save hands it on (the host may change it, e.g. ProfilesPage keeps its disable-overrides switch); the identity when none is provided. */
    public static final ScopeLocal localNavigate = new ScopeLocal() {
        @Override
        public Object current(ComposerDelegate composer) {
            Object navigate = super.current(composer);
            return navigate != null ? navigate : IDENTITY;
        }
    };

    private static final ActionCallback IDENTITY = value -> value;

    private ViewModelLocals() {
    }

    /** {@code component.settings.state.collectAsState()} as a MutableFlag (its value an {@link AppState}). */
    public static MutableFlag collectUiState(AppComponent component, Composer composer) {
        return MutableFlag.of(SnapshotStateKt.collectAsState(component.settings.state, null, ComposeBuilder.of(composer).composer, 0, 1));
    }
}
