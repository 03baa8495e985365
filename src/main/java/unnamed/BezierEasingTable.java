/*
 * Precomputes 101 samples of a cubic Bézier easing curve and reads them back with linear
 * interpolation. The static block fills samples[i] with the curve's y value at the point where its
 * x value equals i/100. interpolateCurve then returns an interpolated position together with the
 * slope of the segment the input fell in.
 */
package unnamed;

public abstract class BezierEasingTable {
    public static final float[] samples = new float[101];

    static {
        float[] inverseSamples = new float[101];
        // low is not reset between targets: targets rise with i and the x polynomial rises with t,
        // so each root lies above the previous one and the search can resume from there.
        float low = 0.0F;
        float inverseLow = 0.0F;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0F;
            float high = 1.0F;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            // bisect for the curve parameter whose x coordinate matches the target
            while (true) {
                t = (high - low) / 2.0F + low;
                oneMinusT = 1.0F - t;
                weight = t * 3.0F * oneMinusT;
                cube = t * t * t;
                float x = (t * 0.35000002F + oneMinusT * 0.175F) * weight + cube;
                // The loop ends only when x is within 1e-5 of the target, so that tolerance sets
                // the accuracy; there is no iteration limit.
                if (Math.abs(x - target) < 1e-05) {
                    break;
                }
                if (x > target) {
                    high = t;
                    continue;
                }
                low = t;
            }
            // Evaluates the y polynomial, whose inner coefficients are 0.5 and 1 instead of 0.175
            // and 0.35, at the parameter just found.
            samples[i] = (oneMinusT * 0.5F + t) * weight + cube;
            float inverseHigh = 1.0F;
            float s;
            float oneMinusS;
            float inverseWeight;
            float inverseCube;
            while (true) {
                s = (inverseHigh - inverseLow) / 2.0F + inverseLow;
                oneMinusS = 1.0F - s;
                inverseWeight = s * 3.0F * oneMinusS;
                inverseCube = s * s * s;
                float x = (oneMinusS * 0.5F + s) * inverseWeight + inverseCube;
                if (Math.abs(x - target) < 1e-05) {
                    break;
                }
                if (x > target) {
                    inverseHigh = s;
                    continue;
                }
                inverseLow = s;
            }
            inverseSamples[i] = (s * 0.35000002F + oneMinusS * 0.175F) * inverseWeight + inverseCube;
        }
        inverseSamples[100] = 1.0F;
        // The loop stops before i reaches 100, so the end point is written directly.
        samples[100] = 1.0F;
    }

    public static CurvePoint interpolateCurve(float f) {
        float velocity = 0.0F;
        float position = 1.0F;
        float fClamp = MathUtils.clamp(f, 0.0F, 1.0F);
        // For f = 0.257 the index is 25, and position is samples[25] plus 0.007 times velocity,
        // where velocity is the step from samples[25] to samples[26] divided by 0.01.
        int index = (int) (100.0F * fClamp);
        // At f = 1 the index is 100 and there is no next sample, so the result is position 1 with
        // velocity 0.
        if (index < 100) {
            float start = index / 100.0F;
            int next = index + 1;
            float[] table = BezierEasingTable.samples;
            float startValue = table[index];
            velocity = (table[next] - startValue) / (next / 100.0F - start);
            position = (fClamp - start) * velocity + startValue;
        }
        return new CurvePoint(position, velocity);
    }
}
