/*
 * Immutable value pairing an integer mode with a non-null display label. Equality, hash and string
 * form all use both fields.
 */
package unnamed;

public final class HomeModeOption {
   public final int mode;
   public final String label;

   public HomeModeOption(int mode, String label) {
      // getClass() throws on a null label, so construction rejects it before storing anything.
      label.getClass();
      this.mode = mode;
      this.label = label;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeModeOption)) {
         return false;
      } else {
         HomeModeOption otherOption = (HomeModeOption)other;
         if (this.mode != otherOption.mode) {
            return false;
         } else {
            return ContextElementsKt.areEqual(this.label, otherOption.label);
         }
      }
   }

   public final int hashCode() {
      // Hash example: mode 2 gives label.hashCode() + 62.
      return this.label.hashCode() + Integer.hashCode(this.mode) * 31;
   }

   public final String toString() {
      return "HomeModeOption(mode=" + this.mode + ", label=" + this.label + ")";
   }
}
