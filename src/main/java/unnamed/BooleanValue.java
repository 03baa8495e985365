/*
 * Immutable config value holding one boolean, compared and hashed by that value alone, so two
 * instances with the same flag are equal.
 */
package unnamed;

@y85
public final class BooleanValue implements ConfigValue {
   public static final BooleanValueCompanion Companion = new BooleanValueCompanion();
   public final boolean value;


   public BooleanValue(boolean value) {
      this.value = value;
   }

   // Used by the generated serializer; bit 0 of seenMask marks that "value" was present
   public BooleanValue(int seenMask, boolean value) {
      // A seenMask of 1 or 3 passes this check; 0 or 2 goes to vp3.x, and on that path the
      // constructor never returns normally.
      if(1 != (seenMask & 1)) {
         vp3.x(seenMask, 1, n60.a.e());
         throw null;
      }
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BooleanValue)) {
         return false;
      } else {
         BooleanValue that = (BooleanValue)other;
         return this.value == that.value;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "BooleanValue(value=" + this.value + ")";
   }
}
