package unnamed;

import androidx.compose.runtime.Composer;

/** A labelled dropdown row under the name UiUtils calls it by: the selected option under its title; a pick calls onSelected with its index. */
public final class SelectorKt {
    private SelectorKt() {
    }

    public static void dropdown(String title, androidx.compose.ui.graphics.vector.ImageVector icon, java.util.List options, int selectedIndex, ActionCallback onSelected,
            androidx.compose.ui.Modifier modifier, Object enabled, Composer composer, int changed, int defaults) {
        UiUtilsComposablesKt.UiDropdown(title, icon, options, selectedIndex, onSelected, modifier, ComposeBuilder.of(composer).composer, 0);
    }
}
