package unnamed;

import engine.vpn.AsteriskVpnService;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.sync.Mutex;

/**
 * The VPN service's stop request as a coroutine (a suspend lambda launched in the service scope):
 * under the service's mutex it stops the tunnel at the user's request, then the service stops
 * itself for this start request. A failure to stop is logged.
 */
public final class StopVpnCoroutine extends SuspendLambda implements TwoArgAction {
    public final AsteriskVpnService service;
    public final int startId;
    public Object scope;
    public int label;

    public StopVpnCoroutine(AsteriskVpnService service, int startId, Continuation completion) {
        super(2, completion);
        this.service = service;
        this.startId = startId;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return startWith(scope, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        StopVpnCoroutine task = new StopVpnCoroutine(service, startId, completion);
        task.scope = value;
        return task;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Mutex mutex = service.mutex;
        if (label == 0) {
            ContinuationChecks.throwOnFailure(result);
            label = 1;
            Object locked = mutex.lock(null, this);
            if (locked == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return locked;
            }
        } else if (label == 1) {
            ContinuationChecks.throwOnFailure(result);
        } else {
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            service.stopTunnel(true);
        } catch (Throwable error) {
            AppLog.warn("AsteriskVpnService", "Failed to stop VPN Service", error);
        } finally {
            mutex.unlock(null);
        }
        service.stopSelfSafely(startId);
        return Unit.INSTANCE;
    }
}
