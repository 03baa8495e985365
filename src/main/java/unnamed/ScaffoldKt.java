package unnamed;

import androidx.compose.runtime.Composer;

/** material3's Scaffold under the name UiUtils calls it by: the top bar and the content (given the inner padding). */
public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    /** {@code Scaffold(modifier, topBar, ..., content)}; bottom bar, snackbar host, button, colours and insets are left at Scaffold's defaults (UiUtils passes none). */
    public static void scaffold(androidx.compose.ui.Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition, long containerColor,
            long contentColor, Object insets, Object content, Composer composer, int changed, int defaults) {
        UiUtilsComposablesKt.UiScaffold(modifier, topBar, content, ComposeBuilder.of(composer).composer, 0);
    }
}
