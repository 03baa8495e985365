package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's QR scanner: scan() asks for the camera permission when it is missing, then
 * starts the QR scan, and suspends until it ends, answering the scanned text or null. The
 * permission step (awaitDeferred) uses callback/pending, the scan step (fetchLinks)
 * fallbackCallback/fallbackPending; DeferredContinuation2 and LinkFetchContinuation are their frames.
 */
public final class LauncherSet {
    private static final String CAMERA = "android.permission.CAMERA";

    private final Function0<?> ready;
    private final Function0<?> cameraGranted;
    private final Function0<?> scanOptions;
    /** Requests a permission; set by MainActivity.onCreate, cleared by onDestroy. */
    public Function1<Object, Unit> callback;
    /** The grant the permission step waits for (Boolean). */
    public Job2 pending;
    /** Starts the scan with its options; set by MainActivity.onCreate, cleared by onDestroy. */
    public Function1<Object, Unit> fallbackCallback;
    /** The scanned text the scan step waits for (null when cancelled). */
    public Job2 fallbackPending;

    /**
     * ready answers whether the activity can show the scanner now, cameraGranted whether the
     * camera permission is held, scanOptions gives the zxing ScanOptions to scan with.
     */
    public LauncherSet(Function0<?> ready, Function0<?> cameraGranted, Function0<?> scanOptions) {
        this.ready = ready;
        this.cameraGranted = cameraGranted;
        this.scanOptions = scanOptions;
    }

    /**
     * Suspending: null at once when there is no activity to launch from, null when the camera
     * permission is refused, otherwise the scan's text (null when cancelled).
     */
    public Object scan(Continuation<Object> continuation) {
        if (!Boolean.TRUE.equals(ready.invoke())) {
            return null;
        }
        if (Boolean.TRUE.equals(cameraGranted.invoke())) {
            return fetchLinks(continuation);
        }
        return awaitDeferred(continuation);
    }

    /**
     * Suspending: asks for the camera permission and waits for the answer (frame label 1), then
     * scans (label 2); null when refused or when there is no activity to ask from.
     */
    public Object awaitDeferred(Continuation<?> continuation) {
        DeferredContinuation2 frame;
        if (continuation instanceof DeferredContinuation2 && (((DeferredContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DeferredContinuation2) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DeferredContinuation2(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Function1<Object, Unit> ask = callback;
                if (ask == null) {
                    return null;
                }
                Job2 previous = pending;
                if (previous != null) {
                    previous.complete(Boolean.FALSE);
                }
                Job2 job = new Job2();
                pending = job;
                frame.deferred = job;
                try {
                    ask.invoke(CAMERA);
                } catch (RuntimeException e) {
                    pending = null;
                    throw e;
                }
                frame.label = 1;
                result = job.await(frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (!Boolean.TRUE.equals(result)) {
            return null;
        }
        frame.label = 2;
        return fetchLinks(frame);
    }

    /** Suspending: starts the scan and waits for its text; null when there is no activity to launch from. */
    public Object fetchLinks(Continuation<?> continuation) {
        LinkFetchContinuation frame;
        if (continuation instanceof LinkFetchContinuation && (((LinkFetchContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (LinkFetchContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new LinkFetchContinuation(this, continuation);
        }
        Object result = frame.resultValue;
        switch (frame.labelState) {
            case 0:
                ResultKt.throwOnFailure(result);
                Function1<Object, Unit> launch = fallbackCallback;
                if (launch == null) {
                    return null;
                }
                Job2 previous = fallbackPending;
                if (previous != null) {
                    previous.complete(null);
                }
                Job2 job = new Job2();
                fallbackPending = job;
                frame.deferredResult = job;
                try {
                    launch.invoke(scanOptions.invoke());
                } catch (RuntimeException e) {
                    fallbackPending = null;
                    throw e;
                }
                frame.labelState = 1;
                return job.await(frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Hands the camera permission answer to the waiting scan. */
    public void deliverPermission(boolean granted) {
        Job2 job = pending;
        pending = null;
        if (job != null) {
            job.complete(granted);
        }
    }

    /** Hands the scanned text (or null) to the waiting scan. */
    public void deliverScan(String contents) {
        Job2 job = fallbackPending;
        fallbackPending = null;
        if (job != null) {
            job.complete(contents);
        }
    }
}
