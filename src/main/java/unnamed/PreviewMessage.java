package unnamed;

/** A configuration preview that shows a message (why there is no text) instead of the configuration. */
public final class PreviewMessage implements PreviewState {
    public final String message;

    public PreviewMessage(String message) {
        this.message = message;
    }
}
