/*
 * Packs fifteen separate coroutine bodies into one suspend-lambda class and picks one by
 * stateIndex. The bodies include profile file cleanup, provider loading, writing records to a
 * content Uri, override-script validation, a cached config check, QR decoding from an image, and
 * launching groups of sync or timing coroutines. A caller builds an instance with the captured
 * values; invoke, or create followed by invokeSuspend, then makes a fresh copy bound to the given
 * continuation and runs the chosen body. create must carry stateIndex, firstArg, secondArg and
 * payload across unchanged, since invokeSuspend reads them back with fixed casts per index.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import features.mihomo.qr.PortraitQrCaptureActivity;

import java.io.File;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

/**
 * Every constructor passes 2 to SuspendLambda, matching the receiver and continuation that invoke
 * receives.
 */
public final class BackgroundTaskLambda extends SuspendLambda implements TwoArgAction {
    /**
     * Values 0 to 13 have their own case in create, invoke and invokeSuspend; any other value runs
     * the default body, and create rebuilds that instance with 14.
     */
    public final int stateIndex;
    /**
     * The types of both captured values depend on stateIndex; for index 3, for example, firstArg
     * is the target Uri and secondArg the list of records to write.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Not final because create fills it after construction for indexes 2, 4 and 10 to 14, where it
     * holds the value handed to create; for the other indexes it is a third captured value.
     */
    public Object payload;

    /**
     * Used only for index 9: context and appState go to firstArg and secondArg, and the file goes
     * to payload, matching the casts in create and invokeSuspend for that index.
     */
    public BackgroundTaskLambda(Context context, AppState appState, File file, Continuation continuation) {
        super(2, continuation);
        stateIndex = 9;
        this.firstArg = context;
        this.secondArg = appState;
        this.payload = file;
    }

