package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Kotlin's one-element setOf, which is the JDK's immutable singleton set; Compose's updateChangedFlags ({@link #D});
 * and version A's settings section header and switch row under these names ({@link #sectionHeader}, {@link #iconTextField}).
 */
public final class ToggleKt {
    private ToggleKt() {}

    /** Compose's {@code updateChangedFlags(flags)}: a restart block's $changed flags for the composable it calls again. */
    public static int D(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Version A's section header under this name: SnifferSectionsKt.sectionHeader (title over content). */
    public static void sectionHeader(String title, d90 content, ComposerScope composer, int changed) {
        SnifferSectionsKt.sectionHeader(title, content, wb1.of(composer), changed);
    }

    /** Version A's switch row with an icon under this name: SnifferSectionsKt.iconTextField. */
    public static void iconTextField(String title, gh1 icon, String subtitle, boolean checked, boolean enabled, StreamAction onCheckedChange,
            ComposerScope composer, int changed, int defaults) {
        SnifferSectionsKt.iconTextField(title, icon, subtitle, checked, enabled, onCheckedChange::writeTo, wb1.of(composer), changed, defaults);
    }

    /**
     * Version A's string-list field (StringListScreen's text field): hands on to
     * StringListEditor.kt's StringListField, which takes the row's free width.
     */
    public static void toggle(boolean enabled, String title, String text, ActionCallback onValueChange, boolean isError,
            androidx.compose.foundation.text.KeyboardOptions options, androidx.compose.runtime.Composer composer, int changed) {
        StringListEditorKt.StringListField(enabled, title, text, onValueChange, isError, options, composer, 0);
    }

    /** {@link #D} under the name version A's DNS list lambdas (ComposeContentLambda2) use. */
    public static int changedFlags(int flags) {
        return D(flags);
    }

    /**
     * Version A's editable list under the name its DNS list lambdas use: the settings' editable
     * list (SettingsListKt.renderSettingsList), onChange getting the new list, check refusing an
     * entry with its message.
     */
    public static void editableList(String key, String title, List entries, ActionCallback onChange, String empty, Object placeholder,
            String summary, ActionCallback check, Object unused1, Object unused2, ComposerScope composer, int changed, int defaults) {
        SettingsListKt.renderSettingsList(key, title, entries, onChange::writeTo, empty, placeholder, summary, check == null ? null : check::writeTo,
                unused1, unused2, composer, changed, defaults);
    }

    /**
     * Version A's labelled switch row (the DNS list lambdas' kind 6): SettingsComponents.ToggleItem
     * with text and detail, checked, a tap handing the new value to onClick.
     */
    public static void labeledRow(String text, ActionCallback onClick, boolean checked, String detail, ComposerScope composer, int changed) {
        SettingsComponents.ToggleItem(text, checked, onClick::writeTo, detail == null ? "" : detail, new gh1(SettingsIcons.toggle), wb1.of(composer), 0);
    }

    /** Returns an immutable set holding only element. */
    public static Set singleton(Object element) {
        return Collections.singleton(element);
    }
}
