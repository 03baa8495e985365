/*
 * Runs one of fifteen small coroutine bodies, chosen by the kind byte, each acting on the single
 * captured object. The coroutine machinery calls invoke, which builds a fresh copy through create
 * with the same kind and capture, then runs invokeSuspend on it with Unit. The bodies range from
 * validating the installed APK's module metadata and native libraries, through launching camera
 * permission and QR scan requests, to cancelling a session binding and starting or stopping a
 * tile-state job under a lock. None of the bodies suspends, so each one returns its result
 * directly or throws.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import features.qr.PortraitQrCaptureActivity;
import features.quicksettings.ProxyQuickSettingsTileService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class CoroutineTask extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Selects the body that create, invoke and invokeSuspend run; values 0 to 13 have their own
     * case, and any other value falls to the last case, which treats capture as a
     * TileStateWatcher.
     */
    public final byte kind;
    /**
     * The one object the chosen body works on; its real type depends on kind and it is cast at
     * each use, so a mismatched pair fails with ClassCastException.
     */
    public final Object capture;

    /**
     * Builds a new task bound to the given continuation, with the same kind and capture; the
     * receiver obj is ignored, and the casts here fail early if capture does not match the kind.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (kind) {
            case 0: return new CoroutineTask((ContextHolder) capture, continuation, (byte) 0);
            case 1: return new CoroutineTask((ProfilePreparer) capture, continuation, (byte) 1);
            case 2: return new CoroutineTask((ActivityLauncher) capture, continuation, (byte) 2);
            case 3: return new CoroutineTask((ActivityLauncher) capture, continuation, (byte) 3);
            case 4: return new CoroutineTask((FilePathHolder) capture, continuation, (byte) 4);
            case 5: return new CoroutineTask((ProfileSource) capture, continuation, (byte) 5);
            case 6: return new CoroutineTask((DeferredAction) capture, continuation, (byte) 6);
            case 7: return new CoroutineTask((UpdateTarget) capture, continuation, (byte) 7);
            case 8: return new CoroutineTask((EventCounter) capture, continuation, (byte) 8);
            case 9: return new CoroutineTask((HttpURLConnection) capture, continuation, (byte) 9);
            case 10: return new CoroutineTask((ConnectionMonitor) capture, continuation, (byte) 10);
            case 11: return new CoroutineTask((PendingComputation) capture, continuation, (byte) 11);
            case 12: return new CoroutineTask((ProxyQuickSettingsTileService) capture, continuation, (byte) 12);
            case 13: return new CoroutineTask((BindingHolder) capture, continuation, (byte) 13);
            default: return new CoroutineTask((TileStateWatcher) capture, continuation, (byte) 14);
        }
    }

    /**
     * Entry point for the two-argument call: obj is the receiver (a CoroutineScope, or a
     * PointerStateHolder for kind 8) and completedCompute is the continuation. A fresh task is
     * made per call, so separate runs share no state; kinds 2, 3, 6, 7, 8, 9, 10 and 13 drop the
     * body's value and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object completedCompute) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: return ((CoroutineTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit);
            case 1: return ((CoroutineTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit);
            case 2: ((CoroutineTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit); return unit;
            case 3: ((CoroutineTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit); return unit;
            case 4: return ((CoroutineTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit);
            case 5: return ((CoroutineTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit);
            case 6: ((CoroutineTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit); return unit;
            case 7: ((CoroutineTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit); return unit;
            case 8: ((CoroutineTask) create((Continuation) completedCompute, (PointerStateHolder) obj)).invokeSuspend(unit); return unit;
            case 9: ((CoroutineTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit); return unit;
            case 10: ((CoroutineTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit); return unit;
            case 11: return ((CoroutineTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit);
            case 12: return ((CoroutineTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit);
            case 13: ((CoroutineTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit); return unit;
            default: return ((CoroutineTask) create((Continuation) completedCompute, (CoroutineScope) obj)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any throwable, checked or not, leaves through rethrow unchanged.
        try {
            switch (kind) {
                case 0:
                    // Each case first rethrows a failure carried in obj, so a task resumed with an
                    // error never runs its body.
                    CoroutineUtilsKt.throwOnFailure(obj);
                    // Case 0 opens the installed APK as a zip archive and turns its metadata into
                    // a VersionInfo, or fails with InvalidPackage.
                    String sourcePath = ((Context) ((ContextHolder) capture).context).getApplicationInfo().sourceDir;
                    File packageFile = new File(sourcePath);
                    String[] supportedAbis = Build.SUPPORTED_ABIS;
                    // The getClass calls here and below act as null checks, throwing
                    // NullPointerException before the value is used.
                    supportedAbis.getClass();
                    List supportedAbisList = ArrayUtils.toList(supportedAbis);
                    List requiredLibraries = ModuleMetadata.requiredLibraries;
                    try {
                        ZipFile zip = new ZipFile(packageFile);
                        VersionInfo result;
                        try {
                            // The module properties file must sit at the archive root.
                            ZipEntry propEntry = zip.getEntry("module.prop");
                            if (propEntry == null) {
                                throw new IllegalStateException("Missing metadata");
                            }
                            InputStream propStream = zip.getInputStream(propEntry);
                            Metric propData;
                            try {
                                propStream.getClass();
                                // At most 16384 bytes are read; parseProperties yields the numeric
                                // value and the label that are later passed to VersionInfo.
                                propData = ModuleMetadata.parseProperties(new String(ModuleMetadata.readBounded(propStream, 16384), TextEncodings.DEFAULT_CHARSET));
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    // Closes the stream while keeping the first failure as the one
                                    // that is thrown.
                                    CloseableUtils.closeFinally(propStream, th);
                                    throw th2;
                                }
                            }
                            // On success the stream is closed here, after parsing, since the catch
                            // above covers the failing path.
                            propStream.close();
                            // Build.SUPPORTED_ABIS lists the device's ABIs in order of preference,
                            // so the first one is the ABI whose libraries must be present.
                            String primaryAbi = (String) CollectionUtils.firstOrNull(supportedAbisList);
                            if (primaryAbi == null) {
                                throw new IllegalStateException("Unsupported ABI");
                            }
                            // Only these four ABIs are accepted; any other primary ABI fails the
                            // package check.
                            if (!HeaderParser.setOf(new String[]{"arm64-v8a", "armeabi-v7a", "x86_64", "x86"}).contains(primaryAbi)) {
                                throw new IllegalStateException("Check failed.");
                            }
                            // Example: primary ABI arm64-v8a gives assets/enhance/lib/arm64-v8a.
                            String runtimeRoot = "assets/enhance/lib/".concat(primaryAbi);
                            Enumeration entryEnum = zip.entries();
                            entryEnum.getClass();
                            Iterator entryIter = ((SingleUseSequence) SequenceUtils.asSequence(new EnumerationIterator(entryEnum))).iterator();
                            // Without bundled enhance libraries, the APK's own lib directory is used.
                            do {
                                // The loop stops at the first entry whose name starts with
                                // assets/enhance/lib/, whatever its ABI; runtimeRoot switches only
                                // when the archive runs out of entries, for example to
                                // lib/arm64-v8a.
                                if (!entryIter.hasNext()) {
                                    runtimeRoot = "lib/" + primaryAbi;
                                    break;
                                }
                            } while (!StringPredicates.startsWith(((ZipEntry) entryIter.next()).getName(), "assets/enhance/lib/", false));
                            List critical = ModuleMetadata.requiredLibraries;
                            if (critical == null || !critical.isEmpty()) {
                                int idx = 0;
                                while (idx < critical.size()) {
                                    String libName = (String) critical.get(idx);
                                    // Each library must be non-empty and at most 64 MiB.
                                    long maxSize = 67108864L;
                                    if (1L < 67108864L) {
                                        long adjustment = 0L;
                                        if (0L < 0L) {
                                            adjustment = 1L;
                                        }
                                        maxSize = 67108864L - adjustment;
                                    }
                                    // Each required library name is looked up under runtimeRoot,
                                    // e.g. assets/enhance/lib/x86_64/ followed by the name.
                                    ZipEntry libEntry = zip.getEntry(runtimeRoot + "/" + libName);
                                    Long libSize = libEntry != null ? Long.valueOf(libEntry.getSize()) : null;
                                    // A missing entry gives null, and ZipEntry reports an unknown
                                    // size as -1, so both fail the same way as an empty or
                                    // oversized file.
                                    if (libSize == null || !(1L <= libSize.longValue() && libSize.longValue() <= maxSize)) {
                                        throw new IllegalStateException("Missing or invalid primary ABI library");
                                    }
                                    idx++;
                                }
                            }
                            // The identity file must sit beside the libraries, under the same
                            // root.
                            ZipEntry idEntry = zip.getEntry(runtimeRoot + "/runtime-identity.prop");
                            if (idEntry == null) {
                                throw new IllegalStateException("Missing runtime identity");
                            }
                            InputStream idStream = zip.getInputStream(idEntry);
                            String idContent;
                            try {
                                idStream.getClass();
                                // Reading stops at 128 bytes, which is enough for the exact
                                // expected line of 73 characters.
                                idContent = new String(ModuleMetadata.readBounded(idStream, 128), TextEncodings.DEFAULT_CHARSET);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    CloseableUtils.closeFinally(idStream, th);
                                    throw th2;
                                }
                            }
                            idStream.close();
                            // matches requires the whole content to be buildId=, then exactly 64
                            // lowercase hex digits and one trailing newline; a CRLF ending,
                            // uppercase digits or extra lines all fail.
                            if (!Pattern.compile("buildId=[0-9a-f]{64}\n").matcher(idContent).matches()) {
                                throw new IllegalStateException("Check failed.");
                            }
                            // substringAfter keeps the text after the first '=' and trim drops the
                            // newline, so only the 64 hex digits remain as the build id.
                            result = new VersionInfo(((Number) propData.value).longValue(), (String) propData.label, StringSplitter.trim(StringSplitter.substringAfter(idContent, '=', idContent)).toString());
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                // Any failure inside closes the archive before the failure
                                // propagates.
                                CloseableUtils.closeFinally(zip, th);
                                throw th2;
                            }
                        }
                        zip.close();
                        return result;
                    } catch (Exception e) {
                        // Every Exception in case 0, including the IllegalStateException checks
                        // and I/O errors, becomes the same InvalidPackage error; Errors are not
                        // caught here.
                        throw new PackageErrorException(PackageError.InvalidPackage);
                    }
                case 1:
                    CoroutineUtilsKt.throwOnFailure(obj);
                    Context appContext = ((ProfilePreparer) capture).context;
                    appContext.getClass();
                    // Case 1 returns the path given by NodeCoordinator for the context, wrapped as
                    // a File.
                    return new File(NodeCoordinator.forContext(appContext).path);
                // Case 2 hands the camera permission name to the captured launcher.
                case 2:
                    CoroutineUtilsKt.throwOnFailure(obj);
                    ((ActivityLauncher) capture).launch("android.permission.CAMERA");
                    return Unit.INSTANCE;
                case 3:
                    CoroutineUtilsKt.throwOnFailure(obj);
                    // Case 3 sets up a QR-only scan in PortraitQrCaptureActivity, with orientation
                    // unlocked, no beep and an empty prompt, then launches it.
                    ScanSettings qrSettings = new ScanSettings();
                    qrSettings.formats = Arrays.asList("QR_CODE");
                    qrSettings.captureActivity = PortraitQrCaptureActivity.class;
                    qrSettings.extras.put("SCAN_ORIENTATION_LOCKED", Boolean.FALSE);
                    qrSettings.extras.put("BEEP_ENABLED", Boolean.FALSE);
                    qrSettings.extras.put("PROMPT_MESSAGE", "");
                    ((ActivityLauncher) capture).launch(qrSettings);
                    return Unit.INSTANCE;
                case 4:
                    CoroutineUtilsKt.throwOnFailure(obj);
                    try {
                        // The readers below may throw IOException without declaring it.
                        if (false) {
                            throw (IOException) null;
                        }
                        // Case 4 reads the file at the captured path; a missing payload and an
                        // IOException both give null instead of a status.
                        String path = ((FilePathHolder) capture).path;
                        Payload body = SourceReaders.read(FileSources.open(new File(path))).payload;
                        if (body != null) {
                            return StatusCheck.fromBody(body);
                        }
                        return null;
                    } catch (IOException unused) {
                        return null;
                    }
                case 5:
                    CoroutineUtilsKt.throwOnFailure(obj);
                    ((ProfileSource) capture).owner.getClass();
                    // Android user id derived from the app uid.
                    int userId = android.os.Process.myUid() / 100000;
                    // Example: uid 1010123 divides, with truncation, to user id 10; the label is
                    // built by HashMixer.suffixed from that id and the text User.
                    String userLabel = HashMixer.suffixed(userId, "User ");
                    return new UserProfile(userId, userLabel);
                // Cases 6 to 9 each do one action on capture and return Unit: run the deferred
                // action, call update, increment the atomic counter, or disconnect the HTTP
                // connection.
                case 6:
                    CoroutineUtilsKt.throwOnFailure(obj);
                    DeferredAction.perform((DeferredAction) capture);
                    return Unit.INSTANCE;
                case 7:
                    CoroutineUtilsKt.throwOnFailure(obj);
                    ((UpdateTarget) capture).update();
                    return Unit.INSTANCE;
                case 8:
                    CoroutineUtilsKt.throwOnFailure(obj);
                    ((EventCounter) capture).count.incrementAndGet();
                    return Unit.INSTANCE;
                case 9:
                    CoroutineUtilsKt.throwOnFailure(obj);
                    ((HttpURLConnection) capture).disconnect();
                    return Unit.INSTANCE;
                case 10:
                    CoroutineUtilsKt.throwOnFailure(obj);
                    UptimeTracker tracker = ((ConnectionMonitor) capture).tracker;
                    // Case 10 holds the tracker's lock so that the active check and the record
                    // call happen together; elapsedRealtime keeps counting through deep sleep, and
                    // nothing is recorded while tracking is inactive.
                    synchronized (tracker) {
                        if (tracker.active) {
                            tracker.record(SystemClock.elapsedRealtime(), true);
                        }
                    }
                    return Unit.INSTANCE;
                case 11:
                    CoroutineUtilsKt.throwOnFailure(obj);
                    // Case 11 runs the computation, stores the result on the captured object and
                    // returns that same value.
                    return ((PendingComputation) capture).result = ComputationRunner.run(((PendingComputation) capture).input, ((PendingComputation) capture).options);
                case 12: {
                    CoroutineUtilsKt.throwOnFailure(obj);
                    Object sessionMonitor = VpnSessionFile.monitor;
                    Context appCtx = ((ProxyQuickSettingsTileService) capture).getApplicationContext();
                    appCtx.getClass();
                    // Case 12 returns whether the session file reports a lock for the tile
                    // service's application context.
                    return VpnSessionFile.isSessionLocked(appCtx);
                }
                case 13:
                    CoroutineUtilsKt.throwOnFailure(obj);
                    // Case 13 tears down the current binding: the job is cancelled first, then the
                    // observer and the binding itself are removed from the registry when present.
                    // The field is cleared even when no binding existed, so repeated calls do no
                    // harm.
                    BindingHolder computeBox = (BindingHolder) capture;
                    SessionBinding activeSession = computeBox.binding;
                    if (activeSession != null) {
                        ObserverRegistry registry = activeSession.registry;
                        activeSession.job.cancel(null);
                        RegistryObserver observer = activeSession.observer;
                        if (observer != null && registry != null) {
                            registry.removeObserver(observer);
                        }
                        if (registry != null) {
                            registry.removeObserver(activeSession);
                        }
                    }
                    computeBox.binding = null;
                    return Unit.INSTANCE;
                default:
                    CoroutineUtilsKt.throwOnFailure(obj);
                    // The default case reads the enabled flag, starts session watching when the
                    // flag is set, and returns a ToggleState carrying the flag.
                    boolean isManaged = ((Boolean) ((TileStateWatcher) capture).enabledFlag.read()).booleanValue();
                    if (isManaged) {
                        Object sessionMonitor = VpnSessionFile.monitor;
                        VpnSessionFile.watchSession(((TileStateWatcher) capture).context);
                    }
                    TileStateWatcher monitor = (TileStateWatcher) capture;
                    Object lock = monitor.lock;
                    if (!isManaged) {
                        // When disabled, any existing job is cancelled and dropped under the lock,
                        // so a later enable starts a fresh one.
                        synchronized (lock) {
                            TaskHandle existingJob = monitor.job;
                            if (existingJob != null) {
                                existingJob.cancel(null);
                            }
                            monitor.job = null;
                        }
                    } else {
                        synchronized (lock) {
                            TaskHandle activeJob = monitor.job;
                            // A job is launched only when none exists or the previous one has
                            // stopped, so repeated calls while enabled never run two jobs at once.
                            if (activeJob == null || !activeJob.isRunning()) {
                                monitor.job = Delays.launch(monitor.scope, null, null, new ComponentToggleCoroutine(monitor, null, (byte) 6), 3);
                            }
                        }
                    }
                    return new ToggleState(isManaged, new Integer(0), null, 12);
            }
        } catch (Throwable th) {
            // rethrow lets checked exceptions leave a method that does not declare them, without
            // wrapping them.
            throw rethrow(th);
        }
    }

    public CoroutineTask(Object obj, Continuation continuation, byte b) {
        // Arity 2 matches the receiver-plus-continuation shape of invoke.
        super(2, continuation);
        this.kind = b;
        this.capture = obj;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
