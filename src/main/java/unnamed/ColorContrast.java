/*
 * Derives one score from the hue angle and chroma of the components returned by
 * Delays.labFromArgb.
 */
package unnamed;

public final class ColorContrast {

    // -0.5 plus a chroma-scaled cosine of the hue angle shifted by 50 degrees
    public static double contrastRatio(ArgbColor color) {
        color.getClass();
        double[] RGBColor = Delays.labFromArgb(color.argb);
        // The angle is converted to degrees and folded into [0, 360). Example: components 3 and 4
        // give chroma 5, hue 53.13, shifted 3.13, and a result of about -0.5 + 0.1119 × 0.9985 ≈
        // -0.388.
        double hue = (Math.atan2(RGBColor[2], RGBColor[1]) * 57.29577951308232) % 360.0;
        if (hue < 0) hue += 360.0;

        double chroma = Math.hypot(RGBColor[1], RGBColor[2]);
        double scaledChroma = 0.02 * Math.pow(chroma, 1.07);
        hue = (hue - 50.0) % 360.0;
        if (hue < 0) hue += 360.0;
        return -0.5 + scaledChroma * Math.cos(hue * 0.017453292519943295);
    }
}
