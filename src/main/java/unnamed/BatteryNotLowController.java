/*
 * Holds a transform function and three boolean states, all starting false. isBatteryNotLow reads
 * one of those states. mapFloat boxes a float, passes it through the transform and unboxes the
 * result. observe runs the given block in a scope through SuspendRunner.
 */
package unnamed;

public final class BatteryNotLowController implements ControllableState {

    public final dx1 transform;

    public final ControllerListener listener;

    public final MutationGuard listeners;

    public final MutableStateHolder batteryNotLow;

    public final MutableStateHolder pending;

    public final MutableStateHolder active;

    public BatteryNotLowController(dx1 transform) {
        this.transform = transform;
        // The listener is handed this instance while the constructor is still running, before the
        // state fields below are set.
        this.listener = new ControllerListener(this);
        this.listeners = new MutationGuard();
        Boolean bool = Boolean.FALSE;
        this.batteryNotLow = StateFactory.create(bool);
        this.pending = StateFactory.create(bool);
        this.active = StateFactory.create(bool);
    }

    @Override
    public final boolean isBatteryNotLow() {
        return ((Boolean) this.batteryNotLow.getValue()).booleanValue();
    }

    @Override
    public final float mapFloat(float f2) {
        // The transform must return a Number, or the cast throws ClassCastException.
        return ((Number) this.transform.apply(Float.valueOf(f2))).floatValue();
    }

    @Override
    public final Object observe(MutationPriority priority, hx1 block, vw0 continuation) {
        Object e2 = SuspendRunner.runScoped(new DispatchedBlock(this, priority, block, null, (byte) 18), continuation);
        // Passes xy0.COROUTINE_SUSPENDED through unchanged when the scoped run suspends. Any other
        // result is replaced by a96.a.
        return e2 == xy0.COROUTINE_SUSPENDED ? e2 : a96.a;
    }
}
