/*
 * Holds a color as hue a, saturation b, lightness c and alpha d, and b() converts it to RGB with
 * the standard HSL formula; a() goes through that result. The static block builds H, S and L
 * components, followed by gi0.a. c() returns the instance itself, and equality compares all four
 * floats with Float.compare.
 */
package unnamed;

public final class xz1 implements rh0
{
    public static final kv1 e = new kv1((byte) 3);
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    static {
        zw alpha = gi0.a;
        ip2 components = kt5.H();
        // Components are created in the order H, S, L, and only H gets 360 as its upper bound; the
        // others end at 1.
        for (int i = 0; i < 3; i++) {
            char name = "HSL".charAt(i);
            components.add(new zw(String.valueOf(name), 0.0F, name == 'H' ? 360.0F : 1.0F));
        }
        components.add(gi0.a);
        kt5.D(components);
    }

    public xz1(final float hue, final float saturation, final float lightness, final float alpha) {
        this.a = hue;
        this.b = saturation;
        this.c = lightness;
        this.d = alpha;
    }

    // One RGB channel, selected by its offset on the 12-step hue wheel.
    public static final float d(final double hue, final double saturation, final double lightness, final int offset) {
        // hue arrives already divided by 30, so k walks a 12-step wheel. For red (hue 0, s 1, l
        // 0.5), the red channel uses k 0, giving min -3, clamped to -1, so the channel is 0.5 +
        // 0.5 = 1.
        final double k = (offset + hue) % 12.0;
        final double chroma = Math.min(lightness, 1.0 - lightness) * saturation;
        final double min = Math.min(k - 3.0, Math.min(9.0 - k, 1.0));
        // min never exceeds 1 and is clamped at -1, so the channel stays within lightness ±
        // chroma.
        return (float)(lightness - chroma * (min < -1.0 ? -1.0 : min));
    }

    @Override
    public final wi6 a() {
        return this.b().a();
    }

    @Override
    public final wh4 b() {
        final double saturation = this.b;
        final float alpha = this.d;
        final float lightness = this.c;
        // Saturation below 1e-7 yields gray: all three channels equal lightness, and hue is
        // ignored.
        if (saturation < 1.0E-7) {
            return wh4.f.d(lightness, lightness, lightness, alpha);
        }
        final float hue = this.a;
        // A NaN hue counts as 0. Adding 360 before the second modulo brings negatives into range,
        // so -30 becomes 330, which is sector 11.
        final double sector = ((Float.isNaN(hue) ? 0.0F : hue) % 360.0f + 360.0f) % 360.0f / 30.0;
        final double light = lightness;
        // Offsets 0, 8 and 4 yield red, green and blue, in that order.
        return fz4.h.d(d(sector, saturation, light, 0), d(sector, saturation, light, 8), d(sector, saturation, light, 4), alpha);
    }

    @Override
    public final xz1 c() {
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof xz1)) {
            return false;
        }
        final xz1 other = (xz1)o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        return Float.compare(this.a, other.a) == 0 && Float.compare(this.b, other.b) == 0 && Float.compare(this.c, other.c) == 0 && Float.compare(this.d, other.d) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.d) + ay3.g(this.c, ay3.g(this.b, Float.hashCode(this.a) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "HSL(h=" + this.a + ", s=" + this.b + ", l=" + this.c + ", alpha=" + this.d + ")";
    }
}
