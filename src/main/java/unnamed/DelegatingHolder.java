/*
 * Wraps a single rf1 value, fixed at construction, exposed as an xl1.
 */
package unnamed;

public final class DelegatingHolder implements xl1 {
    public final rf1 animatable;

    public DelegatingHolder(rf1 animatable) {
        this.animatable = animatable;
    }
}
