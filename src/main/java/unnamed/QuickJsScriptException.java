package unnamed;

import com.dokar.quickjs.QuickJsException;

public final class QuickJsScriptException extends QuickJsException {
    public QuickJsScriptException(String message, String stack, int code, bn0 cause) {
        // Forwards the message, stack text, code and cause unchanged.
        super(message, stack, code, cause);
    }
}
