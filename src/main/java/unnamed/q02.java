package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

/** Version A's name for androidx's {@code painterResource}. */
public final class q02 {
    private q02() {
    }

    /** {@code painterResource(id)}: a painter for the drawable (vector or bitmap) with this id. */
    public static jz2 x(int id, pa0 composer) {
        return new jz2(PainterResources_androidKt.painterResource(id, composer, 0));
    }
}
