package unnamed;

import androidx.compose.ui.text.TextStyle;

/** Version A's name for androidx's {@link TextStyle} (the descriptive {@link TypeStyle}): the style it holds. */
public final class ym4 implements TypeStyle {
    public final TextStyle style;

    public ym4(TextStyle style) {
        this.style = style;
    }
}
