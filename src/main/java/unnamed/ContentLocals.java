package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Composition locals of the screens' content. */
public final class ContentLocals {
    /**
     * The app's content model (ContentActions); it needs the application context, so the
     * activity must provide it, and reading it unprovided fails.
     */
    public static final ProvidableCompositionLocal<ContentActions> LocalContentActions = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("LocalContentActions not provided");
    });

    private ContentLocals() {
    }
}
