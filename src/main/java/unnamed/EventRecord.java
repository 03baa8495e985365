package unnamed;

/**
 * A recorded event: the event object itself, matched later by identity; or, made from a kind, a
 * count and a System.nanoTime() reading (version A's StateEventHandler), the record itself.
 */
public final class EventRecord {
    public final Object event;
    public final int kind;
    public final int count;
    public final long nanoTime;

    public EventRecord(Object event) {
        this.event = event;
        this.kind = 0;
        this.count = 0;
        this.nanoTime = 0L;
    }

    public EventRecord(int kind, int count, long nanoTime) {
        this.event = this;
        this.kind = kind;
        this.count = count;
        this.nanoTime = nanoTime;
    }
}
