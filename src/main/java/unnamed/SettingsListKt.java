package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's {@code updateChangedFlags} under the name the settings' lambdas use. */
public final class SettingsListKt {
    private SettingsListKt() {
    }

    /** A restart block's $changed flags for the composable it calls again. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
