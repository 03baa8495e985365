/*
 * Runs one of ten small coroutine bodies, chosen by the kind byte; none of them suspends. invoke
 * casts the receiver to the type its kind expects, creates a fresh task through create with the
 * same kind, and runs invokeSuspend with Unit. Several kinds do nothing but return Unit or FALSE.
 * The others load cached links, fetch the current thread's Choreographer, decode and publish the
 * bundled core capabilities, or load the bundled core.
 */
package unnamed;

import android.content.Intent;
import android.view.Choreographer;

import java.util.concurrent.CancellationException;

import prinenix.Prinenix;

public final class BroadcastSuspendTask extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Selects the body: values 0 to 8 have their own case, and any other value runs the core
     * loader.
     */
    public final byte kind;

    /**
     * Copies only kind into the new task; the receiver obj is not kept, so no body can read it.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (kind) {
            case 0: return new BroadcastSuspendTask(2, continuation, (byte) 0);
            case 1: return new BroadcastSuspendTask(2, continuation, (byte) 1);
            case 2: return new BroadcastSuspendTask(2, continuation, (byte) 2);
            case 3: return new BroadcastSuspendTask(2, continuation, (byte) 3);
            case 4: return new BroadcastSuspendTask(2, continuation, (byte) 4);
            case 5: return new BroadcastSuspendTask(2, continuation, (byte) 5);
            case 6: return new BroadcastSuspendTask(2, continuation, (byte) 6);
            case 7: return new BroadcastSuspendTask(2, continuation, (byte) 7);
            case 8: return new BroadcastSuspendTask(2, continuation, (byte) 8);
            default: return new BroadcastSuspendTask(2, continuation, (byte) 9);
        }
    }

    /**
     * The receiver cast differs by kind (scope, Unit, Intent, InputSignal or StateUpdate), so a
     * call with the wrong type fails with ClassCastException before the body runs.
     */
    @Override
    public final Object invoke(Object obj, Object completedCompute) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: return ((BroadcastSuspendTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit);
            case 1: return ((BroadcastSuspendTask) create((Continuation) completedCompute, (Unit) obj)).invokeSuspend(unit);
            case 2: return ((BroadcastSuspendTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit);
            case 3: return ((BroadcastSuspendTask) create((Continuation) completedCompute, (Intent) obj)).invokeSuspend(unit);
            case 4: return ((BroadcastSuspendTask) create((Continuation) completedCompute, (InputSignal) obj)).invokeSuspend(unit);
            case 5: return ((BroadcastSuspendTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit);
            case 6: return ((BroadcastSuspendTask) create((Continuation) completedCompute, (StateUpdate) obj)).invokeSuspend(unit);
            case 7: return ((BroadcastSuspendTask) create((Continuation) completedCompute, (Intent) obj)).invokeSuspend(unit);
            case 8: return ((BroadcastSuspendTask) create((Continuation) completedCompute, (StateUpdate) obj)).invokeSuspend(unit);
            default: return ((BroadcastSuspendTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Case 0 returns the links cached in RecentLinkStore.
            case 0: {
                CoroutineUtilsKt.throwOnFailure(obj);
                RecentLinkStore.INSTANCE.getClass();
                return RecentLinkStore.loadCachedLinks();
            }
            case 1: {
                CoroutineUtilsKt.throwOnFailure(obj);
                return unit;
            }
            // Choreographer.getInstance is per thread, so this returns the instance for whichever
            // thread runs the task, and that thread needs a Looper.
            case 2: {
                CoroutineUtilsKt.throwOnFailure(obj);
                return Choreographer.getInstance();
            }
            // Background broadcast handling cannot ask for VPN permission, so this case only logs
            // a warning and reports FALSE.
            case 3: {
                CoroutineUtilsKt.throwOnFailure(obj);
                AppLog.warn("BroadcastControl", "Broadcast control cannot request VPN permission in the background", null);
                return Boolean.FALSE;
            }
            case 4: {
                CoroutineUtilsKt.throwOnFailure(obj);
                return unit;
            }
            case 5: {
                CoroutineUtilsKt.throwOnFailure(obj);
                try {
                    JsonCodec capabilitiesProvider = BundledCore.json;
                    ProxyBridge bridge = ProxyBridge.instance;
                    ProxyBridge.checkLoaded();
                    // The capability JSON from Prinenix is decoded with the CoreCapabilities
                    // serializer, published to capabilityState, and then returned.
                    String rawCapabilities = Prinenix.capabilities();
                    rawCapabilities.getClass();
                    SerializerModule serializerRegistry = capabilitiesProvider.module;
                    CoreCapabilities capabilities = (CoreCapabilities) capabilitiesProvider.decode((Deserializer) CoreCapabilities.Companion.serializer(), rawCapabilities);
                    BundledCore.capabilityState.publish(capabilities);
                    return capabilities;
                } catch (Throwable th) {
                    // Cancellation is rethrown without logging, so only real failures reach the
                    // error log; both paths propagate the original throwable.
                    if (th instanceof CancellationException) {
                        throw th;
                    }
                    AppLog.error("BundledCore", "Failed to load bundled core capabilities", th);
                    throw th;
                }
            }
            case 6: {
                CoroutineUtilsKt.throwOnFailure(obj);
                return unit;
            }
            case 7: {
                CoroutineUtilsKt.throwOnFailure(obj);
                return Boolean.FALSE;
            }
            case 8: {
                CoroutineUtilsKt.throwOnFailure(obj);
                return unit;
            }
            // The default kind runs the bundled core loader and returns Unit.
            default: {
                CoroutineUtilsKt.throwOnFailure(obj);
                BundledCore.loader.load();
                return unit;
            }
        }
    }

    public BroadcastSuspendTask(int i, Continuation continuation, byte b) {
        // The arity is passed through unchanged; create always uses 2.
        super(i, continuation);
        this.kind = b;
    }
}
