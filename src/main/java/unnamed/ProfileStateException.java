/*
 * IllegalStateException that keeps its message in its own field; getMessage returns that field,
 * and the superclass message stays unset.
 */
package unnamed;

public final class ProfileStateException extends IllegalStateException {

    public final String message;

    public ProfileStateException(String message) {
        this.message = message;
    }


    @Override
    public final String getMessage() {
        return this.message;
    }
}
