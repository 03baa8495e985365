/*
 * Corner size given in dp and turned into pixels through the density. Equality allows near-equal
 * floats, and the text form shows the value with a ".dp" suffix.
 */
package unnamed;

public final class CornerSizeDp implements FractionSource {
    public final float size;

    public CornerSizeDp(float size) {
        this.size = size;
    }

    @Override
    public final float sample(long shapeSize, androidx.compose.ui.unit.Density density) {
        // The shape size is ignored, so the corner stays the same in pixels whatever the shape's
        // dimensions.
        return this.size * density.getDensity();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerSizeDp)) {
            return false;
        }
        return FloatUtils.nearEqual(this.size, ((CornerSizeDp) obj).size);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
