package unnamed;

import java.util.Collections;
import java.util.List;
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
