/*
 * Wraps a text message, passing the string straight to MessageBase.
 */
package unnamed;

public final class TextCarrier extends MessageBase {
    public TextCarrier(String s) {
        super(s);
    }
}
