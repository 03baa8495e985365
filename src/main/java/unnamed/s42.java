package unnamed;

import androidx.compose.ui.graphics.vector.VectorPainterKt;

/** Version A's name for androidx's {@code rememberVectorPainter}. */
public final class s42 {
    private s42() {
    }

    /** {@code rememberVectorPainter(image)}: a painter that draws the vector image. */
    public static jz2 K(gh1 image, pa0 composer) {
        return new jz2(VectorPainterKt.rememberVectorPainter(image.vector, composer, 0));
    }
}
