package unnamed;

/**
 * Keeps at most one CachedAnimation per instance in an observable cell. The first request creates
 * it and registers its child with the controller; later requests reuse it and refresh its mappers
 * and target.
 */
public final class SpecCache {
    public final MutableCell cachedValue;
    public final ConstraintController spec;
    public final Registry owner;

    public SpecCache(ConstraintController constraintController, Registry registry, String str) {
        this.spec = constraintController;
        this.owner = registry;
        this.cachedValue = JsonObjects.mutableOf(null);
    }

    public final CachedAnimation getOrCreate(StreamAction streamAction, Object obj, AnimVector vector, StreamAction streamAction2) {
        MutableCell cell = this.cachedValue;
        CachedAnimation animation = (CachedAnimation) cell.getValue();
        ConstraintController constraintController = this.spec;
        // Creation runs once. The mapper is applied twice to the controller's current value, once
        // for the child's initial value and once for the vector conversion, and the new vector is
        // reset before use.
        if (animation == null) {
            Object initialValue = streamAction2.apply(constraintController.state.currentValue());
            Object specKey = streamAction2.apply(constraintController.state.currentValue());
            AnimVector initialVector = (AnimVector) this.owner.converter.apply(specKey);
            initialVector.reset();
            TransitionChild child = new TransitionChild(constraintController, initialValue, initialVector, this.owner);
            animation = new CachedAnimation(this, child, streamAction, streamAction2);
            cell.setValue(animation);
            constraintController.children.add(child);
        }
        // These run on every call, so the latest mapper and spec factory replace the ones given at
        // creation.
        animation.valueMapper = streamAction2;
        animation.specFactory = streamAction;
        animation.update(constraintController.currentTarget(), obj, vector);
        return animation;
    }
}
