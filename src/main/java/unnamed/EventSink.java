/*
 * An Observer that also receives each Event passed to onEvent.
 */
package unnamed;

public interface EventSink extends Observer {
    void onEvent(Event event);
}
