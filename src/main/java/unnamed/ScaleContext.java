/*
 * A context element that also reports a scale. Each context operation delegates to a
 * ContextElementsKt helper with this element as the receiver.
 */
package unnamed;

/**
 * A context element with a fixed scale: 0 for variant 0, 1 otherwise.
 */
public final class ScaleContext implements ScaleElement {
    /**
     * Shared variant 0 instance, whose getScale returns 0.
     */
    public static final ScaleContext DEFAULT = new ScaleContext(0);

    public ScaleContext(int v){
        this.variant = v;
    }

    public final int variant;


    @Override
    public Object fold(Object initial, TwoArgAction operation) {
        switch(variant){
            // The element folds as itself alone: operation runs once, with initial and this.
            case 0: return operation.invoke(initial,this);
            default: return operation.invoke(initial,this);
        }
    }

    @Override
    public Element get(Key key) {
        switch(variant){
            case 0: return ContextElementsKt.get(this, key);
            default: return ContextElementsKt.get(this, key);
        }
    }

    @Override
    public Job minusKey(Key key) {
        // Removing a key and combining contexts are both left to the shared helpers, so this class
        // keeps no state beyond its variant.
        switch(variant){
            case 0:  return ContextElementsKt.minusKey(this, key);
            default: return ContextElementsKt.minusKey(this, key);
        }
    }

    @Override
    public Job plus(Job context) {
        switch(variant){
            case 0:  return ContextElementsKt.plus(this, context);
            default:  return ContextElementsKt.plus(this, context);
        }
    }

    @Override
    public float getScale() {
        switch (variant){
            case 0:  return 0;
            default: return 1;
        }
    }
}
