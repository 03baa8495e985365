/*
 * Adapts a MultiMeasurePolicy to the Brush measuring interface by forwarding every intrinsic-size
 * query and the measure call to the wrapped policy. Each forwarded call passes a list built by
 * ListUtils.listOf from the scope, not the list argument it received. Equality and hashing depend
 * only on the wrapped policy, so two adapters around equal policies are interchangeable.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicy implements Brush {
    public final MultiMeasurePolicy policy;

    public MultiContentMeasurePolicy(MultiMeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        // The int argument is forwarded unchanged; only the list is replaced.
        return this.policy.minIntrinsicWidth(scope, ListUtils.listOf(scope), i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        return this.policy.minIntrinsicHeight(scope, ListUtils.listOf(scope), i);
    }

    @Override
    public final NodeHost measure(LayoutMeasureScope scope, List list, long j) {
        // The constraints value j goes to the wrapped policy as is, and its result node is
        // returned directly.
        return this.policy.measure(scope, ListUtils.listOf(scope), j);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        return this.policy.maxIntrinsicWidth(scope, ListUtils.listOf(scope), i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        return this.policy.maxIntrinsicHeight(scope, ListUtils.listOf(scope), i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiContentMeasurePolicy)) {
            return false;
        }
        // Adapters are equal exactly when their wrapped policies are equal, matching hashCode.
        if (!ContextElementsKt.areEqual(this.policy, ((MultiContentMeasurePolicy) obj).policy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.policy.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.policy + ")";
    }
}
