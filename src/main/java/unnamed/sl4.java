package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Version A's name for material3's {@code Text}. The arguments follow Text's order; {@code defaults}
 * marks those left at Text's defaults, one bit per parameter of Text (0 text, 1 modifier,
 * 2 color, 4 fontSize, 6 fontWeight, 8 letterSpacing, 10 textAlign (version A's eg4), 11 lineHeight,
 * 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 17 style).
 */
public final class sl4 {
    private sl4() {
    }

    private static boolean given(int defaults, int bit) {
        return (defaults & (1 << bit)) == 0;
    }

    /** {@code Text(text, ...)}: one paragraph of text. */
    public static void b(String text, jk2 modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            eg4 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            ym4 style, pa0 composer, int changed, int changed1, int defaults) {
        TextCalls.text(text,
                given(defaults, 1) && modifier != null ? modifier : gk2.f,
                given(defaults, 2) ? color : TextCalls.UNSPECIFIED_COLOR,
                given(defaults, 4) ? fontSize : 0L,
                given(defaults, 6) ? fontWeight : null,
                given(defaults, 8) ? letterSpacing : 0L,
                null,
                given(defaults, 11) ? lineHeight : 0L,
                given(defaults, 12) ? overflow : 1,
                !given(defaults, 13) || softWrap,
                given(defaults, 14) ? maxLines : Integer.MAX_VALUE,
                given(defaults, 15) ? minLines : 1,
                eg4.aligned(given(defaults, 17) && style != null ? style.style : null, given(defaults, 10) ? textAlign : null),
                composer, 0, 0);
    }
}
