package unnamed;

import androidx.compose.ui.Alignment;

/** compose-ui's horizontal Alignment (held as {@link #alignment}) under the name UiUtils uses. */
public final class HorizontalAlignment {
    public final Alignment.Horizontal alignment;

    public HorizontalAlignment(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }
}
