/*
 * Orders probe endpoints after resolving each one through SubscriptionState. Kind 0 compares the
 * resolved endpoint names case-insensitively. Any other kind compares the resolved order values,
 * mapped to sort keys.
 */
package unnamed;

import java.util.Comparator;

public final class ProfileComparator implements Comparator {
    public final int kind;
    public final SubscriptionState resolver;

    public ProfileComparator(SubscriptionState subscriptionState, int kind) {
        this.kind = kind;
        this.resolver = subscriptionState;
    }

    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                // resolve runs once per argument on every comparison, so a sort resolves each
                // endpoint many times.
                String firstName = this.resolver.resolve((ProbeEndpoint) first).endpoint.name;
                String secondName = this.resolver.resolve((ProbeEndpoint) second).endpoint.name;
                return String.CASE_INSENSITIVE_ORDER.compare(firstName, secondName);
            }
            default: {
                // A missing order sorts last, a negative one just before it
                Integer firstOrder = this.resolver.resolve((ProbeEndpoint) first).order;
                Integer firstKey = firstOrder == null ? Integer.MAX_VALUE : firstOrder.intValue() < 0 ? 2147483646 : firstOrder.intValue();
                Integer secondOrder = this.resolver.resolve((ProbeEndpoint) second).order;
                // Worked example: for orders null, -5 and 3 the keys are 2147483647, 2147483646
                // and 3, so the order is 3, then -5, then null. Any two negative orders compare
                // equal.
                int secondKey = 2147483646;
                if (secondOrder == null) {
                    secondKey = Integer.MAX_VALUE;
                } else if (secondOrder.intValue() >= 0) {
                    secondKey = secondOrder;
                }
                return firstKey.compareTo(Integer.valueOf(secondKey));
            }
        }
    }
}
