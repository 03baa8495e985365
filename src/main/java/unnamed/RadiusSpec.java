/*
 * Holds corner radius settings: cornerRadius is a plain mutable float, while topEnd and
 * bottomStart live in FloatState holders.
 */
package unnamed;

public final class RadiusSpec {
    /**
     * Built once from save and restore lambdas through SaverFactory.of.
     */
    public static final MultiCache DEFAULT = SaverFactory.of(new SaveLambda((byte) 9), new RestoreLambda((byte) 26));
    public float cornerRadius;
    public final FloatState topEnd;
    public final FloatProvider shape;
    public final FloatState bottomStart;

    /**
     * Note the parameter order: bottomStart comes before topEnd.
     */
    public RadiusSpec(float cornerRadius, float bottomStart, float topEnd) {
        this.cornerRadius = cornerRadius;
        this.topEnd = new FloatState(topEnd);
        this.shape = new ValueProvider((byte) 2);
        this.bottomStart = new FloatState(bottomStart);
    }
}
