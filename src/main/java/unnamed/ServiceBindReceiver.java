/*
 * Receives results from a service through a ResultReceiver and turns them into two pending
 * signals. Code 2 delivers the service binder. Any other code ends the exchange: it runs the
 * finish callback, records success or failure, and completes the binder signal with null.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;

public final class ServiceBindReceiver extends ResultReceiver {
    public final CompletableDeferred<AcceptedReply> bindSignal;
    public final Function0<Unit> onFinished;
    public final CompletableDeferred resultSignal;

    public ServiceBindReceiver(CompletableDeferred<AcceptedReply> bindSignal, Function0<Unit> onFinished, CompletableDeferred resultSignal) {
        // With a null handler, results are delivered on the calling thread rather than posted to a
        // Looper.
        super(null);
        this.bindSignal = bindSignal;
        this.onFinished = onFinished;
        this.resultSignal = resultSignal;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        CompletableDeferred<AcceptedReply> bindSink = this.bindSignal;
        IBinder binder = null;
        // code 2 carries the service binder
        if (resultCode == 2) {
            // A missing bundle or missing key yields a null binder.
            bindSink.complete(new AcceptedReply(bundle != null ? bundle.getBinder("service_process") : binder));
            return;
        }
        this.onFinished.invoke();
        Object result;
        // Code 0 is success. Any other code besides 2 becomes an IllegalStateException carrying
        // the bundle's message, or an empty message when there is none.
        if (resultCode == 0) {
            result = Unit.INSTANCE;
        } else {
            String message = bundle != null ? bundle.getString("message") : null;
            result = new Failure2(new IllegalStateException(message == null ? "" : message));
        }
        this.resultSignal.complete(ResultUtils.box(result));
        // The binder signal is completed with null as well, so a waiter on the binder is not left
        // hanging when the exchange ends this way.
        bindSink.complete(new AcceptedReply(null));
    }
}
