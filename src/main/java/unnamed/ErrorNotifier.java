/*
 * Shows user-facing text from coroutines. showError turns a Throwable into a message and passes it
 * to showMessage. showMessage runs a ReadRequest through e24.W and completes with Unit unless that
 * call suspends.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ErrorNotifier {
    public final Context appContext;

    public ErrorNotifier(Context context) {
        // Stores the application context instead of the passed one, so this object does not hold
        // on to a shorter-lived context such as an activity.
        this.appContext = context.getApplicationContext();
    }

    public final Object showMessage(String message, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Object result = e24.W(e32.a.k, new ReadRequest(this, message, null, 7), continuation);
        // If the inner call suspended, its marker is returned so the caller suspends too.
        // Otherwise whatever it returned is replaced with Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object showError(Throwable error, String fallback, Continuation continuation) {
        // The message is chosen in this order: the text from ErrorMessagesKt.describe, then the
        // throwable's own message, then the fallback, then a name taken from the error's class
        // through xf3. A step is skipped when its text is null or x94.s0 accepts it. A null result
        // at any step becomes the empty string.
        String message = ErrorMessagesKt.describe(error, new ShowErrorAction(10, this));
        if (message == null) {
            message = error.getMessage();
            if (message == null) {
                message = "";
            }
            if (x94.s0(message)) {
                if (fallback == null) {
                    fallback = "";
                }
                if (x94.s0(fallback)) {
                    message = xf3.a(error.getClass()).c();
                    if (message == null) {
                        message = "";
                    }
                } else {
                    message = fallback;
                }
            }
        }
        return showMessage(message, continuation);
    }
}
