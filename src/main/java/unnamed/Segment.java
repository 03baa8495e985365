package unnamed;

/** A segment of a kotlinx.coroutines linked list (a channel's or a semaphore's cells), known by its id. */
public interface Segment {
    long id();
}
