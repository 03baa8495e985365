/*
 * The preview variant that carries the configuration's text itself, rather than a message.
 */
package unnamed;

/** A configuration preview's text. */
public final class PreviewContent implements PreviewState {
    public final String text;

    public PreviewContent(String text) {
        this.text = text;
    }
}
