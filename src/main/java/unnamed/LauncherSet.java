package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's QR scanner: scan() asks for the camera permission when it is missing, then
 * starts the QR scan, and suspends until it ends, answering the scanned text or null. The
 * permission step uses callback/pending, the scan step fallbackCallback/fallbackPending.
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
            return startScan(continuation);
        }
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
        try {
            ask.invoke(CAMERA);
        } catch (RuntimeException e) {
            pending = null;
            throw e;
        }
        Object granted = job.await(new AfterPermission(this, continuation));
        if (granted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return granted;
        }
        return Boolean.TRUE.equals(granted) ? startScan(continuation) : null;
    }

    /** Starts the scan and waits for its text; null when there is no activity to launch from. */
    Object startScan(Continuation<Object> continuation) {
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
        try {
            launch.invoke(scanOptions.invoke());
        } catch (RuntimeException e) {
            fallbackPending = null;
            throw e;
        }
        return job.await(continuation);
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

    /** The scan's state after a suspended permission request: resumed with the grant, then with the text. */
    private static final class AfterPermission extends ContinuationImpl {
        private final LauncherSet owner;
        private boolean scanning;

        AfterPermission(LauncherSet owner, Continuation<Object> completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        protected Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            if (scanning) {
                return result;
            }
            if (!Boolean.TRUE.equals(result)) {
                return null;
            }
            scanning = true;
            return owner.startScan(this);
        }
    }
}
