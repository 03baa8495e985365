/*
 * Serializer for SavedListValue, a structure with one element, "value", handled by the first entry
 * of SavedListValue.CHILD_SERIALIZERS. serialize writes that list inside a begin/end structure
 * pair. deserialize reads it either in one sequential step or by looping over element indices
 * until -1, and passes a bit mask of the elements seen to the SavedListValue constructor.
 */
package unnamed;

import java.util.List;

public final class SavedStateListValueSerializer implements ChildSerializersProvider {
    public static final SavedStateListValueSerializer INSTANCE = new SavedStateListValueSerializer();
    private static final TypeDescriptor descriptor;
    
    static {
        PluginDescriptor serialDesc = new PluginDescriptor("androidx.savedstate.serialization.serializers.SavedStateListValue", INSTANCE, 1);
        serialDesc.addElement("value", false);
        descriptor = serialDesc;
    }
    
    @Override
    public final TypeAdapter[] childSerializers() {
        // The child serializer is fetched lazily from CHILD_SERIALIZERS[0] on each call instead of
        // being cached here.
        return new TypeAdapter[]{(TypeAdapter) SavedListValue.CHILD_SERIALIZERS[0].getValue()};
    }
    
    @Override
    public final TypeAdapter[] typeParameterSerializers() {
        return NodeCoordinator.EMPTY_SERIALIZERS;
    }
    
    @Override
    public final void serialize(Writer encoder, Object value) {
        SavedListValue listValue = (SavedListValue) value;
        TypeDescriptor desc = SavedStateListValueSerializer.descriptor;
        CompositeWriter output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, (TypeAdapter) SavedListValue.CHILD_SERIALIZERS[0].getValue(), listValue.value);
        output.endStructure(desc);
    }
    
    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final Object deserialize(Reader decoder) {
        TypeDescriptor desc = SavedStateListValueSerializer.descriptor;
        CompositeReader input = decoder.beginStructure(desc);
        LazyHolder[] lazyHolderArr = SavedListValue.CHILD_SERIALIZERS;
        // Bit mask of the elements that were read
        int i = 1;
        List list;
        // In sequential mode the element is read directly and the mask stays 1.
        if (input.decodeSequentially()) {
            list = (List) input.decodeSerializableElement(desc, 0, (ValueReader) lazyHolderArr[0].getValue(), null);
        } else {
            // In indexed mode the mask starts at 0 and gains bit 1 only when index 0 appears; a
            // repeated index 0 passes the previous list in as the old value.
            i = 0;
            list = null;
            boolean z = true;
            while (z) {
                int it = input.decodeElementIndex(desc);
                if (it != -1) {
                    if (it == 0) {
                        i |= 1;
                        list = (List) input.decodeSerializableElement(desc, 0, (ValueReader) lazyHolderArr[0].getValue(), list);
                    } else {
                        // Any index other than 0 or -1 goes to unknownField, and null is returned
                        // without ending the structure.
                        ContinuationErrors.unknownField(it);
                        return null;
                    }
                } else {
                    z = false;
                }
            }
        }
        input.endStructure(desc);
        // A mask of 0 means "value" never appeared, and list is then null.
        return new SavedListValue(i, list);
    }
}
