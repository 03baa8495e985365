/*
 * Standard D50 and D65 white points, given as CIE xy chromaticity coordinates.
 */
package unnamed;

public abstract class WhitePoints {
   public static final NamedWhitePoint D50 = new NamedWhitePoint("D50", new Chromaticity(0.3457, 0.3585));
   public static final NamedWhitePoint D65 = new NamedWhitePoint("D65", new Chromaticity(0.3127, 0.329));
}
