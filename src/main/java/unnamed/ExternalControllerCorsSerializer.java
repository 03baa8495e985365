/*
 * A kotlinx.serialization serializer for ExternalControllerCors, a structure with two optional
 * elements. allow-origins is a nullable list whose serializer comes lazily from
 * ExternalControllerCors.serializers[0], and allow-private-network is a nullable Boolean. One
 * descriptor, built in the static block, is shared by deserialize, serialize and childSerializers.
 * deserialize tracks which elements it saw in a bit mask and then builds the object. serialize
 * writes an element only when it is non-null or the format asks for defaults.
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

public final class ExternalControllerCorsSerializer implements GeneratedSerializer {
   public static final ExternalControllerCorsSerializer INSTANCE = new ExternalControllerCorsSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The element order here (index 0, then 1) must match the indices used in deserialize and
      // serialize. The 2 is the element count.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.github.kr328.clash.core.model.ConfigurationOverride.ExternalControllerCors", INSTANCE, 2);
      // true marks the element as optional, so input may omit it.
      generated.addElement("allow-origins", true);
      generated.addElement("allow-private-network", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ExternalControllerCorsSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazyHolder[] serializers = ExternalControllerCors.serializers;
      List allowOrigins;
      Boolean allowPrivateNetwork;
      int mask;
      // Sequential mode reads both elements in order and counts both as present: mask 3 sets bits
      // 1 and 2.
      if (composite.decodeSequentially()) {
         allowOrigins = (List) composite.decodeNullableSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), null);
         allowPrivateNetwork = (Boolean) composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, null);
         mask = 3;
      } else {
         int reading = 1;
         mask = 0;
         allowOrigins = null;
         allowPrivateNetwork = null;
         while (reading != 0) {
            // The loop ends on -1, which is CompositeDecoder.DECODE_DONE. Any index other than 0
            // or 1 throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  // The earlier value is passed back in, so a repeated key still decodes. Bit
                  // value 2 records that index 1 appeared.
                  allowPrivateNetwork = (Boolean) composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, allowPrivateNetwork);
                  mask |= 2;
                  continue;
               }
               allowOrigins = (List) composite.decodeNullableSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), allowOrigins);
               mask |= 1;
               continue;
            }
            reading = 0;
         }
      }

      composite.endStructure(descriptor);
      // Absent elements become null. For example, input with only allow-origins gives mask 1, so
      // allowPrivateNetwork is set to null.
      ExternalControllerCors cors = new ExternalControllerCors(0);
      if ((mask & 1) == 0) {
         cors.allowOrigins = null;
      } else {
         cors.allowOrigins = allowOrigins;
      }

      if ((mask & 2) == 0) {
         cors.allowPrivateNetwork = null;
         return cors;
      }
      cors.allowPrivateNetwork = allowPrivateNetwork;
      return cors;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ExternalControllerCors cors = (ExternalControllerCors) value;
      cors.getClass();
      Boolean allowPrivateNetwork = cors.allowPrivateNetwork;
      List allowOrigins = cors.allowOrigins;
      SerialDescriptor descriptor = ExternalControllerCorsSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      LazyHolder[] serializers = ExternalControllerCors.serializers;
      // A null element is skipped unless shouldEncodeElementDefault asks for defaults, in which
      // case an explicit null is written.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || allowOrigins != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), allowOrigins);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 1) || allowPrivateNetwork != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, allowPrivateNetwork);
      }
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) ExternalControllerCors.serializers[0].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
   }
}
