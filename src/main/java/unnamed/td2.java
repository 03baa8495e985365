/*
 * Serializes values described by the descriptor named kotlinx.serialization.json.JsonElement.
 * Reading returns E() of ih6.u(decoder); writing passes the encoder to ih6.v, then picks a
 * serializer by the element's concrete type.
 */
package unnamed;

public final class td2 implements ff2 {
   public static final td2 a = new td2();
   public static final u85 b
      = Helpers.buildDescriptor(
         "kotlinx.serialization.json.JsonElement", y74.g, new s85[0], new or1((byte)21)
      );

   @Override
   public final Object a(t21 decoder) {
      return ih6.u(decoder).E();
   }

   @Override
   public final void d(dk1 encoder, Object value) {
      qd2 element = (qd2) value;
      element.getClass();
      ih6.v(encoder);
      if (element instanceof ke2) {
         encoder.l(me2.a, element);
         return;
      }
      if (element instanceof fe2) {
         encoder.l(he2.a, element);
         return;
      }
      if (element instanceof hd2) {
         encoder.l(jd2.a, element);
         return;
      }
      // Elements of any other type reach ContinuationErrors.unmatched instead of being encoded.
      ContinuationErrors.unmatched();
   }

   @Override
   public final s85 e() {
      return b;
   }
}
