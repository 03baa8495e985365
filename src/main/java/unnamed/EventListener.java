/*
 * Callback interface that receives an integer code, the event data and a sender for the event's
 * result.
 */
package unnamed;

public interface EventListener {
    void onEvent(int i, EventData uiEvent, EventCallback eventResultSender);
}
