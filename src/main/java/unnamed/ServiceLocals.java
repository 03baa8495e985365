package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The edit screen's services ({@link AppServices}) over the program's content actions ({@link ContentLocals#LocalContentActions}). */
public final class ServiceLocals {
    public static final CompositionKey localServices = new CompositionKey() {
        @Override
        public Object current(ComposerDelegate composer) {
            ContentActions actions = composer.composer.consume(ContentLocals.LocalContentActions);
            android.content.Context context = composer.composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            return AppServices.of(context, actions);
        }
    };

    private ServiceLocals() {
    }
}
