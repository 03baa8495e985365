/*
 * Shared CIE xy chromaticity constants and a factory for RGB color spaces. The static block
 * assigns every final field once, when the class loads. createColorSpace combines a white point, a
 * transfer function and three primaries into an RgbColorSpace.
 */
package unnamed;

public abstract class ColorSpaces {
    public static final NamedColorSpace acesColorSpace;
    public static final Chromaticity bluePoint;
    public static final Chromaticity greenPoint;
    public static final Chromaticity nearZeroBlue;
    public static final Chromaticity p3Red;
    public static final Chromaticity rec2020Red;
    public static final Chromaticity rec709Blue;
    public static final Chromaticity rec709Green;
    public static final Chromaticity rec709Red;
    public static final Chromaticity unitGreen;

    public static final RgbColorSpace createColorSpace(String name, NamedColorSpace whitePoint, TransferFunction transferFunction, Chromaticity red, Chromaticity green, Chromaticity blue) {
        return new RgbColorSpace(name, whitePoint, transferFunction, red, green, blue, new IndexedLambda(25));
    }

    static {
        // Each value is an (x, y) pair. The first three match the Rec. 709 red, green and blue
        // primaries.
        rec709Red = new Chromaticity(0.64, 0.33);
        rec709Green = new Chromaticity(0.3, 0.6);
        rec709Blue = new Chromaticity(0.15, 0.06);
        acesColorSpace = new NamedColorSpace("ACES", new Chromaticity(0.32168, 0.33767));
        // These three values match the ACES AP0 primaries. Blue has a negative y, which lies
        // outside the visible locus.
        rec2020Red = new Chromaticity(0.7347, 0.2653);
        unitGreen = new Chromaticity(0.0, 1.0);
        nearZeroBlue = new Chromaticity(0.0001, -0.077);
        // These three values match the ACES AP1 primaries.
        p3Red = new Chromaticity(0.713, 0.293);
        greenPoint = new Chromaticity(0.165, 0.83);
        bluePoint = new Chromaticity(0.128, 0.044);
    }
}
