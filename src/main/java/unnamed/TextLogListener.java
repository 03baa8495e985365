/*
 * Writes the text form of each log event's payload to the stream action held in a state holder.
 */
package unnamed;

public final class TextLogListener implements EventObserver {
    public final StateHolder logger;

    public TextLogListener(StateHolder logger) {
        this.logger = logger;
    }

    @Override
    public final void onEvent(LogEvent logEvent) {
        // The holder is read on every event, so replacing its value sends later events to the new
        // stream.
        StreamAction streamAction = (StreamAction) this.logger.getValue();
        streamAction.writeTo(logEvent.payload.toString());
    }
}
