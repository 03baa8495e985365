package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

/** Compose's {@code updateChangedFlags} under the name the settings' lambdas use, and version A's editable settings list. */
public final class SettingsListKt {
    private SettingsListKt() {
    }

    /**
     * Version A's editable settings list (SettingsPage's DnsList): title and summary over the
     * entries, each removable, or empty when there are none, and a field that adds an entry unless
     * check (input to its refusal message, or null) refuses it; onChange gets the new list. The
     * placeholder and the two trailing arguments are null where it is called.
     */
    public static void renderSettingsList(String key, String title, List entries, kotlin.jvm.functions.Function1 onChange, String empty, Object placeholder,
            String summary, kotlin.jvm.functions.Function1 check, Object unused1, Object unused2, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SettingsPageKt.DnsList(key, title, entries, onChange::invoke, empty, summary, check == null ? null : (StreamAction) check::invoke, composer, 0);
    }

    /** A restart block's $changed flags for the composable it calls again. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
