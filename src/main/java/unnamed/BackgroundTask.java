/*
 * A single FloatProvider that performs one of many unrelated actions, chosen by the state byte
 * fixed at construction and applied to four untyped slots that each case casts to its own types.
 * States 0 to 12 select explicit cases, and any other value falls to the final work-foreground
 * case; a slot holding the wrong type for its state fails with ClassCastException when invoke
 * runs. The actions include launching coroutines, filtering visible items, moving a sheet,
 * swapping composer state, fetching a URL through an optional authenticated proxy, building a
 * script debug report, updating a traffic notification and promoting work to a foreground service.
 * Every throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import engine.stats.MihomoTrafficStatsNotificationService;

import java.io.InputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URI;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.asterisk.zcc.ameta.R;

public final class BackgroundTask implements FloatProvider {
    /**
     * Selects the case in invoke; values outside 0 to 12 reach the default branch.
     */
    public final byte state;
    /**
     * Untyped arguments whose meaning depends on state; each case reads all four and casts them.
     */
    public final Object first, second, third, fourth;

    /**
     * Fixes state 10: the string goes into fourth, and whether it is null decides which states are
     * cleared.
     */
    public BackgroundTask(String value, StateHolder clearState, StateHolder firstState, StateHolder secondState) {
        this.state = 10;
        this.fourth = value;
        this.first = clearState;
        this.second = firstState;
        this.third = secondState;
    }

    /**
     * Stores the slots in order; only the state decides how invoke reads them.
     */
    public BackgroundTask(Object first, Object second, Object third, Object fourth, byte state) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same layout as the general constructor, typed so that a CoroutineScope lands in first; cases
     * 0, 2 and 8 read their scope from there.
     */
    public BackgroundTask(Object second, CoroutineScope scope, Object third, Object fourth, byte state) {
        this.state = state;
        this.second = second;
        this.first = scope;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // unnamed.FloatProvider
    public final Object invoke() {
        // The catch at the end covers every case, including the lock wait and network I/O of case
        // 8.
        try {
            switch (this.state) {
                case 0:
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ActionTarget target = (ActionTarget) this.second;
                    EventSink eventSink = (EventSink) this.third;
                    String str = (String) this.fourth;
                    // ActionBlock is only started in the given scope; the returned job is not kept
                    // and invoke returns Unit straight away.
                    Delays.launch(coroutineScope, null, null, new ActionBlock(target, eventSink, str, null, (byte) 1), 3);
                    return Unit.INSTANCE;
                case 1:
                    AnimatableState animatableState = (AnimatableState) this.first;
                    StateMap stateMap = (StateMap) this.second;
                    StateMap positions = (StateMap) this.third;
                    SelectionHolder selection = (SelectionHolder) this.fourth;
                    // The current animated value is read once and compared with every key's
                    // position.
                    float floatValue = ((Number) animatableState.getValue()).floatValue();
                    KeySet keySet = stateMap.keys;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = keySet.iterator();
                    while (((KeyIterator) it).hasNext()) {
                        Object next = ((KeyIterator) it).next();
                        float distance = floatValue - ((Number) MapUtils.valueOf(next, positions)).floatValue();
                        // A key stays if it is the selected one or lies strictly within 1 of the
                        // value; with value 2.5, positions 2.0 and 3.4 stay, while 3.5 (distance
                        // -1.0) is dropped.
                        if (EqualityUtil.areEqual(next, selection.selected) || (distance > -1.0f && distance < 1.0f)) {
                            arrayList.add(next);
                        }
                    }
                    // The surviving keys are returned as a new list ordered by ItemComparator over
                    // the same positions map.
                    return CollectionUtils.sortedWith(arrayList, new ItemComparator(positions, (byte) 1));
                case 2:
                    SheetModel sheet = (SheetModel) this.second;
                    CoroutineScope sheetScope = (CoroutineScope) this.first;
                    AnimatableState offsetState = (AnimatableState) this.third;
                    FloatProvider onHidden = (FloatProvider) this.fourth;
                    // An expanded sheet with a partially expanded anchor available runs
                    // SheetTransition mode 0 and a ValueAnimation on the offset side by side; any
                    // other state runs mode 1 alone.
                    if (sheet.currentValue() == SheetPosition.Expanded && sheet.anchoredDrag.anchors().hasAnchorFor(SheetPosition.PartiallyExpanded)) {
                        Delays.launch(sheetScope, null, null, new SheetTransition(sheet, null, (byte) 0), 3);
                        Delays.launch(sheetScope, null, null, new ValueAnimation(offsetState, null, (byte) 2), 3);
                    } else {
                        // onHidden is reached only through SheetHiddenCallback once the mode 1
                        // transition's job completes, not when the launch returns.
                        Delays.launch(sheetScope, null, null, new SheetTransition(sheet, null, (byte) 1), 3).invokeOnCompletion(new SheetHiddenCallback(sheet, onHidden, (byte) 1));
                    }
                    return Unit.INSTANCE;
                case 3:
                    FloatProvider floatProvider = (FloatProvider) this.first;
                    FocusController focusController = (FocusController) this.second;
                    KeyboardController keyboardController = (KeyboardController) this.third;
                    StateHolder stateHolder = (StateHolder) this.fourth;
                    // The supplied action runs first, before focus is cleared and the keyboard is
                    // hidden.
                    floatProvider.invoke();
                    ((FocusControllerImpl) focusController).clearFocus(8, true, true);
                    // A null keyboard controller is allowed and only skips the hide step.
                    if (keyboardController != null) {
                        ((KeyboardControllerImpl) keyboardController).hide();
                    }
                    // The flag is set false last, after focus and keyboard are dealt with.
                    stateHolder.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 4:
                    ScriptSession scriptSession = (ScriptSession) this.first;
                    NamedItem namedItem = (NamedItem) this.second;
                    ProfileScope profileScope = (ProfileScope) this.third;
                    StateHolder runningState = (StateHolder) this.fourth;
                    // The run starts only when the session's current state matches the item;
                    // otherwise nothing happens.
                    if (ScriptChecks.matches((ScriptState) scriptSession.store.state.getValue(), namedItem)) {
                        Delays.launch(profileScope.scope, null, null, new ScriptRunTask(scriptSession, runningState, namedItem, null, (byte) 16), 3);
                    }
                    return Unit.INSTANCE;
                case 5:
                    ProfileScope ownerScope = (ProfileScope) this.first;
                    ProfileConfig profileConfig = (ProfileConfig) this.second;
                    UpdateInstaller updateInstaller = (UpdateInstaller) this.third;
                    String profileName = (String) this.fourth;
                    ProfileCoroutineScope launchScope = ownerScope.scope;
                    SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    // Launched in the profile scope on the main dispatcher's immediate variant,
                    // with the config, installer, scope and name passed to WatchLoopContinuation.
                    Delays.launch(launchScope, MainDispatcherHolder.dispatcher.immediate, null, new WatchLoopContinuation(profileConfig, updateInstaller, ownerScope, profileName, null, (byte) 1), 2);
                    return Unit.INSTANCE;
                case 6:
                    ChoiceElement composer = (ChoiceElement) this.first;
                    OperationList newSchema = (OperationList) this.second;
                    SlotTableReader newTree = (SlotTableReader) this.third;
                    MovableReference restore = (MovableReference) this.fourth;
                    // The composer's recording target, reader, node-count overrides and provider
                    // updates are replaced for the movable content call and restored afterwards,
                    // so later composition continues against the old table and list.
                    OperationWriter writer = composer.changes;
                    OperationList oldSchema = writer.operations;
                    try {
                        writer.operations = newSchema;
                        SlotTableReader oldTree = composer.reader;
                        int[] oldOffs = composer.nodeCountOverrides;
                        ScopeMap oldPlace = composer.providerUpdates;
                        // Overrides and provider updates are cleared while the content runs, so
                        // the old ones do not apply to the new tree.
                        composer.nodeCountOverrides = null;
                        composer.providerUpdates = null;
                        try {
                            composer.reader = newTree;
                            boolean wasImplicit = writer.implicitRootStart;
                            try {
                                // Implicit root start is off during the call and is restored to
                                // its saved value whether the call returns or throws.
                                writer.implicitRootStart = false;
                                // The movable content is replayed with its saved locals and
                                // parameter, reading from newTree and recording into newSchema.
                                composer.invokeMovableContent(restore.content, restore.locals, restore.parameter, true);
                                writer.implicitRootStart = wasImplicit;
                                composer.reader = oldTree;
                                composer.nodeCountOverrides = oldOffs;
                                composer.providerUpdates = oldPlace;
                                writer.operations = oldSchema;
                                return Unit.INSTANCE;
                            } catch (Throwable inner) {
                                writer.implicitRootStart = wasImplicit;
                                throw inner;
                            }
                        } catch (Throwable middle) {
                            composer.reader = oldTree;
                            composer.nodeCountOverrides = oldOffs;
                            composer.providerUpdates = oldPlace;
                            throw middle;
                        }
                    } catch (Throwable outer) {
                        writer.operations = oldSchema;
                        throw outer;
                    }
                case 7:
                    Float initialValue = (Float) this.first;
                    TransitionValueState valueState = (TransitionValueState) this.second;
                    Float targetValue = (Float) this.third;
                    ValueConverter converter = (ValueConverter) this.fourth;
                    // The animation is rebuilt only when the initial or target value changed;
                    // repeated calls with the same pair leave a running animation alone.
                    if (!initialValue.equals(valueState.initialValue) || !targetValue.equals(valueState.targetValue)) {
                        valueState.initialValue = initialValue;
                        valueState.targetValue = targetValue;
                        MotionSpec motionSpec = Delays.defaultSpec;
                        // A fresh SpanAnimation with the default spec spans the new pair, the
                        // owner is marked running, and the state is flagged as unfinished and due
                        // to restart on the next frame.
                        valueState.animation = new SpanAnimation(converter, motionSpec, initialValue, targetValue, null);
                        valueState.owner.running.setValue(Boolean.TRUE);
                        valueState.finished = false;
                        valueState.restartNextFrame = true;
                    }
                    return Unit.INSTANCE;
                case 8:
                    ProxySettings proxySettings = (ProxySettings) this.second;
                    CoroutineScope requestScope = (CoroutineScope) this.first;
                    URI uri = (URI) this.third;
                    AtomicReference connectionRef = (AtomicReference) this.fourth;
                    String body;
                    // Only a proxy with a non-blank username takes the locked, authenticated path;
                    // a null proxy or a blank username goes straight to the unauthenticated
                    // request below.
                    if (proxySettings != null && !StringSplitter.isBlank(proxySettings.getUsername())) {
                        // The default authenticator is process-wide, so authenticated requests run one at a time.
                        ProxySupport.authLock.lockInterruptibly();
                        try {
                            // The authenticator is installed after the lock is held and cleared in
                            // finally before the lock is released, so no other request through
                            // this lock sees these credentials.
                            Authenticator.setDefault(new ProxyAuthenticator(proxySettings));
                            try {
                                // Cancellation is checked before connecting and again before
                                // reading the response, so a cancelled scope stops the request at
                                // either point.
                                Toolkit.ensureActive(requestScope.getCoroutineContext());
                                Proxy proxy = ProxySupport.toProxy(proxySettings);
                                URLConnection opened = uri.toURL().openConnection(proxy);
                                HttpURLConnection connection = (HttpURLConnection) opened;
                                // Connecting times out after 15 s and each read after 60 s;
                                // redirects are followed automatically.
                                connection.setConnectTimeout(15000);
                                connection.setReadTimeout(60000);
                                connection.setInstanceFollowRedirects(true);
                                connection.setRequestMethod("GET");
                                connection.setRequestProperty("User-Agent", "AsteriskMETA/v1.3.3");
                                // The connection is published so that other code holding
                                // connectionRef can take it and disconnect it.
                                connectionRef.set(connection);
                                try {
                                    Toolkit.ensureActive(requestScope.getCoroutineContext());
                                    int responseCode = connection.getResponseCode();
                                    // Any status outside 200 to 299 fails with the code in the
                                    // message: 404 is not below 200 but is at least 300, so it
                                    // throws, while 204 passes on to read the body.
                                    if (200 > responseCode || responseCode >= 300) {
                                        throw new LocalizedException(R.string.mihomo_override_script_http_failed, Integer.valueOf(responseCode));
                                    }
                                    InputStream inputStream = connection.getInputStream();
                                    // The whole response body is read as text and becomes the
                                    // return value.
                                    body = StreamUtils.readText(inputStream);
                                } finally {
                                    // Disconnect only if no one else has already taken the connection out of the reference.
                                    do {
                                        if (connectionRef.compareAndSet(connection, null)) {
                                            connection.disconnect();
                                            break;
                                        }
                                    } while (connectionRef.get() == connection);
                                }
                                return body;
                            } finally {
                                // Clearing the process-wide authenticator runs even when the
                                // request fails or is cancelled.
                                Authenticator.setDefault(null);
                            }
                        } finally {
                            ProxySupport.authLock.unlock();
                        }
                    }
                    Toolkit.ensureActive(requestScope.getCoroutineContext());
                    // Without a username, proxy settings still route the request through their
                    // proxy; with no settings at all, the connection is direct.
                    Proxy proxy = proxySettings != null ? ProxySupport.toProxy(proxySettings) : Proxy.NO_PROXY;
                    URLConnection opened = uri.toURL().openConnection(proxy);
                    HttpURLConnection connection = (HttpURLConnection) opened;
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(60000);
                    connection.setInstanceFollowRedirects(true);
                    connection.setRequestMethod("GET");
                    connection.setRequestProperty("User-Agent", "AsteriskMETA/v1.3.3");
                    // Same publish, status check, read and conditional disconnect as the
                    // authenticated path, without the lock or the authenticator.
                    connectionRef.set(connection);
                    try {
                        Toolkit.ensureActive(requestScope.getCoroutineContext());
                        int responseCode = connection.getResponseCode();
                        if (200 > responseCode || responseCode >= 300) {
                            throw new LocalizedException(R.string.mihomo_override_script_http_failed, Integer.valueOf(responseCode));
                        }
                        InputStream inputStream = connection.getInputStream();
                        body = StreamUtils.readText(inputStream);
                    } finally {
                        // The loop retries only while the reference still holds this connection;
                        // once something else has cleared or replaced it, no disconnect is done
                        // here.
                        do {
                            if (connectionRef.compareAndSet(connection, null)) {
                                connection.disconnect();
                                break;
                            }
                        } while (connectionRef.get() == connection);
                    }
                    return body;
                case 9:
                    CoroutineDispatcher output = (CoroutineDispatcher) this.first;
                    ScriptDebugResult result = (ScriptDebugResult) this.second;
                    EditorState editor = (EditorState) this.third;
                    String original = (String) this.fourth;
                    // The editor text is dropped when the result has no YAML and the text equals
                    // the original, so an unchanged script is not echoed back; the null then
                    // becomes an empty string.
                    String text = editor.getText();
                    String resultYaml = result.resultYaml;
                    String error = result.error;
                    if ((resultYaml == null || StringSplitter.isBlank(resultYaml)) && EqualityUtil.areEqual(text, original)) {
                        text = null;
                    }
                    if (text == null) {
                        text = "";
                    }
                    String shownError = null;
                    List list = result.console;
                    boolean succeeded = error == null;
                    // The heading depends only on whether error is null, so a blank error still
                    // reports failure but prints no Error section.
                    String heading = succeeded ? "Script debug: success" : "Script debug: failed";
                    StringBuilder sb = new StringBuilder(heading);
                    sb.append('\n');
                    if (error != null) {
                        if (!StringSplitter.isBlank(error)) {
                            shownError = error;
                        }
                        if (shownError != null) {
                            sb.append("\nError:\n");
                            sb.append(shownError);
                            sb.append('\n');
                        }
                    }
                    // The summary section appears only when a summary exists and lists before ->
                    // after counts, for example proxies: 10 -> 12.
                    ScriptDebugSummary summary = result.summary;
                    if (summary != null) {
                        sb.append("\nSummary:\n");
                        sb.append("proxies: " + summary.proxiesBefore + " -> " + summary.proxiesAfter);
                        sb.append('\n');
                        sb.append("proxy-groups: " + summary.groupsBefore + " -> " + summary.groupsAfter);
                        sb.append('\n');
                        sb.append("rules: " + summary.rulesBefore + " -> " + summary.rulesAfter);
                        sb.append('\n');
                    }
                    sb.append("\nConsole:\n");
                    // An empty console is shown explicitly; otherwise each entry becomes a line of
                    // the form [level] message.
                    if (list.isEmpty()) {
                        sb.append("(empty)\n");
                    } else {
                        Iterator lines = list.iterator();
                        while (lines.hasNext()) {
                            ConsoleLine line = (ConsoleLine) lines.next();
                            sb.append("[" + line.level + "] " + line.message);
                            sb.append('\n');
                        }
                    }
                    String finalYaml = null;
                    // The final YAML section prints the non-blank result YAML, or otherwise the
                    // editor text whenever it is non-blank, even when the script produced an error.
                    if (resultYaml != null && !StringSplitter.isBlank(resultYaml)) {
                        finalYaml = resultYaml;
                    } else if (!StringSplitter.isBlank(text)) {
                        finalYaml = text;
                    }
                    if (finalYaml != null) {
                        sb.append("\nFinal YAML:\n");
                        sb.append(finalYaml);
                        sb.append('\n');
                    }
                    // With no error, no summary, an empty console and unchanged text, the report
                    // is the success heading, a blank line, then Console: and (empty).
                    String report = sb.toString();
                    // The finished report goes to output in a single call.
                    output.invoke(report);
                    return Unit.INSTANCE;
                case 10:
                    String value = (String) this.fourth;
                    StateHolder clearState = (StateHolder) this.first;
                    StateHolder firstState = (StateHolder) this.second;
                    StateHolder secondState = (StateHolder) this.third;
                    // A non-null value clears only clearState; a null value instead resets
                    // firstState and secondState together.
                    if (value != null) {
                        clearState.setValue(null);
                    } else {
                        MapUtils.resetStates(firstState, secondState);
                    }
                    return Unit.INSTANCE;
                // Forwards the four slots to MessagePresenter.show as the message, an integer and
                // a dispatcher.
                case 11:
                    ((MessagePresenter) this.first).show((MessageSpec) this.second, (Integer) this.third, (CoroutineDispatcher) this.fourth);
                    return Unit.INSTANCE;
                case 12:
                    MihomoTrafficStatsNotificationService service = (MihomoTrafficStatsNotificationService) this.first;
                    JobRef titleRef = (JobRef) this.second;
                    TrafficAccumulator accumulator = (TrafficAccumulator) this.third;
                    TrafficSample sample = (TrafficSample) this.fourth;
                    // The title is read from the holder at invoke time, so the element current at
                    // that moment is used.
                    String title = (String) titleRef.element;
                    SampleDeque history = (SampleDeque) accumulator.history;
                    long downloadDelta = sample.downloadDelta;
                    long uploadDelta = sample.uploadDelta;
                    Long uploadTotal = sample.uploadTotal;
                    // A reported total replaces the running total; otherwise the delta is added,
                    // so a total of 1000 with an upload delta of 200 and no reported total becomes
                    // 1200.
                    accumulator.uploadTotal = uploadTotal != null ? uploadTotal.longValue() : accumulator.uploadTotal + uploadDelta;
                    Long downloadTotal = sample.downloadTotal;
                    accumulator.downloadTotal = downloadTotal != null ? downloadTotal.longValue() : accumulator.downloadTotal + downloadDelta;
                    // History holds at most three deltas: at size 3 the oldest is dropped before
                    // the new one is added, so the averages cover the last three samples.
                    if (history.size == 3) {
                        history.removeFirst();
                    }
                    history.addLast(new TrafficDelta(uploadDelta, downloadDelta));
                    // Averages are taken over the history for each direction, while the totals
                    // come from the accumulator just updated.
                    TrafficStats stats = new TrafficStats(TrafficAccumulator.average(history, UploadSelector.INSTANCE), TrafficAccumulator.average(history, DownloadSelector.INSTANCE), accumulator.uploadTotal, accumulator.downloadTotal);
                    TrafficNotificationCompanion companion = MihomoTrafficStatsNotificationService.Companion;
                    // Title and stats are stored on the service before the notification is built
                    // from them.
                    service.currentTitle = title;
                    service.currentStats = stats;
                    NotificationManager notificationManager = (NotificationManager) service.notificationManager.getValue();
                    Notification notification = service.buildNotification(title, stats);
                    // Posting with the same id 3001 each time replaces the previous notification
                    // instead of adding a new one.
                    notificationManager.notify(3001, notification);
                    return Unit.INSTANCE;
                default:
                    ForegroundUpdater tracker = (ForegroundUpdater) this.first;
                    UUID id = (UUID) this.second;
                    ForegroundDetails info = (ForegroundDetails) this.third;
                    Context context = (Context) this.fourth;
                    // The work spec is looked up by the string form of the id; a missing or
                    // finished spec raises an illegal-state error instead of moving anything.
                    String stringId = id.toString();
                    WorkSpecRecord spec = tracker.workSpecDao.getWorkSpec(stringId);
                    if (spec != null && !spec.state.isFinished()) {
                        WorkProcessor processor = tracker.processor;
                        // Removal from the enqueued map, wake lock acquisition and insertion into
                        // the foreground map all happen together under the processor lock.
                        synchronized (processor.lock) {
                            WorkLogger.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + stringId + ") to the foreground");
                            WorkerHandle worker = (WorkerHandle) processor.enqueuedWorkers.remove(stringId);
                            if (worker != null) {
                                // A wake lock is created and acquired only when none is held, so
                                // promoting several workers keeps a single lock.
                                if (processor.wakeLock == null) {
                                    (processor.wakeLock = WakeLockFactory.newWakeLock(processor.appContext)).acquire();
                                }
                                processor.foregroundWorkers.put(stringId, worker);
                                // A worker that was not enqueued is skipped here, but the notify
                                // intent below is still sent for any unfinished spec.
                                Intent startIntent = ForegroundIntents.startForegroundIntent(processor.appContext, WorkSpecIds.toSegment(worker.workSpec), info);
                                processor.appContext.startForegroundService(startIntent);
                            }
                        }
                        WorkSpecId workSpecId = WorkSpecIds.toSegment(spec);
                        String tag = ForegroundIntents.TAG;
                        // The notify intent carries the notification id, service type and
                        // notification, plus the spec's id and generation, to
                        // SystemForegroundService.
                        Intent intent = new Intent(context, SystemForegroundService.class);
                        intent.setAction("ACTION_NOTIFY");
                        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
                        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
                        intent.putExtra("KEY_NOTIFICATION", info.notification);
                        intent.putExtra("KEY_WORKSPEC_ID", workSpecId.workSpecId);
                        intent.putExtra("KEY_GENERATION", workSpecId.generation);
                        context.startService(intent);
                    } else {
                        ErrorsKt.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // This branch returns null instead of Unit.
                    return null;
            }
        } catch (Throwable thrown) {
            // Whatever any case throws, checked or not, propagates unchanged; sneakyThrow never
            // returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (I/O, interruption) without declaring them on invoke().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked under erasure, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
