/*
 * Immutable value pairing an integer id with a non-null name. Two instances are equal only when
 * both id and name match, and the hash and string form use the same two fields.
 */
package unnamed;

public final class AndroidUserSpace {
   public final int id;
   public final String name;

   public AndroidUserSpace(int id, String name) {
      // getClass() on a null name throws NullPointerException, so a null name fails here before
      // any field is set.
      name.getClass();
      this.id = id;
      this.name = name;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AndroidUserSpace)) {
         return false;
      } else {
         AndroidUserSpace otherSpace = (AndroidUserSpace)other;
         if (this.id != otherSpace.id) {
            return false;
         } else {
            return ContextElementsKt.areEqual(this.name, otherSpace.name);
         }
      }
   }

   public final int hashCode() {
      // Hash example: id 3 gives name.hashCode() + 93.
      return this.name.hashCode() + Integer.hashCode(this.id) * 31;
   }

   public final String toString() {
      return "AndroidUserSpace(id=" + this.id + ", name=" + this.name + ")";
   }
}
