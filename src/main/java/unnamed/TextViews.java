package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

/**
 * material3's {@code Text} for a String under the descriptive name, in the form version A's network
 * rows call it (no autoSize); hands on to {@link hz5#b}, whose {@code defaults} bits it shares.
 */
public final class TextViews {
    private TextViews() {
    }

    /** {@code Text(text, ...)}; autoSize is left at its default. */
    public static void text(String text, dj3 modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, nt5 textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TypeStyle style, Composer composer, int changed, int changed1, int defaults) {
        hz5.b(text, modifier, color, null, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, (ym4) style, composer, changed,
                changed1, defaults | (1 << 3));
    }
}
