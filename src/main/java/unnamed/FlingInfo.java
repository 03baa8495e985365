/*
 * Immutable value holding a fling's initial velocity, distance and duration, with equality, hash
 * and text over all three fields.
 */
package unnamed;

public final class FlingInfo {
   public final float initialVelocity;
   public final float distance;
   public final long duration;

   public FlingInfo(float initialVelocity, float distance, long duration) {
      this.initialVelocity = initialVelocity;
      this.distance = distance;
      this.duration = duration;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FlingInfo)) {
         return false;
      } else {
         FlingInfo that = (FlingInfo)other;
         // Float.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
         // which keeps equals consistent with Float.hashCode.
         if(Float.compare(this.initialVelocity, that.initialVelocity) != 0) {
            return false;
         } else if(Float.compare(this.distance, that.distance) != 0) {
            return false;
         } else {
            return this.duration == that.duration;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The fields are combined with multiplier 31. For example, all-zero fields give
      // (0*31+0)*31+0 = 0.
      return (Float.hashCode(this.initialVelocity) * 31 + Float.hashCode(this.distance)) * 31 + Long.hashCode(this.duration);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FlingInfo(initialVelocity=");
      builder.append(this.initialVelocity);
      builder.append(", distance=");
      builder.append(this.distance);
      builder.append(", duration=");
      builder.append(this.duration);
      builder.append(")");
      return builder.toString();
   }
}
