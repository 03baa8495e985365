/*
 * Serves as a base for property references with no bound receiver: invoke reads the property by
 * delegating to get, and toKProperty returns the reference itself.
 */
package unnamed;

public abstract class ReflectedProperty extends ReflectedReference implements PropertyAccessor {
    public ReflectedProperty(Class type, String parameterTypes, String name) {
        super(ReceiverMarkers.NONE, type, parameterTypes, name, 0);
    }

    @Override
    public final CallableEntity toKProperty() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }
}
