/*
 * Immutable value holding a running flag, a ProxiesState, an optional delay test target and a
 * pending set. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class HomeNodeRuntime {
    public final boolean running;
    public final ProxiesState proxies;
    public final DelayTestTarget delayTestingTarget;
    public final LinkedHashSet delayTestingPending;

    public HomeNodeRuntime(boolean running, ProxiesState proxiesState, DelayTestTarget delayTestTarget, LinkedHashSet linkedHashSet) {
        // proxies must not be null; getClass throws NullPointerException here.
        proxiesState.getClass();
        this.running = running;
        this.proxies = proxiesState;
        this.delayTestingTarget = delayTestTarget;
        this.delayTestingPending = linkedHashSet;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof HomeNodeRuntime) {
                HomeNodeRuntime other = (HomeNodeRuntime)object;
                // The pending set is dereferenced without a null check, so both sides need a
                // non-null set.
                if (this.running != other.running || !EqualityUtil.equal(this.proxies, other.proxies) || !EqualityUtil.equal(this.delayTestingTarget, other.delayTestingTarget) || !this.delayTestingPending.equals(other.delayTestingPending)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with factor 31 in declaration order: ((running*31 + proxies)*31 +
        // target)*31 + pending, with a null target counting as 0.
        int n = Boolean.hashCode(this.running) * 31;
        int n2 = (this.proxies.hashCode() + n) * 31;
        DelayTestTarget delayTestTarget = this.delayTestingTarget;
        int n3 = (n2 + (delayTestTarget == null ? 0 : delayTestTarget.hashCode())) * 31;
        return this.delayTestingPending.hashCode() + n3;
    }

    public final String toString() {
        // Prints all four fields by name.
        return "HomeNodeRuntime(running=" + this.running + ", proxies=" + this.proxies + ", delayTestingTarget=" + this.delayTestingTarget + ", delayTestingPending=" + this.delayTestingPending + ")";
    }
}
