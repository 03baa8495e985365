package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Version B's name for foundation's {@code RoundedCornerShape(size.dp)}. */
public final class qw4 {
    private qw4() {
    }

    /** {@code RoundedCornerShape(size.dp)}. */
    public static Shape a(float size) {
        return HomeLayoutCalls.rounded(size);
    }
}
