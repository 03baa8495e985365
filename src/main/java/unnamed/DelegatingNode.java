/*
 * Forwards every event to delegate.target.handle. delegate must be assigned before the first
 * event, or a NullPointerException follows.
 */
package unnamed;

public final class DelegatingNode extends ModifierNodeBase implements EventReceiver {
    public EventForwarder delegate;

    @Override
    public final void onEvent(NodeEvent event) {
        this.delegate.target.handle(event);
    }
}
