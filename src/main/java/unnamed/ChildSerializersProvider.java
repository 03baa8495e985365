/*
 * Adapter that exposes per-element serializers; it has no type-parameter serializers by default.
 */
package unnamed;

public interface ChildSerializersProvider extends TypeAdapter {
    default TypeAdapter[] typeParameterSerializers() {
        return AdapterArrays.EMPTY;
    }

    TypeAdapter[] childSerializers();
}
