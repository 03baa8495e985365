/*
 * Result value carrying the throwable a stop attempt failed with. equals and hashCode delegate to
 * the throwable, so for a Throwable that does not override equals, two instances are equal only
 * when they hold the same instance.
 */
package unnamed;

public final class StopFailed implements RunResult {
   public final Throwable error;

   public StopFailed(Throwable error) {
      this.error = error;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StopFailed)) {
         return false;
      } else {
         StopFailed otherFailed = (StopFailed)other;
         // error must be non-null, since both equals and hashCode call methods on it.
         return this.error.equals(otherFailed.error);
      }
   }

   public final int hashCode() {
      return this.error.hashCode();
   }

   public final String toString() {
      return "StopFailed(error=" + this.error + ")";
   }
}
