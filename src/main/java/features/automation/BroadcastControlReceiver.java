/*
 * Turns a broadcast carrying one of three proxy-control actions into a ControlCommand (toggle,
 * start or stop) and runs it in a coroutine on a scope shared by every receiver instance. Any
 * other action, or none, is dropped before any async work begins. The broadcast is kept pending
 * with goAsync, and its PendingResult goes to the coroutine together with the application context.
 */
package features.automation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ActionCoroutine;
import unnamed.CoroutineScope2;
import unnamed.CoroutineScopeFactory;
import unnamed.DispatcherSet;
import unnamed.EqualityUtil;
import unnamed.ControlCommand;
import unnamed.ScaffoldHelper;
import unnamed.UiHelpersKt;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class BroadcastControlReceiver extends BroadcastReceiver {
    /**
     * Static, so the scope outlives each receiver object; Android creates a fresh receiver for
     * each broadcast.
     */
    public static final CoroutineScope2 scope = CoroutineScopeFactory.create(
            EqualityUtil.plus(UiHelpersKt.defaultEmptyState(), DispatcherSet.INSTANCE
                    .immediate)
    );
    public static final Mutex lock = MutexKt.Mutex(false);

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both getClass calls throw NullPointerException on a null argument.
        context.getClass();
        intent.getClass();
        final ControlCommand action;
        String intentAction = intent.getAction();
        if (intentAction != null) {
            switch (intentAction) {
                case "org.asterisk.zcc.ameta.action.PROXY_TOGGLE":
                    action = ControlCommand.Toggle;
                    break;
                case "org.asterisk.zcc.ameta.action.PROXY_START":
                    action = ControlCommand.Start;
                    break;
                case "org.asterisk.zcc.ameta.action.PROXY_STOP":
                    action = ControlCommand.Stop;
                    break;
                default:
                    action = null;
                    break;
            }
        } else {
            action = null;
        }
        // Unknown or missing actions return here, before goAsync, so the broadcast finishes
        // normally.
        if (action == null) {
            return;
        }
        // goAsync keeps the broadcast pending after onReceive returns; it stays open until finish
        // is called on this PendingResult.
        final PendingResult pendingResult = goAsync();
        // The application context is passed because the coroutine keeps running after onReceive
        // returns.
        final Context appContext = context.getApplicationContext();
        ScaffoldHelper.launch(scope, null, null, new ActionCoroutine(action, pendingResult, appContext, null, 2), 3);
    }
}
