/*
 * kotlinx.serialization serializer for ProtocolConfig with two optional, nullable elements. Index
 * 0 is "ports", a list whose serializer comes from ProtocolConfig.$childSerializers; index 1 is
 * "override-destination", a Boolean. deserialize records which elements appeared in a bit mask and
 * leaves absent ones null. serialize omits null elements unless the encoder asks for defaults. The
 * static block builds the single INSTANCE and the descriptor that every method shares.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProtocolConfigSerializer implements GeneratedSerializer {
    public static final ProtocolConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor descriptor2 = ProtocolConfigSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        LazyHolder[] kSerializerArr = ProtocolConfig.$childSerializers;
        Object obj;
        Object obj2;
        // In sequential mode the format supplies every element in index order, so both are read
        // directly and the mask is set to 3, meaning both are present.
        if (beginStructure.decodeSequentially()) {
            obj = beginStructure.decodeNullableSerializableElement(descriptor2, 0, (KSerializer) kSerializerArr[0].getValue(), null);
            obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, null);
            i = 3;
        } else {
            boolean containsValue = true;
            i = 0;
            obj = null;
            obj2 = null;
            while (containsValue) {
                // -1 marks the end of the structure; any index other than 0 or 1 throws
                // UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    containsValue = false;
                } else if (decodeElementIndex == 0) {
                    // The earlier value is passed back in as the previous value for a repeated
                    // key. Bit 1 marks ports as seen.
                    obj = beginStructure.decodeNullableSerializableElement(descriptor2, 0, (KSerializer) kSerializerArr[0].getValue(), obj);
                    i |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, obj2);
                    i |= 2;
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        ProtocolConfig result = new ProtocolConfig(0);
        // Unset bits leave fields null. For example, input with only override-destination gives
        // mask 2, so ports is null and overrideDestination holds the decoded Boolean.
        if ((i & 1) == 0) {
            result.ports = null;
        } else {
            result.ports = (List) obj;
        }
        if ((i & 2) == 0) {
            result.overrideDestination = null;
        } else {
            result.overrideDestination = (Boolean) obj2;
        }
        return result;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements are wrapped as nullable, matching the nullable decode and encode calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) ProtocolConfig.$childSerializers[0].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProtocolConfig value = (ProtocolConfig) obj;
        Boolean bool = value.overrideDestination;
        List list = value.ports;
        SerialDescriptor descriptor2 = ProtocolConfigSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        LazyHolder[] kSerializerArr = ProtocolConfig.$childSerializers;
        // A null element is written only when shouldEncodeElementDefault is true, such as when the
        // format is set to encode defaults. Non-null values are always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || list != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, (KSerializer) kSerializerArr[0].getValue(), list);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || bool != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, bool);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ProtocolConfigSerializer serializer = new ProtocolConfigSerializer();
        INSTANCE = serializer;
        // The element count of 2 and the order of addElement below fix indices 0 and 1 used above.
        // Passing true marks each element optional, so input that lacks either key still decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.github.kr328.clash.core.model.ConfigurationOverride.ProtocolConig", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("ports", true);
        pluginGeneratedSerialDescriptor.addElement("override-destination", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
