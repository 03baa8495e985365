package unnamed;

import androidx.compose.ui.Alignment;

/** compose-ui's vertical Alignment (held as {@link #alignment}) under the name UiUtils uses. */
public final class VerticalAlignment {
    public final Alignment.Vertical alignment;

    public VerticalAlignment(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }
}
