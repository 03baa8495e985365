package unnamed;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * MainActivity's intent requester: request(intent) starts an activity for a result (for example
 * the VPN consent screen) and suspends until it ends, answering true for RESULT_OK.
 */
public final class BackHandler extends NavigationHolder {
    /** ready answers whether the activity can show another activity now. */
    public BackHandler(Function0<?> ready) {
        super(ready, Boolean.FALSE);
    }

    /**
     * Suspending: false at once when there is no activity to launch from; otherwise the
     * outcome of the started activity. A newer request answers an unanswered one with false.
     */
    public Object request(Intent intent, Continuation<Object> continuation) {
        return launch(intent, continuation);
    }
}
