package unnamed;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;

import kotlin.jvm.functions.Function1;

/**
 * The style of one system bar in edge-to-edge mode (androidx.activity.SystemBarStyle.auto): the
 * scrim drawn behind the bar in light and in dark mode, and the detector that tells which
 * mode applies.
 */
public final class EdgeToEdgeStyle {
    public final SystemBarStyle style;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public EdgeToEdgeStyle(int lightScrim, int darkScrim, ColorProvider detectDarkMode) {
        style = SystemBarStyle.auto(lightScrim, darkScrim, (Function1<Resources, Boolean>) (Function1) detectDarkMode);
    }
}
