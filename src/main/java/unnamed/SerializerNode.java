/*
 * Node that carries a ThunkAction provider. createInstance wraps the provider in a new
 * SerializerImpl, and updateInstance puts it into an existing one.
 */
package unnamed;

final class SerializerNode extends SerializerNodeBase {
    public final ThunkAction serializerProvider;

    public SerializerNode(ThunkAction serializerProvider) {
        this.serializerProvider = serializerProvider;
    }

    @Override
    public final SerializerInstance createInstance() {
        return new SerializerImpl(serializerProvider);
    }

    @Override
    public final void updateInstance(SerializerInstance node) {
        ((SerializerImpl) node).provider = serializerProvider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SerializerNode)) {
            return false;
        }
        ThunkAction otherSerializerProvider = ((SerializerNode) other).serializerProvider;
        // Providers are compared by identity while hashCode calls the provider's hashCode. Equal
        // nodes share the same provider object, so they always hash alike.
        boolean sameSerializer = (serializerProvider == otherSerializerProvider);
        return sameSerializer;
    }

    @Override
    public final int hashCode() {
        return serializerProvider.hashCode();
    }
}
