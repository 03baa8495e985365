/*
 * Constraint rule for network requirements. A work entry counts as constrained when it names a
 * required network request or a network type other than NOT_REQUIRED. Tracking wraps a
 * FlowCoroutines producer for the given request in a ProducerFlow with an empty context and
 * SUSPEND overflow.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConstraintTracker implements Rule {
   public final ConnectivityManager connectivityManager;

   public NetworkConstraintTracker(ConnectivityManager connectivityManager) {
      this.connectivityManager = connectivityManager;
   }

   @Override
   public final boolean isConstrained(WorkEntry workEntry) {
      return workEntry.constraints.getRequiredNetworkRequest() != null
            || workEntry.constraints.requiredNetworkType != NetworkRequirement.NOT_REQUIRED;
   }

   @Override
   public final ProducerFlow track(NetworkRequestSpec constraints) {
      FlowCoroutines producer = new FlowCoroutines(constraints, this, null, 4);
      OverflowPolicy overflow = OverflowPolicy.SUSPEND;
      EmptyContext context = EmptyContext.INSTANCE;
      return new ProducerFlow(producer, context, -2, overflow);
   }
}
