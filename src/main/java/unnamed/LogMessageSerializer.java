/*
 * Encodes and decodes LogMessage with kotlinx.serialization as a structure of three required
 * elements: level at index 0, message at 1 and time at 2. The level serializer is taken lazily
 * from LogMessage.$childSerializers, message uses the string element methods, and time uses
 * DateSerializer. deserialize records which elements it read in a bit mask and hands that mask to
 * the LogMessage constructor together with the values.
 */
package unnamed;

import java.util.Date;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LogMessageSerializer implements GeneratedSerializer {

    public static final LogMessageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LogMessageSerializer logMessageSerializer = new LogMessageSerializer();
        INSTANCE = logMessageSerializer;
        // The descriptor holds three elements, each added with false so none is marked optional;
        // one shared instance is exposed through INSTANCE.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.github.kr328.clash.core.model.LogMessage", logMessageSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("level", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.addElement("time", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializerLazyArr = LogMessage.$childSerializers;
        // When the decoder reports sequential decoding, each element is read once in index order
        // and the mask is set to 7, which is bits 1, 2 and 4 together.
        boolean t = compositeDecoder.decodeSequentially();
        DateSerializer dateSerializer = DateSerializer.INSTANCE;
        LogLevel level = null;
        String message;
        Date time;
        int i;
        if (t) {
            level = (LogLevel) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializerLazyArr[0].getValue(), null);
            message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            time = (Date) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, dateSerializer, null);
            i = 7;
        } else {
            int i2 = 1;
            i = 0;
            message = null;
            time = null;
            // Otherwise indices arrive in any order until decodeElementIndex returns -1; each
            // known index sets its own bit and any other index throws UnknownFieldException.
            // Example: an input with only level and time ends with mask 1 | 4 = 5 and message
            // still null.
            while (i2 != 0) {
                int v = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (v != -1) {
                    if (v != 0) {
                        if (v != 1) {
                            if (v != 2) {
                                throw new UnknownFieldException(v);
                            }
                            // The earlier value is passed back in, so a repeated element is
                            // decoded with the previous one available.
                            time = (Date) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, dateSerializer, time);
                            i |= 4;
                        } else {
                            message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            i |= 2;
                        }
                    } else {
                        level = (LogLevel) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializerLazyArr[0].getValue(), level);
                        i |= 1;
                    }
                } else {
                    i2 = 0;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new LogMessage(i, level, message, time);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializerLazyArr = LogMessage.$childSerializers;
        // The order must match element indices 0, 1 and 2 of the descriptor.
        return new KSerializer[]{(KSerializer) serializerLazyArr[0].getValue(), StringSerializer.INSTANCE, DateSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LogMessage value = (LogMessage) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializerLazyArr = LogMessage.$childSerializers;
        // All three elements are written in index order with the same serializers that deserialize
        // uses.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializerLazyArr[0].getValue(), value.level);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.message);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, DateSerializer.INSTANCE, value.time);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
