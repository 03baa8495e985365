/*
 * Spring-shaped easing curve evaluated in closed form from three constants, plus a helper that
 * shifts and scales a pair by the same constants and packs the result.
 */
package unnamed;

public final class DampedSpringEasing implements hw0, r43 {

    public final float omega;

    public final float decay;

    public final float ratio;

    public DampedSpringEasing() {
        // With these defaults omega is about 2.452 and ratio about -3.042, so transform(0) gives 0
        // and transform(1) gives about 0.9993.
        omega = (float) (Math.sqrt(24.05716559930144) / 2.0);
        decay = -7.4612823F;
        ratio = -7.4612823F / omega;
    }

    public DampedSpringEasing(float decay, float omega, float ratio) {
        this.decay = decay;
        this.omega = omega;
        this.ratio = ratio;
    }

    // damped spring response: 1 - e^(decay * t) * (cos(omega * t) - ratio * sin(omega * t))
    @Override
    public float transform(float fraction) {
        double t = fraction;
        float cp2 = (float) ((Math.sin(omega * t) * ratio + -Math.cos(omega * t)) * Math.exp(decay * t) + 1.0);
        return cp2;
    }

    @Override
    public long computeVelocity(float x, float y) {
        float cx = (x + decay) / omega;
        float cy = (y + ratio) / omega;

        return PackedOffset.pack(cx, cy);
    }

}
