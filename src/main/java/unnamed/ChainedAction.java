package unnamed;

/**
 * One link in a chain of message handlers: it handles a message with its own action, and its
 * caller (MultiCallbackFunction) then hands the same message to the next link, if there is one.
 */
public final class ChainedAction {
    /** This link's own handling of a message. */
    public final StreamAction handler;
    /** The next link, or null at the end of the chain. */
    public StreamAction next;

    public ChainedAction(StreamAction handler, StreamAction next) {
        this.handler = handler;
        this.next = next;
    }

    /** Runs this link's handler on message. */
    public void handle(Object message) {
        handler.writeTo(message);
    }
}
