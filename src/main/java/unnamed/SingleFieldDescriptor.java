/*
 * Exposes one ff2 as its only field. Reading, writing and the schema all throw
 * IllegalStateException, so only getFields is usable.
 */
package unnamed;

public final class SingleFieldDescriptor implements ChildSerializersProvider {
    public final ff2 field;

    public SingleFieldDescriptor(ff2 decoder) {
        this.field = decoder;
    }

    @Override
    public final Object read(t21 in) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final ff2[] getFields() {
        // A new one-element array is built on each call, so callers cannot replace the stored
        // field through it.
        return new ff2[]{field};
    }

    @Override
    public final void write(dk1 writer, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final TypeDescriptor getSchema() {
        throw new IllegalStateException("unsupported");
    }
}
