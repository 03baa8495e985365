package unnamed;

import com.dokar.quickjs.QuickJsException;

public final class QuickJsScriptException extends QuickJsException {
    public QuickJsScriptException(String message, String stack, int code, Object cause) {
        // code and cause are the default-argument mask and marker of the Kotlin constructor; the
        // message and stack text go to QuickJsException.
        super(message, stack);
    }
}
