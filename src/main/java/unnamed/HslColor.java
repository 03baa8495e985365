/*
 * Holds an immutable HSL color and converts it to RGB with the formula in `channel`, evaluated
 * once each for red, green and blue. Conversion to a display color goes through RGB. Equality and
 * hashing compare all four components exactly.
 */
package unnamed;

/**
 * HSL color: hue in degrees (0–360), saturation, lightness and alpha as fractions (0–1).
 */
public final class HslColor implements ColorValue {
    public static final ColorConverter CONVERTER = new ColorConverter(22);
    public final float hue;
    public final float saturation;
    public final float lightness;
    public final float alpha;

    // Channels: H in 0..360, S and L in 0..1, then alpha
    static {
        ColorChannel alphaChannel = ChannelDefaults.ALPHA;
        ListBuilder channels = ListBuilders.newBuilder();
        // Picks the channel name with `charAt` on "HSL", so H gets an upper bound of 360 and S and
        // L get 1.
        for (int i = 0; i < 3; i++) {
            char channelName = "HSL".charAt(i);
            channels.add(new ColorChannel(String.valueOf(channelName), 0.0F, channelName == 'H' ? 360.0F : 1.0F));
        }
        channels.add(ChannelDefaults.ALPHA);
        ListBuilders.build(channels);
    }

    public HslColor(float hue, float saturation, float lightness, float alpha) {
        this.hue = hue;
        this.saturation = saturation;
        this.lightness = lightness;
        this.alpha = alpha;
    }

    // One RGB channel of the HSL-to-RGB conversion; offset 0, 8 and 4 give red, green and blue
    public static final float channel(double sector, double saturation, double lightness, int offset) {
        // Here `sector` is the hue divided by 30. For hue 120 (sector 4) with S=1 and L=0.5,
        // chroma is 0.5. Red (offset 0): position 4, min 1, giving 0. Green (offset 8): position
        // 0, min -3 clamped to -1, giving 1. Blue (offset 4): position 8, min 1, giving 0. The
        // result is pure green.
        double position = (offset + sector) % 12.0;
        double chroma = Math.min(lightness, 1.0 - lightness) * saturation;
        double min = Math.min(position - 3.0, Math.min(9.0 - position, 1.0));
        return (float) (lightness - chroma * (min < -1.0 ? -1.0 : min));
    }

    @Override
    public final DisplayColor toColor() {
        return toRgb().toColor();
    }

    @Override
    public final RgbColor toRgb() {
        double saturation = this.saturation;
        float alpha = this.alpha;
        float lightness = this.lightness;
        // Saturation below 1e-7 is treated as gray: all three RGB channels equal the lightness,
        // and the hue is ignored.
        if (saturation < 1e-07) {
            return RgbColor.FACTORY.of(lightness, lightness, lightness, alpha);
        }
        Number zero = 0;
        float hue = this.hue;
        // A NaN hue counts as 0. The double modulo wraps negative hues, so -30 becomes 330 and
        // sector 11.
        double sector = ((Float.isNaN(hue) ? zero.floatValue() : hue) % 360.0F + 360.0F) % 360.0F / 30.0;
        double light = lightness;
        return ColorFactories.RGB.of(channel(sector, saturation, light, 0), channel(sector, saturation, light, 8),
                channel(sector, saturation, light, 4), alpha);
    }

    @Override
    public final HslColor toHsl() {
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        // `Float.compare` treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // `equals` consistent with `hashCode`.
        if (this == o) {
            return true;
        }
        if (!(o instanceof HslColor)) {
            return false;
        }
        HslColor other = (HslColor) o;
        if (Float.compare(hue, other.hue) != 0) {
            return false;
        }
        if (Float.compare(saturation, other.saturation) != 0) {
            return false;
        }
        if (Float.compare(lightness, other.lightness) != 0) {
            return false;
        }
        return Float.compare(alpha, other.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the four components in a fixed order with multiplier 31, so equal colors hash
        // the same.
        int hash = Float.hashCode(hue) * 31;
        int withSaturation = HashUtils.combine(saturation, hash, 31);
        int withLightness = HashUtils.combine(lightness, withSaturation, 31);
        return Float.hashCode(alpha) + withLightness;
    }

    @Override
    public final String toString() {
        return "HSL(h=" + hue + ", s=" + saturation + ", l=" + lightness + ", alpha=" + alpha + ")";
    }
}
