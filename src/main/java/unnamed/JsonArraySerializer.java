/*
 * Serializes kotlinx JsonArray values as lists of elements. deserialize requires a JSON decoder,
 * reads a list through a list serializer built over ElementSerializer and wraps the result in a
 * JsonArray. serialize requires a JSON encoder and writes each element in order inside one
 * collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.json.JsonArray;

public final class JsonArraySerializer implements ValueSerializer {
   public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
   public static final JsonElementDescriptor descriptor = JsonElementDescriptor.INSTANCE;

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      JsonChecks.requireJsonDecoder(decoder);
      ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
      // Each item is decoded by ElementSerializer.
      List obj = (List)(new ListValueSerializer(elementSerializer)).read(decoder);
      return new JsonArray(obj);
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      Collection elements = (JsonArray)value;
      JsonChecks.requireJsonEncoder(encoder);
      ValueSerializer serializer = ElementSerializer.INSTANCE;
      ListDescriptorWrapper descriptor = new ListDescriptorWrapper(Objects.requireNonNull(serializer.getDescriptor()));
      int size = elements.size();
      ElementEncoder composite = encoder.beginCollection(descriptor, size);
      Iterator iterator = elements.iterator();

      // The size is read before the loop, so the iterator advances exactly that many times. An
      // empty array opens and closes an empty collection.
      for (int index = 0; index < size; index++) {
         composite.encodeElement(descriptor, index, serializer, iterator.next());
      }

      composite.endStructure(descriptor);
   }
}
