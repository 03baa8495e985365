/*
 * Mutable holder of public fields with no logic of its own; other code sets and reads them
 * directly.
 */
package unnamed;

public final class PendingEntry {
    public Object value;
    public BinaryFunction action;
    public CallbackHolder callback;
    public boolean ready;
    public boolean closed;
    public ChannelHolder channel;
    public MutableStateHolder state;
    public boolean dirty;
}