    /**
     * Leaves payload null; create sets it right after for the indexes whose body reads its
     * receiver from payload.
     */
    public BackgroundTaskLambda(Object firstArg, Object secondArg, Continuation continuation, int index) {
        super(2, continuation);
        stateIndex = index;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * payload comes first here, in the order create passes it for indexes 0, 1, 3 and 5 to 8.
     */
    public BackgroundTaskLambda(Object payload, Object firstArg, Object secondArg, Continuation continuation, int index) {
        super(2, continuation);
        stateIndex = index;
        this.payload = payload;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Builds the copy that actually runs. For indexes 0, 1, 3 and 5 to 9, value is ignored and
     * payload is carried over; for 4 and 10 to 14, value itself becomes payload; for 2, value must
     * be a ValueHolder whose inner value becomes payload, so any other object fails with
     * ClassCastException.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int stateIndex = this.stateIndex;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        // Each case casts the captured values to the types its body expects, so an instance built
        // with mismatched values fails here rather than midway through the body.
        switch (stateIndex) {
            case 0:
                return new BackgroundTaskLambda((File) payload, (File) firstArg, (String) secondArg, continuation, 0);
            case 1:
                return new BackgroundTaskLambda((StoreHolder) payload, (ProfileKey) firstArg, (List) secondArg, continuation, 1);
            case 2:
                {
                    BackgroundTaskLambda lambda = new BackgroundTaskLambda((JobRef) firstArg, (ProcessingState) secondArg, continuation, 2);
                    lambda.payload = ((ValueHolder) value).value;
                    return lambda;
                }
            case 3:
                return new BackgroundTaskLambda((Context) payload, (Uri) firstArg, (List) secondArg, continuation, 3);
            case 4:
                {
                    BackgroundTaskLambda lambda = new BackgroundTaskLambda((DensityScope) firstArg, (SettingsValue) secondArg, continuation, 4);
                    lambda.payload = value;
                    return lambda;
                }
            case 5:
                return new BackgroundTaskLambda((StateHolder) payload, (StateHolder) firstArg, (StateHolder) secondArg, continuation, 5);
            case 6:
                return new BackgroundTaskLambda((Context) payload, (MihomoProfileState) firstArg, (StateHolder) secondArg, continuation, 6);
            case 7:
                return new BackgroundTaskLambda((MihomoProfileState) payload, (CacheDirHolder) firstArg, (String) secondArg, continuation, 7);
            case 8:
                return new BackgroundTaskLambda((ContentActions) payload, (MihomoProfileState) firstArg, (String) secondArg, continuation, 8);
            case 9:
                // Goes through the four-argument constructor, which sets the index to 9 itself.
                return new BackgroundTaskLambda((Context) firstArg, (AppState) secondArg, (File) payload, continuation);
            case 10:
                {
                    BackgroundTaskLambda lambda = new BackgroundTaskLambda((Context) firstArg, (StateHolder) secondArg, continuation, 10);
                    lambda.payload = value;
                    return lambda;
                }
            case 11:
                {
                    BackgroundTaskLambda lambda = new BackgroundTaskLambda((TimingSpec) firstArg, (Owner) secondArg, continuation, 11);
                    lambda.payload = value;
                    return lambda;
                }
            case 12:
                {
                    BackgroundTaskLambda lambda = new BackgroundTaskLambda((PortraitQrCaptureActivity) firstArg, (Uri) secondArg, continuation, 12);
                    lambda.payload = value;
                    return lambda;
                }
            case 13:
                {
                    BackgroundTaskLambda lambda = new BackgroundTaskLambda((Controller) firstArg, (DensityScope) secondArg, continuation, 13);
                    lambda.payload = value;
                    return lambda;
                }
            default:
                {
                    // Any index without its own case is rebuilt as 14.
                    BackgroundTaskLambda lambda = new BackgroundTaskLambda((SettingsStore) firstArg, (DensityScope) secondArg, continuation, 14);
                    lambda.payload = value;
                    return lambda;
                }
        }
    }

    /**
     * Entry used when the lambda is called with a receiver and a continuation. For every index but
     * 2, the receiver must be a CoroutineScope3; it is passed to create, which keeps it only for 4
     * and 10 to 14. The fresh copy then runs with Unit as its resume value, so this instance's own
     * fields are left as they were.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (stateIndex) {
            case 0:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    return ((BackgroundTaskLambda) create((Continuation) second, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
                }
            case 1:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    return ((BackgroundTaskLambda) create((Continuation) second, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
                }
            case 2:
                {
                    // Index 2 receives a ValueHolder instead of a scope; it is unwrapped and the
                    // copy is built here directly, the same way create's case 2 does it.
                    Object value = ((ValueHolder) first).value;
                    Continuation continuation = (Continuation) second;
                    BackgroundTaskLambda lambda = new BackgroundTaskLambda((JobRef) firstArg, (ProcessingState) secondArg, continuation, 2);
                    lambda.payload = value;
                    return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                }
            case 3:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    return ((BackgroundTaskLambda) create((Continuation) second, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
                }
            case 4:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    return ((BackgroundTaskLambda) create((Continuation) second, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
                }
            case 5:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    return ((BackgroundTaskLambda) create((Continuation) second, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
                }
            case 6:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    return ((BackgroundTaskLambda) create((Continuation) second, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
                }
            case 7:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    return ((BackgroundTaskLambda) create((Continuation) second, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
                }
            case 8:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    return ((BackgroundTaskLambda) create((Continuation) second, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
                }
            case 9:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    return ((BackgroundTaskLambda) create((Continuation) second, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
                }
            case 10:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    return ((BackgroundTaskLambda) create((Continuation) second, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
                }
            case 11:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    return ((BackgroundTaskLambda) create((Continuation) second, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
                }
            case 12:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    return ((BackgroundTaskLambda) create((Continuation) second, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
                }
            case 13:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    return ((BackgroundTaskLambda) create((Continuation) second, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
                }
            default:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    return ((BackgroundTaskLambda) create((Continuation) second, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
                }
        }
    }

    /**
     * Runs the body chosen by stateIndex against the fields set by create. Each body passes the
     * resume value to throwOnFailure before its own work, and any throwable escaping a body goes
     * back out unchanged through rethrow.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        try {
            int stateIndex = this.stateIndex;
            // Starts null. Case 7 sets it to the content path only when that path is not blank,
            // and case 12 returns it, still null, when decoding fails.
            Object nullable = null;
            // Record counter for case 3, used to place a newline only between records.
            int index = 0;
            switch (stateIndex) {
                case 0:
                    ContinuationChecks.throwOnFailure(object);
                    // The loader's return value is handed straight back as the lambda result, with
                    // the last argument fixed to false.
                    return ProviderConfigLoader.loadProviders((File) payload, (File) firstArg, (String) secondArg, false);
                case 1:
                    {
                        ContinuationChecks.throwOnFailure(object);
                        // Resolves the profile's file through the store; the list in secondArg is
                        // persisted whichever branch runs below.
                        File file = ((ProfilesStoreImpl) ((StoreHolder) payload).store).resolveFile((ProfileKey) firstArg);
                        // Keep the file when it belongs to one of the core types
                        for (Object entry : CoreType.entries) {
                            // A match on the bare file name returns before the delete, so a file
                            // named like any CoreType fileName is kept and only persist runs.
                            if (((CoreType) entry).fileName.equals(file.getName())) {
                                return ((ProfilesStoreImpl) ((StoreHolder) payload).store).persist((List) secondArg);
                            }
                        }
                        // The boolean from delete is not checked, so a file that is already gone
                        // or cannot be removed still lets the list be persisted.
                        file.delete();
                        return ((ProfilesStoreImpl) ((StoreHolder) payload).store).persist((List) secondArg);
                    }
                case 2:
                    {
                        Object result = payload;
                        ContinuationChecks.throwOnFailure(object);
                        JobRef jobRef = (JobRef) firstArg;
                        // A non-failure result is stored in jobRef first; the failure handling
                        // below never runs for it.
                        if (!(result instanceof FailureMarker)) {
                            jobRef.value = result;
                        }
                        ProcessingState processingState = (ProcessingState) secondArg;
                        if (result instanceof FailureMarker) {
                            // A cause is read only from a StartupRetrier33 result. A non-null
                            // cause is thrown as is; any other failure marker, or one with a null
                            // cause, cancels processingState with a fresh CancelCause and resets
                            // jobRef to EmptyLongs.EMPTY.
                            Throwable cause = result instanceof StartupRetrier33 ? ((StartupRetrier33) result).cause : null;
                            if (cause != null) {
                                throw cause;
                            }
                            processingState.cancel(new CancelCause());
                            jobRef.value = EmptyLongs.EMPTY;
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 3:
                    {
                        ContinuationChecks.throwOnFailure(object);
                        // A null stream from the content resolver is turned into
                        // IllegalStateException before anything is written.
                        OutputStream openOutputStream = ((Context) payload).getContentResolver().openOutputStream((Uri) firstArg);
                        if (openOutputStream == null) {
                            throw new IllegalStateException();
                        }
                        OutputStreamWriter writer = new OutputStreamWriter(openOutputStream, Charsets.UTF_8);
                        try {
                            for (Object record : (List) secondArg) {
                                int nextIndex = index + 1;
                                // index can only be negative after wrapping past
                                // Integer.MAX_VALUE; that case goes to
                                // EnumUtils.throwIndexOverflow, and the throw null after it marks
                                // the path as ending there.
                                if (index < 0) {
                                    EnumUtils.throwIndexOverflow();
                                    throw null;
                                }
                                PendingRecord pendingRecord = (PendingRecord) record;
                                // A newline goes before every record but the first, so records
                                // formatted as a, b and c give a\nb\nc with no trailing newline.
                                if (index > 0) {
                                    writer.write("\n");
                                }
                                writer.write(RecordFormatter.format(pendingRecord));
                                index = nextIndex;
                            }
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        } catch (Throwable error) {
                            // On failure the writer is closed by closeFinally with the error
                            // passed in, and the original error is then rethrown; on success the
                            // writer is closed after the loop instead.
                            try {
                                throw error;
                            } finally {
                                CloseUtils.closeFinally(writer, error);
                            }
                        }
                        writer.close();
                        return kotlin.Unit.INSTANCE;
                    }
                case 4:
                    {
                        ContinuationChecks.throwOnFailure(object);
                        // Both coroutines run in the scope that create stored in payload and share
                        // the same DensityScope and SettingsValue. They differ only in the mode
                        // number given to ValueSyncLambda, and only the second job is returned.
                        CoroutineScope3 coroutineScope2 = (CoroutineScope3) payload;
                        CoroutineStartMode coroutineStartMode = CoroutineStartMode.UNDISPATCHED;
                        DensityScope densityScope2 = (DensityScope) firstArg;
                        SettingsValue settingsValue = (SettingsValue) secondArg;
                        CoroutineBuildersKt.launch$default(coroutineScope2, null, coroutineStartMode, new ValueSyncLambda(densityScope2, settingsValue, null, 1), 1);
                        return CoroutineBuildersKt.launch$default(coroutineScope2, null, coroutineStartMode, new ValueSyncLambda(densityScope2, settingsValue, null, 2), 1);
                    }
                case 5:
                    ContinuationChecks.throwOnFailure(object);
                    // While the proxy runs, nothing changes; otherwise the first holder is set to
                    // false and the flag behind the second is cleared.
                    if (!((AppState) ((StateHolder) payload).getValue()).proxyRunning) {
                        ((StateHolder) firstArg).setValue(Boolean.FALSE);
                        JsonObjects.updateFlag((StateHolder) secondArg, false);
                    }
                    return kotlin.Unit.INSTANCE;
                case 6:
                    ContinuationChecks.throwOnFailure(object);
                    // Config text is loaded for a copy of the current AppState from secondArg,
                    // made with the profileId of the MihomoProfileState in firstArg, so the text
                    // follows that profile's id while the holder itself is not updated.
                    return WindowBoundsHelper.loadConfigText((Context) payload, AppState.copy$default((AppState) ((StateHolder) secondArg).getValue(), 0, 0, 0, null, 0, ((MihomoProfileState) firstArg).profileId, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -33, -1, 268435455));
                case 7:
                    {
                        String str2 = (String) secondArg;
                        ContinuationChecks.throwOnFailure(object);
                        MihomoProfileState mihomoProfileState = (MihomoProfileState) payload;
                        CacheDirHolder cacheDirHolder = (CacheDirHolder) firstArg;
                        // With no profile state, the ref is created under the holder's base
                        // directory with the name from secondArg.
                        if (mihomoProfileState == null) {
                            cacheDirHolder.getClass();
                            str2.getClass();
                            return CacheDirHolder.createRef(cacheDirHolder.baseDir(), str2);
                        }
                        cacheDirHolder.getClass();
                        str2.getClass();
                        String str4 = mihomoProfileState.contentPath;
                        // When StringUtils.isBlank reports contentPath blank, for example empty or
                        // only spaces, the ref falls back to baseDir; otherwise File(contentPath)
                        // is its parent. Example: contentPath "profiles/p1" puts the ref under
                        // profiles/p1.
                        if (!StringUtils.isBlank(str4)) {
                            nullable = str4;
                        }
                        return CacheDirHolder.createRef(nullable != null ? new File(str4) : cacheDirHolder.baseDir(), str2);
                    }
                case 8:
                    {
                        ContinuationChecks.throwOnFailure(object);
                        CacheDirHolder cacheDirHolder2 = ((ContentActions) payload).cacheDir;
                        MihomoProfileState mihomoProfileState2 = (MihomoProfileState) firstArg;
                        cacheDirHolder2.getClass();
                        // The profile's stored bytes are decoded as UTF-8 to get the YAML text
                        // that is parsed here and later used to render the output.
                        String str7 = new String(CacheDirHolder.readContent(mihomoProfileState2), Charsets.UTF_8);
                        String str8 = (String) secondArg;
                        Pattern2 pattern2 = OverrideScripts.yamlPattern;
                        str8.getClass();
                        // A blank script is rejected before the profile is parsed, with a fixed
                        // message and no proxies or content.
                        if (StringUtils.isBlank(str8)) {
                            return new ScriptResult(null, "Override script is blank", null, null, 13);
                        }
                        // The parsed document is used twice: its root is loaded into a Map just
                        // below, and it renders the validated content at the end.
                        CollectionUtils document = YamlParser.parse(str7);
                        Object parsed;
                        try {
                            Object loaded = new LifecycleRegistry(YamlParser.yaml).load(document.root);
                            // A root that loads to anything but a Map, such as a list or a scalar,
                            // becomes null and is rejected below with the object-profile message.
                            parsed = loaded instanceof Map ? (Map) loaded : null;
                        } catch (Throwable error) {
                            parsed = new Failure(error);
                        }
                        // A load error becomes an error result carrying its message, or its
                        // toString when the message is null.
                        Throwable parseError = ResultUtils.exceptionOrNull(parsed);
                        if (parseError != null) {
                            String message2 = parseError.getMessage();
                            return new ScriptResult(null, message2 == null ? parseError.toString() : message2, null, null, 13);
                        }
                        Map map2 = (Map) parsed;
                        if (map2 == null) {
                            return new ScriptResult(null, "Override script requires a YAML object profile", null, null, 13);
                        }
                        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                        // Only String keys are copied, in the loaded order, with values passed
                        // through ToggleKt.normalizeValue; entries under other key types are
                        // dropped.
                        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            String str = key instanceof String ? (String) key : null;
                            if (str != null) {
                                linkedHashMap.put(str, ToggleKt.normalizeValue(value));
                            }
                        }
                        // A missing or null proxy-providers entry is replaced by an empty map, so
                        // the map given to dump and toResult always holds that key.
                        if (linkedHashMap.get("proxy-providers") == null) {
                            linkedHashMap.put("proxy-providers", new LinkedHashMap<>());
                        }
                        String script = OverrideScripts.dump((Map<String, Object>) linkedHashMap).toString();
                        Object outcome;
                        try {
                            script.getClass();
                            // The script and the dumped profile text go to ScriptValidationLambda,
                            // run with Dispatchers.IO; toResult turns its String output and the
                            // same key map into a ScriptResult.
                            ScriptResult scriptResult = OverrideScripts.toResult((String) TextFieldKt.withContext(Dispatchers.IO, new ScriptValidationLambda(str8, script, null)), linkedHashMap);
                            String content = scriptResult.content;
                            String rendered = null;
                            // Content, when present, is rendered through the parsed document; a
                            // null content stays null in the result.
                            if (content != null) {
                                rendered = document.render(content);
                            }
                            List list = scriptResult.proxies;
                            String str11 = scriptResult.message;
                            ProfileScriptDebugSummary profileScriptDebugSummary = scriptResult.summary;
                            // A null proxies list throws here and is caught below, so it ends as
                            // an error result like any other validation failure.
                            list.getClass();
                            outcome = new ScriptResult(list, str11, rendered, profileScriptDebugSummary);
                        } catch (Throwable error) {
                            if (error instanceof CancellationException) {
                                throw error;
                            }
                            outcome = new Failure(error);
                        }
                        Throwable resultError = ResultUtils.exceptionOrNull(outcome);
                        // Cancellation propagates. Any other error from validation or rendering
                        // turns into an error result in the same shape as parse errors.
                        if (resultError != null) {
                            String message = resultError.getMessage();
                            return new ScriptResult(null, message == null ? resultError.toString() : message, null, null, 13);
                        }
                        return (ScriptResult) outcome;
                    }
                case 9:
                    {
                        // The shared declaration list fixes which keys the returned map has, in
                        // both the success and the error case.
                        ProxyEntryList list2 = ProviderDeclaration.declarations;
                        ContinuationChecks.throwOnFailure(object);
                        Context context = (Context) firstArg;
                        AppState appState = (AppState) secondArg;
                        File file = (File) payload;
                        Object result;
                        try {
                            String configText = WindowBoundsHelper.loadConfigText(context, appState);
                            // Capacity comes from the declaration count, or 10 when the size is
                            // not known, and is raised to at least 16.
                            int mapCapacity = JsonObjects.mapCapacity(CollectionsKt.collectionSizeOrDefault(list2, 10));
                            if (mapCapacity < 16) {
                                mapCapacity = 16;
                            }
                            LinkedHashMap linkedHashMap2 = new LinkedHashMap(mapCapacity);
                            result = linkedHashMap2;
                            IndexedIterator it = new IndexedIterator(0, list2);
                            while (it.hasNext()) {
                                Object next = it.next();
                                // Each declaration maps, in list order, to a ProviderResult
                                // wrapping what loadProvider returns for the shared config text
                                // and file.
                                linkedHashMap2.put(next, new ProviderResult(ProviderLoader.loadProvider(configText, file, (ProviderDeclaration) next), null, 5));
                            }
                        } catch (Throwable error) {
                            if (error instanceof CancellationException) {
                                throw error;
                            }
                            // A failure on any declaration discards the entries already loaded;
                            // the map is rebuilt below with the same error for every declaration.
                            result = new Failure(error);
                        }
                        Throwable exceptionOrNull2 = ResultUtils.exceptionOrNull(result);
                        if (exceptionOrNull2 != null) {
                            String message3 = exceptionOrNull2.getMessage();
                            if (message3 == null) {
                                message3 = "";
                            }
                            // A blank or null message picks the generic string resource; otherwise
                            // the message fills the detailed one. Example: an error with message
                            // "timeout" gives every declaration the detailed text containing
                            // "timeout".
                            String string = StringUtils.isBlank(message3) ? context.getString(R.string.mihomo_provider_declarations_load_failed) : context.getString(R.string.mihomo_provider_declarations_load_failed_detail, message3);
                            string.getClass();
                            int mapCapacity2 = JsonObjects.mapCapacity(CollectionsKt.collectionSizeOrDefault(list2, 10));
                            if (mapCapacity2 < 16) {
                                mapCapacity2 = 16;
                            }
                            LinkedHashMap linkedHashMap3 = new LinkedHashMap(mapCapacity2);
                            result = linkedHashMap3;
                            IndexedIterator it2 = new IndexedIterator(0, list2);
                            while (it2.hasNext()) {
                                linkedHashMap3.put(it2.next(), new ProviderResult(null, string, 3));
                            }
                        }
                        return result;
                    }
                case 10:
                    {
                        CoroutineScope3 coroutineScope3 = (CoroutineScope3) payload;
                        ContinuationChecks.throwOnFailure(object);
                        Context context2 = (Context) firstArg;
                        StateHolder stateHolder = (StateHolder) secondArg;
                        Object result;
                        try {
                            context2.getClass();
                            ContentBounds contentBounds2 = ProxyUiComponents.defaultPadding;
                            // The cache key is "runtime:" plus the sha256Hex digest of the config
                            // text's UTF-8 bytes, so two states that produce the same config text
                            // share one cached result.
                            String loadConfigText = WindowBoundsHelper.loadConfigText(context2, (AppState) stateHolder.getValue());
                            ProbeCache probeCache = RuntimeCaches.cache;
                            byte[] bytes = loadConfigText.getBytes(Charsets.UTF_8);
                            bytes.getClass();
                            String concat = "runtime:".concat(AppUiUtils.sha256Hex(bytes));
                            SwitchLambda configSupplier = new SwitchLambda(8, loadConfigText);
                            Map<String, Object> map = RuntimeCaches.cache;
                            // The loader wraps a supplier built from the config text and runs only
                            // on a cache miss.
                            ThunkAction loader = new SwitchLambda(5, configSupplier);
                            Object cached;
                            // The value is computed outside the lock and stored afterwards
                            lookup: {
                                // A hit is read under the lock. On a miss the lock is released
                                // before loading, so two callers missing on the same key can each
                                // run the loader, and the later put replaces the earlier value.
                                synchronized (map) {
                                    if (map.containsKey(concat)) {
                                        cached = JsonObjects.lookup(concat, map);
                                        break lookup;
                                    }
                                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                                }
                                cached = loader.run2();
                                synchronized (map) {
                                    map.put(concat, cached);
                                }
                            }
                            // The cached value must be a non-null Boolean; a null or another type
                            // throws here. Like any error in this block, cancellation included,
                            // that makes the body return false.
                            result = (Boolean) cached;
                            result.getClass();
                        } catch (Throwable error) {
                            result = new Failure(error);
                        }
                        Boolean bool = Boolean.FALSE;
                        return result instanceof Failure ? bool : result;
                    }
                case 11:
                    {
                        Owner subscription = (Owner) secondArg;
                        CoroutineScope3 coroutineScope4 = (CoroutineScope3) payload;
                        ContinuationChecks.throwOnFailure(object);
                        TimingSpec timing = (TimingSpec) firstArg;
                        // Each non-null timing field starts its own coroutine in the payload scope
                        // with the subscription and that value as a long. Null fields start
                        // nothing, and the body returns without waiting for any of the coroutines.
                        Number initialDelay = timing.initialDelay;
                        if (initialDelay != null) {
                            long longValue = initialDelay.longValue();
                            CoroutineBuildersKt.launch$default(coroutineScope4, null, null, new PollingCoroutine(subscription, longValue, null, 0), 3);
                        }
                        // retryDelay, repeatInterval and timeout all use StepCoroutine with the
                        // whole TimingSpec and modes 0, 1 and 2 in that order; only initialDelay
                        // uses PollingCoroutine, which is not given the spec.
                        Number retryDelay = timing.retryDelay;
                        if (retryDelay != null) {
                            long longValue2 = retryDelay.longValue();
                            CoroutineBuildersKt.launch$default(coroutineScope4, null, null, new StepCoroutine(subscription, longValue2, timing, null, 0), 3);
                        }
                        Number repeatInterval = timing.repeatInterval;
                        if (repeatInterval != null) {
                            long longValue3 = repeatInterval.longValue();
                            CoroutineBuildersKt.launch$default(coroutineScope4, null, null, new StepCoroutine(subscription, longValue3, timing, null, 1), 3);
                        }
                        Number timeout = timing.timeout;
                        if (timeout != null) {
                            long longValue4 = timeout.longValue();
                            CoroutineBuildersKt.launch$default(coroutineScope4, null, null, new StepCoroutine(subscription, longValue4, timing, null, 2), 3);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 12:
                    {
                        CoroutineScope3 coroutineScope5 = (CoroutineScope3) payload;
                        ContinuationChecks.throwOnFailure(object);
                        PortraitQrCaptureActivity activity = (PortraitQrCaptureActivity) firstArg;
                        Uri uri = (Uri) secondArg;
                        Object result;
                        try {
                            // Any throwable from decode, cancellation included, is caught and kept
                            // as a Failure.
                            result = JobUtils.decode(activity, uri);
                        } catch (Throwable error) {
                            result = new Failure(error);
                        }
                        Throwable failure = ResultUtils.exceptionOrNull(result);
                        if (failure != null) {
                            // A failure is logged as a warning naming the image Uri and then
                            // returned as null; a success returns the decoded value.
                            WindowBoundsHelper.logWarning("PortraitQrCapture", "Failed to decode QR code from selected image: " + uri, failure);
                        }
                        return result instanceof Failure ? nullable : result;
                    }
                case 13:
                    {
                        ContinuationChecks.throwOnFailure(object);
                        CoroutineScope3 coroutineScope6 = (CoroutineScope3) payload;
                        Controller controller = (Controller) firstArg;
                        // All three coroutines share the controller's store and the density scope,
                        // and the last two also share one SettingsSink built from store and
                        // controller. They are launched in this order with UNDISPATCHED, and the
                        // jobs are not returned.
                        SettingsStore store2 = controller.store;
                        DensityScope densityScope = (DensityScope) secondArg;
                        SettingsSink settingsSink = new SettingsSink(2, store2, controller);
                        CoroutineStartMode coroutineStartMode2 = CoroutineStartMode.UNDISPATCHED;
                        CoroutineBuildersKt.launch$default(coroutineScope6, null, coroutineStartMode2, new StoreSyncLambda(store2, densityScope, null, 0), 1);
                        CoroutineBuildersKt.launch$default(coroutineScope6, null, coroutineStartMode2, new ControllerSyncCoroutine(controller, store2, densityScope, settingsSink, null, 2), 1);
                        CoroutineBuildersKt.launch$default(coroutineScope6, null, coroutineStartMode2, new ConstraintEvaluator(store2, densityScope, settingsSink, null, 21), 1);
                        return kotlin.Unit.INSTANCE;
                    }
                default:
                    {
                        ContinuationChecks.throwOnFailure(object);
                        CoroutineScope3 coroutineScope7 = (CoroutineScope3) payload;
                        CoroutineStartMode coroutineStartMode3 = CoroutineStartMode.UNDISPATCHED;
                        SettingsStore store3 = (SettingsStore) firstArg;
                        DensityScope specialEffects2 = (DensityScope) secondArg;
                        // Three store-sync coroutines start in the payload scope: the first two
                        // take (store, scope) with modes 1 and 2, and the third takes them the
                        // other way round. Only the third job is returned.
                        CoroutineBuildersKt.launch$default(coroutineScope7, null, coroutineStartMode3, new StoreSyncLambda(store3, specialEffects2, null, 1), 1);
                        CoroutineBuildersKt.launch$default(coroutineScope7, null, coroutineStartMode3, new StoreSyncLambda(store3, specialEffects2, null, 2), 1);
                        return CoroutineBuildersKt.launch$default(coroutineScope7, null, coroutineStartMode3, new StoreSyncLambda(specialEffects2, store3, null), 1);
                    }
            }
        } catch (Throwable th) {
            // rethrow never returns normally; the throw keyword only lets this branch end without
            // a value.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
