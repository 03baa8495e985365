package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

/** Version B's name for material3's {@code Text}. {@code defaults} marks the parameters left at Text's defaults, one bit per parameter of Text (0 text, 1 modifier, 2 color, 3 autoSize, 4 fontSize, 6 fontWeight, 8 letterSpacing, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, then style: 17 for a String, 18 for an AnnotatedString). */
public final class hz5 {
    private hz5() {
    }

    private static boolean given(int defaults, int bit) {
        return (defaults & (1 << bit)) == 0;
    }

    /** {@code Text(text, ...)} for a String. */
    public static void b(String text, dj3 modifier, long color, d00 autoSize, long fontSize, FontWeight fontWeight, long letterSpacing, nt5 textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, ym4 style, Composer composer, int changed, int changed1, int defaults) {
        call(text, null, modifier, color, autoSize, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, defaults, 17);
    }

    /** {@code Text(text, ...)} for an AnnotatedString; no inline content, no layout callback. */
    public static void c(AnnotatedString text, dj3 modifier, long color, d00 autoSize, long fontSize, FontWeight fontWeight, long letterSpacing, nt5 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, ym4 style, Composer composer,
            int changed, int changed1, int defaults) {
        call(null, text, modifier, color, autoSize, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, defaults, 18);
    }

    private static void call(String text, AnnotatedString annotated, dj3 modifier, long color, d00 autoSize, long fontSize, FontWeight fontWeight, long letterSpacing,
            nt5 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, ym4 style, Composer composer, int defaults, int styleBit) {
        HomeMaterialCalls.autoText(text, annotated,
                given(defaults, 1) && modifier != null ? modifier : aj3.g,
                given(defaults, 2) ? color : 0L,
                given(defaults, 3) && autoSize != null ? autoSize.size : null,
                given(defaults, 4) ? fontSize : 0L,
                given(defaults, 6) ? fontWeight : null,
                given(defaults, 8) ? letterSpacing : 0L,
                given(defaults, 10) && textAlign != null ? textAlign.a : 0,
                given(defaults, 11) ? lineHeight : 0L,
                given(defaults, 12) ? overflow : 1,
                !given(defaults, 13) || softWrap,
                given(defaults, 14) ? maxLines : Integer.MAX_VALUE,
                given(defaults, 15) ? minLines : 1,
                given(defaults, styleBit) && style != null ? style.style : null,
                composer, 0, 0);
    }
}
