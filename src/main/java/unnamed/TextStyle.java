package unnamed;

/** compose-ui's TextStyle (held as {@link #style}) under the short name UiUtils uses. */
public final class TextStyle {
    public final androidx.compose.ui.text.TextStyle style;

    public TextStyle(androidx.compose.ui.text.TextStyle style) {
        this.style = style;
    }
}
