/*
 * Corner size given as a percentage of the shorter side of a shape, with value-based equality.
 */
package unnamed;

public final class CornerSize implements FractionSource {
    public final float percent;

    public CornerSize(float percent2) {
        this.percent = percent2;
        // Values outside 0 to 100 inclusive throw, so sample can never exceed the shorter side.
        if (percent2 < 0.0f || percent2 > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornerSize)) {
            return false;
        }
        // Float.compare is used, so 0.0 and -0.0 count as different.
        if (Float.compare(this.percent, ((CornerSize) other).percent) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CornerSize(size = ");
        stringBuilder.append(this.percent);
        stringBuilder.append("%)");
        return stringBuilder.toString();
    }

    @Override
    public float sample(long size, androidx.compose.ui.unit.Density density) {
        float minDimension = PackedSize.minDimension(size);
        // For example, 25 percent of a 200 by 100 size takes the minimum dimension 100 and gives a
        // corner of 25.
        return this.percent / 100.0f * minDimension;
    }
}
