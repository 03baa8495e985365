/*
 * Holds the cause a future failed with. A null cause throws NullPointerException before anything
 * is stored.
 */
package unnamed;

public final class FailedFuture {
   static {
      new FailedFuture(new FailureThrowable(0, "Failure occurred while trying to finish a future."));
   }

   public final Throwable cause;

   public FailedFuture(Throwable cause) {
      boolean enabled = DebugFlags.enabled;
      cause.getClass();
      this.cause = cause;
   }
}
