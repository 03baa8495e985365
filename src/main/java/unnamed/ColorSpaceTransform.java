/*
 * Converts a packed color long through three n60 spaces, with optional per-channel scaling of the
 * middle components. The three-argument constructor stores the original destination as
 * sourceSpace, the adapted source as destinationSpace and the adapted destination as
 * connectionSpace, and precomputes the scale. transform then runs d and e of the adapted source,
 * scales the three results if factors exist, and passes them to the adapted destination's f along
 * with the original destination.
 */
package unnamed;

public class ColorSpaceTransform {
    public final n60 sourceSpace;
    public final n60 destinationSpace;
    public final n60 connectionSpace;
    public final float[] scaleFactors;

    public ColorSpaceTransform(n60 source, n60 destination, int intent) {
        this(destination, adapt(source), adapt(destination), computeScale(source, destination, intent));
    }

    /**
     * A space whose b passes zv4.x with the given mask is replaced by c45.n(space). Any other
     * space is used unchanged.
     */
    private static n60 adapt(n60 space) {
        return zv4.x(space.b, 12884901888L) ? c45.n(space) : space;
    }

    // Only intent 3 with exactly one side in the checked model gets per-channel scaling.
    private static float[] computeScale(n60 source, n60 destination, int intent) {
        float[] reference = ys4.k;
        float[] scale = null;
        if (intent == 3) {
            boolean sourceInModel = zv4.x(source.b, 12884901888L);
            boolean destinationInModel = zv4.x(destination.b, 12884901888L);
            if ((!sourceInModel || !destinationInModel) && (sourceInModel || destinationInModel)) {
                gz4 whitePoint = ((jk3) (!sourceInModel ? destination : source)).d;
                float[] sourceValues;
                if (sourceInModel) {
                    sourceValues = whitePoint.a();
                } else {
                    sourceValues = reference;
                }
                if (destinationInModel) {
                    reference = whitePoint.a();
                }
                // Each channel is a ratio between the checked side's white point and ys4.k.
                // Example: a checked source with white point {a0,a1,a2} gives {a0/k0, a1/k1,
                // a2/k2}, and a checked destination gives {k0/a0, k1/a1, k2/a2}.
                scale = new float[]{sourceValues[0] / reference[0], sourceValues[1] / reference[1], sourceValues[2] / reference[2]};
            }
        }
        // A null result makes transform skip scaling entirely.
        return scale;
    }

    public ColorSpaceTransform(n60 sourceSpace, n60 destinationSpace, n60 connectionSpace, float[] scaleFactors) {
        this.sourceSpace = sourceSpace;
        this.destinationSpace = destinationSpace;
        this.connectionSpace = connectionSpace;
        this.scaleFactors = scaleFactors;
    }

    public long transform(long j) {
        float h = y50.h(j);
        float g = y50.g(j);
        float e = y50.e(j);
        float d = y50.d(j);
        n60 space = this.destinationSpace;
        // d packs two floats into one long: the high 32 bits hold the first and the low 32 bits
        // hold the second.
        long d2 = space.d(h, g, e);
        float intBitsToFloat = Float.intBitsToFloat((int) (d2 >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (d2 & 4294967295L));
        float e2 = space.e(h, g, e);
        float[] fArr = this.scaleFactors;
        if (fArr != null) {
            intBitsToFloat *= fArr[0];
            intBitsToFloat2 *= fArr[1];
            e2 *= fArr[2];
        }
        // The fourth unpacked component, from y50.d, is passed through unscaled.
        return this.connectionSpace.f(intBitsToFloat, intBitsToFloat2, e2, d, this.sourceSpace);
    }
}
