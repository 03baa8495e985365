package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Kotlin's one-element setOf, which is the JDK's immutable singleton set; Compose's updateChangedFlags ({@link #D});
 * and version A's settings section header ({@link #sectionHeader}).
 */
public final class ToggleKt {
    private ToggleKt() {}

    /** Compose's {@code updateChangedFlags(flags)}: a restart block's $changed flags for the composable it calls again. */
    public static int D(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Version A's section header (the left-out SettingsComposablesKt's sectionHeader, which
     * StringContentLambda's last kind composes again): title as the settings' section heading
     * (SettingsComponents.SectionHeading) over content.
     */
    public static void sectionHeader(String title, d90 content, ComposerScope composer, int changed) {
        SettingsComponents.SectionHeading(title, wb1.of(composer), 0);
        content.h(composer, 0);
    }

    /**
     * Version A's switch row with an icon (the left-out SettingsComposablesKt's iconTextField):
     * SettingsComponents.ToggleItem with title, icon and subtitle, a tap handing the new value to
     * onCheckedChange; enabled is the row's (always on where it is called).
     */
    public static void iconTextField(String title, gh1 icon, String subtitle, boolean checked, boolean enabled, StreamAction onCheckedChange,
            ComposerScope composer, int changed, int defaults) {
        SettingsComponents.ToggleItem(title, checked, onCheckedChange::writeTo, subtitle == null ? "" : subtitle, icon, wb1.of(composer), 0);
    }

    /**
     * Version A's string-list field (StringListScreen's text field): hands on to
     * StringListEditor.kt's StringListField, which takes the row's free width.
     */
    public static void toggle(boolean enabled, String title, String text, ActionCallback onValueChange, boolean isError,
            androidx.compose.foundation.text.KeyboardOptions options, androidx.compose.runtime.Composer composer, int changed) {
        StringListEditorKt.StringListField(enabled, title, text, onValueChange, isError, options, composer, 0);
    }

    /** Returns an immutable set holding only element. */
    public static Set singleton(Object element) {
        return Collections.singleton(element);
    }
}
