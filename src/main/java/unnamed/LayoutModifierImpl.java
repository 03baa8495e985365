package unnamed;

/**
 * Layout node whose measurement is delegated entirely to measureBlock, which receives the scope,
 * the measurable and the packed constraints wrapped as ConstraintsValue.
 */
public final class LayoutModifierImpl extends SerializerInstance implements LayoutMeasurer {
    public TriFunction measureBlock;

    @Override
    public final NodeHost measure(MeasureContext measureScope, MeasurableItem measurable, long j) {
        // measureBlock must be assigned before measure is called.
        return (NodeHost) this.measureBlock.invoke(measureScope, measurable, new ConstraintsValue(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
