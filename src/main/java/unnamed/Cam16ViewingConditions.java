/*
 * Builds, once at class load, the default viewing conditions of a CAM16-style colour appearance
 * model from the white point and matrix in ColorSpaceConstants; defaultConditions is the only
 * instance made here.
 */
package unnamed;

public final class Cam16ViewingConditions {
    public static final Cam16ViewingConditions defaultConditions;
    public final float achromaticResponse;
    public final float brightness;
    public final float chromaticInduction;
    public final float colorfulnessFactor;
    public final float surroundFactor;
    public final float degreeOfAdaptation;
    public final float[] whitePoint;
    public final float luminanceFactor;
    public final float luminanceRoot;
    public final float baseLightness;

    public Cam16ViewingConditions(float achromaticResponse, float brightness, float chromaticInduction, float colorfulnessFactor, float surroundFactor, float degreeOfAdaptation, float[] whitePoint, float luminanceFactor, float luminanceRoot, float baseLightness) {
        this.achromaticResponse = achromaticResponse;
        this.brightness = brightness;
        this.chromaticInduction = chromaticInduction;
        this.colorfulnessFactor = colorfulnessFactor;
        this.surroundFactor = surroundFactor;
        this.degreeOfAdaptation = degreeOfAdaptation;
        this.whitePoint = whitePoint;
        this.luminanceFactor = luminanceFactor;
        this.luminanceRoot = luminanceRoot;
        this.baseLightness = baseLightness;
    }

    static {
        float[] defaultWhitePoint = ColorSpaceConstants.whitePoint;
        // Adapting luminance La, computed from fixed constants, comes to about 11.73.
        float adaptingLuminance = (float) (Math.pow(0.5689655172413793d, 3.0d) * 100.0d * 63.66197723675813d / 100.0d);
        float[][] transformMatrix = ColorSpaceConstants.matrix;
        // Each channel's white is the white point times one matrix row.
        float rW = (defaultWhitePoint[0] * transformMatrix[0][0]) + (defaultWhitePoint[1] * transformMatrix[0][1]) + (defaultWhitePoint[2] * transformMatrix[0][2]);
        float gW = (defaultWhitePoint[0] * transformMatrix[1][0]) + (defaultWhitePoint[1] * transformMatrix[1][1]) + (defaultWhitePoint[2] * transformMatrix[1][2]);
        float bW = (defaultWhitePoint[0] * transformMatrix[2][0]) + (defaultWhitePoint[1] * transformMatrix[2][1]) + (defaultWhitePoint[2] * transformMatrix[2][2]);
        // Degree of adaptation D = 1 - 0.2777778 * exp((-La - 42) / 92), clamped to [0, 1]; with
        // La near 11.73 it is about 0.845, so the clamp leaves it unchanged.
        float cWa = (-adaptingLuminance - 42.0f) / 92.0f;
        float adaptationBase = 1.0f - (((float) Math.exp(cWa)) * 0.2777778f);
        float adaptation = adaptationBase * 1.0f;
        double d = adaptation;
        if (d > 1.0d) {
            adaptation = 1.0f;
        } else if (d < 0.0d) {
            adaptation = 0.0f;
        }
        // Gain D * 100 / white + 1 - D: D = 1 scales each white channel to 100, and D = 0 gives a
        // gain of 1.
        float rGain = ((100.0f / rW) * adaptation) + 1.0f - adaptation;
        float gGain = ((100.0f / gW) * adaptation) + 1.0f - adaptation;
        float bGain = ((100.0f / bW) * adaptation) + 1.0f - adaptation;
        float[] rgbDa = {rGain, gGain, bGain};
        // k = 1 / (5La + 1); the luminance factor 0.1(1 - k^4)^2 cbrt(5La) + k^4 La comes to about
        // 0.388 for La near 11.73.
        float k = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float k4 = k * k * k * k;
        float oneMinusK4 = 1.0f - k4;
        float lumAdaptation = (0.1f * oneMinusK4 * oneMinusK4 * ((float) Math.cbrt(adaptingLuminance * 5.0d))) + (k4 * adaptingLuminance);
        // n divides a fixed term by the white point's second component; if that component is 100,
        // n ≈ 0.184, giving 1.48 + sqrt(n) ≈ 1.909 and 0.725 / n^0.2 ≈ 1.017.
        float achromaticResponse = (float) (Math.pow(0.5689655172413793d, 3.0d) * 100.0d) / defaultWhitePoint[1];
        double acR = achromaticResponse;
        float achromaticResponse2 = (float) Math.sqrt(acR);
        float brightness = achromaticResponse2 + 1.48f;
        float surroundFactor = 0.725f / ((float) Math.pow(acR, 0.20000000298023224d));
        // The adapted white channels are raised to 0.42, then compressed as 400x / (x + 27.13) and
        // summed with weights 2, 1 and 0.05.
        float[] transform = {(float) Math.pow((rgbDa[0] * lumAdaptation) * rW / 100.0f, 0.41999998688697815d), (float) Math.pow((rgbDa[1] * lumAdaptation) * gW / 100.0f, 0.41999998688697815d), (float) Math.pow((rgbDa[2] * lumAdaptation) * bW / 100.0f, 0.41999998688697815d)};
        float rAdapted = transform[0];
        float gAdapted = transform[1];
        float bAdapted = transform[2];
        float[] transform2 = {(rAdapted * 400.0f) / (27.13f + rAdapted), (gAdapted * 400.0f) / (gAdapted + 27.13f), (bAdapted * 400.0f) / (bAdapted + 27.13f)};
        float achromaticResponse3 = ((transform2[0] * 2.0f) + transform2[1] + (transform2[2] * 0.05f)) * surroundFactor;
        // Slots receive n as achromaticResponse, the white response as brightness, the 0.725 /
        // n^0.2 factor as both chromaticInduction and colorfulnessFactor, and 1.48 + sqrt(n) as
        // baseLightness.
        defaultConditions = new Cam16ViewingConditions(achromaticResponse, achromaticResponse3, surroundFactor, surroundFactor, 0.69000006f, 1.0f, rgbDa, lumAdaptation, (float) Math.pow(lumAdaptation, 0.25d), brightness);
    }
}
