/*
 * Cross-axis alignment that positions a child by a HorizontalBias. Two instances are equal when
 * their alignments are equal, and the hash uses only the bias value.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment extends SettingItem {
   public final HorizontalBias alignment;

   public HorizontalCrossAxisAlignment(HorizontalBias alignment) {
      this.alignment = alignment;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HorizontalCrossAxisAlignment) {
            HorizontalCrossAxisAlignment that = (HorizontalCrossAxisAlignment) other;
            if (EqualityUtil.areEqual(this.alignment, that.alignment)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Uses only the bias float of alignment.
      return Float.hashCode(this.alignment.bias);
   }

   @Override
   public final int alignCrossAxis(int available, int size, Direction direction, LayoutItem placeable, int alignmentLine) {
      // Only size, available and direction are used, with size passed before available; placeable
      // and alignmentLine are ignored.
      return this.alignment.align(size, available, direction);
   }

   @Override
   public final String toString() {
      return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ")";
   }
}
