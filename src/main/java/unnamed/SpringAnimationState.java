package unnamed;

/**
 * Mutable spring progress: value is a plain field, target and velocity live in float cells, and
 * easing is a fixed flag supplier.
 */
public final class SpringAnimationState {
    public float value;
    public final ThunkAction easing;
    public final FloatCell target;
    public final FloatCell velocity;
    public static final ValueSaver stateSaver = Savers.create(new SaveLambda(25), new ColorProvider(24));

    /**
     * Arguments map to value, target and velocity, in that order.
     */
    public SpringAnimationState(float f, float f2, float f3) {
        this.target = new FloatCell(f2);
        this.easing = new FlagSupplier(2);
        this.value = f;
        this.velocity = new FloatCell(f3);
    }
}
