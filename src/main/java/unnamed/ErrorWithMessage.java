/*
 * Error carrying a code and a message. Its text form is just the message.
 */
package unnamed;

public final class ErrorWithMessage extends ErrorBase {
    public final String code;
    public final String message;

    public ErrorWithMessage(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        // The code is left out of the returned text, and a null message is returned as null.
        return this.message;
    }
}
