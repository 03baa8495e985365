/*
 * Pairs a bounds provider with a pending continuation and builds a debug string for the pair: an
 * identity-based hex hash, an optional bracketed name, the provider's current bounds and the
 * continuation.
 */
package unnamed;

public final class BoundsRequest {
   public final BoundsProvider bounds;
   public final PendingContinuation continuation;

   public BoundsRequest(BoundsProvider bounds, PendingContinuation continuation) {
      this.bounds = bounds;
      this.continuation = continuation;
   }

   public final String toString() {
      PendingContinuation continuation = this.continuation;
      String name;
      // The fixed label is chosen whenever the continuation's context holds a ContextName element;
      // that element's own value is never read.
      if ((ContextName)continuation.context.get(ContextName.key) != null) {
         name = "Room Invalidation Tracker Refresh";
      } else {
         name = null;
      }

      int hashCode = this.hashCode();
      RadixChecks.checkRadix(16);
      String hash = Integer.toString(hashCode, 16);
      hash.getClass();
      String nameSuffix;
      if (name != null) {
         nameSuffix = Strings.concat("[", name, "](");
      } else {
         nameSuffix = "(";
      }

      // Example: with no name and a hashCode of 255 this gives "Request@ff(currentBounds()=…,
      // continuation=…)".
      return "Request@" + hash + nameSuffix + "currentBounds()=" + this.bounds.currentBounds() + ", continuation=" + continuation + ")";
   }
}
