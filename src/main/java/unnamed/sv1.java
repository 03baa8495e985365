package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Version B's holder of androidx's {@link FontWeight} constants its home cards use. */
public final class sv1 {
    /** {@code FontWeight.Normal}. */
    public static final FontWeight i = FontWeight.Companion.getNormal();
    /** {@code FontWeight.Medium}. */
    public static final FontWeight j = FontWeight.Companion.getMedium();
    /** {@code FontWeight.SemiBold}. */
    public static final FontWeight k = FontWeight.Companion.getSemiBold();

    private sv1() {
    }
}
