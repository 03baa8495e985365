package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3's {@code Scaffold} under the name the resource files screen uses (through {@link ResourceFilesSettingsKt#ResourceScaffold}). */
public final class Layouts {
    private Layouts() {
    }

    /**
     * {@code Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, ..., content)}: the
     * screen gives the top bar, the floating action button and the content; the other slots, the
     * colours and the insets keep material3's defaults.
     */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Function3 content,
            Composer composer, int changed, int defaults) {
        ResourceFilesSettingsKt.ResourceScaffold(modifier == null ? Modifier.Companion : modifier, topBar, floatingActionButton, content, composer, 0);
    }
}
