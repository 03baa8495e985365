package unnamed;

import engine.vpn.AsteriskVpnService;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.sync.Mutex;

/**
 * The VPN service's start request as a coroutine (a suspend lambda launched in the service
 * scope): under the service's mutex it starts the tunnel with config. A failed start is logged
 * and whatever it had set up is torn down. Either way the waiting start callback, if there is
 * one, gets the outcome as a kotlin Result and is cleared; after a failure the service stops
 * itself for this start request.
 */
public final class StartVpnCoroutine extends SuspendLambda implements TwoArgAction {
    public final AsteriskVpnService service;
    public final VpnStartConfig config;
    public final int startId;
    public Object scope;
    public int label;

    public StartVpnCoroutine(AsteriskVpnService service, VpnStartConfig config, int startId, Continuation completion) {
        super(2, completion);
        this.service = service;
        this.config = config;
        this.startId = startId;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return startWith(scope, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        StartVpnCoroutine task = new StartVpnCoroutine(service, config, startId, completion);
        task.scope = value;
        return task;
    }

    @Override
    @SuppressWarnings("unchecked")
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
            // Resumed with the lock taken, or with the failure (a cancellation) that took its place.
            ContinuationChecks.throwOnFailure(result);
        } else {
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            Object outcome;
            try {
                service.startTunnel(config);
                outcome = Unit.INSTANCE;
            } catch (Throwable error) {
                outcome = new Failure2(error);
            }
            Throwable failure = ResultUtils.exceptionOrNull(outcome);
            if (failure != null) {
                AppLog.error("AsteriskVpnService", "Failed to start VPN Service", failure);
                service.stopTunnel(false);
            }
            CompletableDeferred callback = AsteriskVpnService.startCallback;
            if (callback != null) {
                callback.complete(ResultUtils.box(outcome));
            }
            AsteriskVpnService.startCallback = null;
            if (failure != null) {
                service.stopSelfSafely(startId);
            }
        } finally {
            mutex.unlock(null);
        }
        return Unit.INSTANCE;
    }
}
