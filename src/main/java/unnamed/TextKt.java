package unnamed;

import androidx.compose.runtime.Composer;

/** material3's Text under the name UiUtils calls it by (text, modifier, colour and style; the rest at Text's defaults). */
public final class TextKt {
    private TextKt() {
    }

    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        UiUtilsComposablesKt.UiText(text, modifier, color, style == null ? null : style.style, ComposeBuilder.of(composer).composer, 0);
    }
}
