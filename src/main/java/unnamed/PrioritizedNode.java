/*
 * Base job bound to a continuation that also carries a fixed integer priority, exposed through
 * Prioritized. Its text form is the superclass's when the inherited field f is set, and otherwise
 * LambdaRenderer renders it.
 */
package unnamed;

public abstract class PrioritizedNode extends ContextBoundJob implements Prioritized {
    public final int priority;

    public PrioritizedNode(int i, Continuation2 continuation2) {
        super(continuation2);
        this.priority = i;
    }

    @Override // unnamed.Prioritized
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final String toString() {
        if (this.f != null) {
            return super.toString();
        }
        ClassReferenceFactory.a.getClass();
        return LambdaRenderer.a(this);
    }
}
