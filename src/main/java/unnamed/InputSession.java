package unnamed;

import android.view.inputmethod.InputConnection;

/**
 * One input session of a text field: the InputConnection handed to the input method, or null
 * once the session has closed it.
 */
public final class InputSession {
    public InputConnection connection;

    public InputSession(InputConnection connection) {
        this.connection = connection;
    }
}
