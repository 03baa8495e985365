package unnamed;

/** A recorded event: the event object itself, matched later by identity. */
public final class EventRecord {
    public final Object event;

    public EventRecord(Object event) {
        this.event = event;
    }
}
