/*
 * Value type for a tint color with a fixed blend mode numbered 3. Equality compares the colors
 * through ColorValue.areEqual, and toString prints the color and the name of blend mode 3.
 */
package unnamed;

public final class HazeTintColor {
    public final long color;

    public HazeTintColor(long color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof HazeTintColor)) {
            return false;
        }

        HazeTintColor that = (HazeTintColor) obj;
        return ColorValue.areEqual(this.color, that.color);
    }

    /**
     * Mixes the color's hash with the same constant 3 that toString names, so a color hash h gives
     * 31 * h + 3.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.color);
        result = result * 31 + 3;
        return result;
    }

    @Override
    public final String toString() {
        return HashMixer.concat("TintColorHazeColorEffect(color=", ColorFormat.describe(this.color), ", blendMode=", BlendModes.nameOf(3), ")");
    }
}
