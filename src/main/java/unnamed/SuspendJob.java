/*
 * Packs many small coroutine bodies into one class and picks the body by the byte stateIndex,
 * which is fixed at construction. The values each body needs are held in argFirst, argSecond and
 * argThird. invoke(value, continuation) asks create for a fresh SuspendJob with the same
 * stateIndex, the same captured values and the new continuation, then runs invokeSuspend on that
 * copy. invokeSuspend first rethrows a failed resumed result and then does its work: writing text
 * or rule lists to a content Uri, find-and-replace, rebuilding backup profiles, loading provider
 * declarations, resolving proxy names from provider files, or launching child jobs on a scope. No
 * body passes its continuation on, so each one runs to completion in a single call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import features.qr.PortraitQrCaptureActivity;

import java.io.File;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.asterisk.zcc.ameta.R;

// Coroutine body shared by several suspend lambdas; stateIndex selects which one runs.
public final class SuspendJob extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Picks the body in invoke, create and invokeSuspend. Values 0 to 17 have their own cases; any
     * other value runs the default branches, and create's default branch rebuilds the job with 18.
     * The field is final, so a job never changes body.
     */
    public final byte stateIndex;
    /**
     * First captured value; its type depends on stateIndex, for example the text to search in case
     * 4 or the activity in case 15. Each case casts it back, so a constructor call with the wrong
     * stateIndex fails with ClassCastException only when the body runs.
     */
    public final Object argFirst;
    /**
     * Second captured value; each case casts it back, in the same way as argFirst.
     */
    public final Object argSecond;
    /**
     * Not final, because create (and invoke for case 5) fills it after construction with the value
     * passed to invoke (cases 7, 11 and 14 to 17) or with the unwrapped channel value (case 5).
     * The other cases set it through the five-argument constructor.
     */
    public Object argThird;

    /**
     * Builds the find-and-replace job of case 4: text goes to argFirst, the query to argThird and
     * the replacement to argSecond, the same order create uses when it copies this job.
     */
    public SuspendJob(String text, SearchQuery query, String replacement, Continuation continuation) {
        // Every constructor passes 2 together with the continuation, matching the two-argument
        // invoke of SuspendFunction2.
        super(2, continuation);
        stateIndex = 4;
        argFirst = text;
        argThird = query;
        argSecond = replacement;
    }

    /**
     * Starts one run. Each case casts value to a CoroutineScope (case 5 excepted), has create
     * build a fresh job bound to the given continuation, and calls invokeSuspend(Unit) on it.
     * Cases 0, 3, 5, 6, 14, 16 and the default drop the body's result and return Unit. The others
     * return what invokeSuspend returned, such as the replaced text of case 4 or the last launched
     * job in cases 7 and 17.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        // Unit is both the resumed result handed to invokeSuspend and the return value of the
        // cases that discard the body's result.
        Unit unit = Unit.INSTANCE;
        switch (stateIndex) {
            case 0: {
                // The cast runs even where create ignores the value, so a non-scope argument fails
                // here with ClassCastException.
                CoroutineScope scope = (CoroutineScope) value;
                ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) value;
                ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 5: {
                // Case 5 skips create. The value arrives as a NullableUtils wrapper, and only its
                // inner value is stored in argThird of the new job, exactly as create does for
                // this case.
                Object channelValue = ((NullableUtils) value).value;
                Continuation completion = (Continuation) continuation;
                // The four-argument constructor takes (second, first), so argSecond and argFirst
                // stay in their slots in the copy.
                SuspendJob job = new SuspendJob((PointerSession) argSecond, (JobRef) argFirst, completion, (byte) 5);
                job.argThird = channelValue;
                job.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) value;
                ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) value;
                ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 15: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 16: {
                CoroutineScope scope = (CoroutineScope) value;
                ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            default: {
                // Any stateIndex above 17 arrives here; create rebuilds the job with index 18.
                CoroutineScope scope = (CoroutineScope) value;
                ((SuspendJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Returns a new SuspendJob with the same stateIndex whose slots are copied from this one, so
     * each run gets its own continuation and this job's fields are left untouched. Cases that take
     * the invoke value store it in argThird after construction; the other cases ignore value.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (stateIndex) {
            case 0:
                // The five-argument constructor takes (third, second, first), so passing argThird,
                // argSecond and argFirst in that order keeps every slot where it was.
                return new SuspendJob((ContextOwner) argThird, (Uri) argSecond, (String) argFirst, continuation, (byte) 0);
            case 1:
                return new SuspendJob((File) argThird, (File) argSecond, (String) argFirst, continuation, (byte) 1);
            case 2:
                return new SuspendJob((BackupSnapshot) argThird, (BackupMedia) argSecond, (ArrayList) argFirst,
                        continuation, (byte) 2);
            case 3:
                return new SuspendJob((FocusTracker) argThird, (InputController) argSecond, (StateHolder) argFirst,
                        continuation, (byte) 3);
            case 4:
                // Uses the case-4 constructor, whose parameter order is (first, third, second);
                // that is why the order differs here.
                return new SuspendJob((String) argFirst, (SearchQuery) argThird, (String) argSecond, continuation);
            case 5: {
                // Same conversion as invoke case 5: the NullableUtils wrapper is opened and only
                // its inner value is kept.
                SuspendJob job = new SuspendJob((PointerSession) argSecond, (JobRef) argFirst, continuation, (byte) 5);
                job.argThird = ((NullableUtils) value).value;
                return job;
            }
            case 6:
                return new SuspendJob((Context) argThird, (Uri) argSecond, (List) argFirst, continuation, (byte) 6);
            case 7: {
                // The four-argument constructor sets only argSecond and argFirst; argThird then
                // receives the scope passed to invoke.
                SuspendJob job = new SuspendJob((PointerEvents) argSecond, (Region) argFirst, continuation, (byte) 7);
                job.argThird = value;
                return job;
            }
            case 8:
                return new SuspendJob((Context) argThird, (Profile) argSecond, (StateHolder) argFirst, continuation,
                        (byte) 8);
            case 9:
                return new SuspendJob((Profile) argThird, (ScriptFiles) argSecond, (String) argFirst, continuation,
                        (byte) 9);
            case 10:
                return new SuspendJob((AppState) argThird, (Context) argSecond, (File) argFirst, continuation,
                        (byte) 10);
            case 11: {
                SuspendJob job = new SuspendJob((Context) argSecond, (StateHolder) argFirst, continuation, (byte) 11);
                job.argThird = value;
                return job;
            }
            case 12:
                return new SuspendJob((ScriptSession) argThird, (ControlState) argSecond, (ServiceType) argFirst,
                        continuation, (byte) 12);
            case 13:
                return new SuspendJob((NamedItem) argThird, (ScriptSession) argSecond, (AppState) argFirst,
                        continuation, (byte) 13);
            case 14: {
                SuspendJob job = new SuspendJob((MonitoringPlan) argSecond, (ConnectionMonitor) argFirst,
                        continuation, (byte) 14);
                job.argThird = value;
                return job;
            }
            case 15: {
                // The case-15 constructor sets stateIndex itself and places the activity and the
                // Uri in argFirst and argSecond.
                SuspendJob job = new SuspendJob((PortraitQrCaptureActivity) argFirst, (Uri) argSecond, continuation);
                job.argThird = value;
                return job;
            }
            case 16: {
                SuspendJob job = new SuspendJob((InteractionController) argSecond, (PointerEvents) argFirst,
                        continuation, (byte) 16);
                job.argThird = value;
                return job;
            }
            case 17: {
                SuspendJob job = new SuspendJob((InteractionState) argSecond, (PointerEvents) argFirst, continuation,
                        (byte) 17);
                job.argThird = value;
                return job;
            }
            default:
                // Anything past 17 is rebuilt with index 18, which invokeSuspend also runs in its
                // default branch.
                return new SuspendJob((TunnelManager) argThird, (SessionToken) argSecond, (FloatProvider) argFirst,
                        continuation, (byte) 18);
        }
    }

    /**
     * Runs the body chosen by stateIndex against the captured slots and returns its result
     * directly. Any Throwable, checked or not, leaves through sneakyThrow unchanged, so callers
     * see the original exception type and not a wrapper.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Returned by case 15 when QR decoding fails.
            Object noResult = null;
            switch (stateIndex) {
                case 0: {
                    // Every body starts by rethrowing a failed resumed result through
                    // ResultSupport.throwOnFailure; invoke always passes Unit here.
                    ResultSupport.throwOnFailure(result);
                    // The Context comes from the ContextOwner in argThird; the target Uri is
                    // argSecond and the text to write is argFirst.
                    Context context = (Context) ((ContextOwner) argThird).context;
                    // ContentResolver.openOutputStream can return null. That case is handled below
                    // by reporting an error, not by throwing.
                    OutputStream stream = context.getContentResolver().openOutputStream((Uri) argSecond);
                    Unit written;
                    if (stream != null) {
                        // The writer encodes the text as UTF-8 and wraps the stream, so closing
                        // the writer also closes the stream.
                        OutputStreamWriter writer = new OutputStreamWriter(stream, TextCharsets.UTF_8);
                        String content = (String) argFirst;
                        try {
                            writer.write(content);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableSupport.closeFinally(writer, e);
                            }
                        }
                        // Reached only after a successful write. Closing flushes the buffered
                        // text, so without it the written file could come out short.
                        writer.close();
                        written = Unit.INSTANCE;
                    } else {
                        // With a null stream, the message from the backup-file-open-failed string
                        // resource goes to ErrorReports and the body yields null instead of Unit.
                        // invoke case 0 still returns Unit either way.
                        String message = context.getString(R.string.error_backup_file_open_failed);
                        ErrorReports.report(message);
                        written = null;
                    }
                    // The result is Unit after a write and null when the stream could not be
                    // opened.
                    return written;
                }
                case 1:
                    ResultSupport.throwOnFailure(result);
                    // Hands argThird and argSecond as the two files and argFirst as the string to
                    // FileOperations.process, with false as the last flag; its return value
                    // becomes the body's result.
                    return FileOperations.process((File) argThird, (File) argSecond, (String) argFirst, false);
                case 2: {
                    ResultSupport.throwOnFailure(result);
                    // Builds a new profile list from the snapshot. Where the snapshot holds a
                    // script for a profile, that profile's copy points at the resolved script
                    // paths, and every resolved path is also recorded in the caller's list.
                    BackupSnapshot snapshot = (BackupSnapshot) argThird;
                    Iterable profiles = snapshot.state.profiles;
                    BackupMedia media = (BackupMedia) argSecond;
                    ArrayList scriptBackupPaths = (ArrayList) argFirst;
                    // Initial capacity is the size of profiles when CollectionSizes can tell it,
                    // else 10. The list ends with exactly one entry per profile, in the original
                    // order.
                    ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(profiles, 10));
                    for (Profile profile : (Iterable<Profile>) profiles) {
                        LinkedHashMap scripts = snapshot.scriptsByProfileId;
                        int id = profile.id;
                        // Scripts are keyed by the boxed profile id; a missing key leaves the
                        // profile as it is.
                        String scriptName = (String) scripts.get(Integer.valueOf(id));
                        if (scriptName != null) {
                            ScriptFiles scriptFiles = media.scriptFiles;
                            // The script name is resolved under the base directory of the media's
                            // ScriptFiles.
                            ScriptPaths paths = ScriptFiles.resolve(scriptFiles.baseDirectory(), scriptName);
                            // argFirst is the caller's list and is changed here; the caller
                            // receives the resolved paths through it, not through the return
                            // value.
                            scriptBackupPaths.add(paths);
                            // Only paths.first, paths.second and paths.third come from this loop;
                            // every other argument of the copy, including the trailing int, is a
                            // fixed literal.
                            profile = Profile.copy(profile, 0, null, null, null, null, null, null, false, null, 0L,
                                    paths.first, paths.second, paths.third, null, 0, false, false, null, 1019903);
                        }
                        list.add(profile);
                    }
                    // Returns the rebuilt list; this loop only reads the snapshot's own profile
                    // list.
                    return list;
                }
                case 3: {
                    // Releases the input controller when focus has been lost, then records the
                    // tracker's current active state for the next run.
                    FocusTracker tracker = (FocusTracker) argThird;
                    ResultSupport.throwOnFailure(result);
                    StateHolder holder = (StateHolder) argFirst;
                    // The release check fires only on a transition: the holder still says true
                    // from the previous run while the tracker now reports it is not active.
                    if ((Boolean) holder.getValue() && !tracker.isActive()) {
                        View view = tracker.view;
                        // A view that still has focus keeps the controller; a missing view counts
                        // as unfocused.
                        if (view == null || !view.isFocused()) {
                            InputController controller = (InputController) argSecond;
                            // A null controller is skipped. A non-null one is cast to
                            // DefaultInputController, so any other implementation throws
                            // ClassCastException here.
                            if (controller != null) {
                                ((DefaultInputController) controller).release();
                            }
                        }
                    }
                    // Runs whether or not a release happened, so the next run compares against the
                    // newest state.
                    holder.setValue(tracker.isActive());
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultSupport.throwOnFailure(result);
                    String text = (String) argFirst;
                    SearchQuery query = (SearchQuery) argThird;
                    // The query supplies the pattern and the case and regex flags; argSecond is
                    // the replacement text.
                    String pattern = query.pattern;
                    boolean caseSensitive = query.caseSensitive;
                    boolean useRegex = query.useRegex;
                    String replacement = (String) argSecond;
                    String replaced;
                    // An empty pattern goes to Requirements.failRequirement with a fixed message
                    // and is never matched against the text.
                    if (pattern.length() > 0) {
                        int length = text.length();
                        // Starts at the input length; the builder grows if the replacements make
                        // the result longer.
                        StringBuilder builder = new StringBuilder(length);
                        int position;
                        if (useRegex) {
                            // Regex mode compiles with MULTILINE, so ^ and $ match at line
                            // boundaries, and adds CASE_INSENSITIVE when the query is not case
                            // sensitive. The replacement is appended as plain text, so group
                            // references such as $1 are not expanded.
                            Matcher matcher = Pattern.compile(pattern,
                                    (caseSensitive ? 0 : Pattern.CASE_INSENSITIVE) | Pattern.MULTILINE).matcher(text);
                            position = 0;
                            // Each find copies the gap before the match, then the replacement,
                            // then moves position to the match end. The loop also stops once a
                            // match ends exactly at the end of the text, since nothing is left to
                            // search; the final append then adds an empty tail.
                            do {
                                if (!matcher.find()) {
                                    break;
                                }
                                builder.append(text, position, matcher.start());
                                builder.append(replacement);
                                position = matcher.end();
                            } while (position != text.length());
                        } else {
                            // Literal mode searches with TextSearch.indexOf from position and
                            // follows the case flag. Example: text "a.b.a", pattern "a",
                            // replacement "x". The match at 0 appends "x" and moves position to 1.
                            // The match at 4 appends ".b." and "x" and moves to 5. The next search
                            // fails, and the empty tail leaves "x.b.x".
                            boolean ignoreCase = !caseSensitive;
                            int match = TextSearch.indexOf(text, pattern, ignoreCase, 0);
                            position = 0;
                            for (; match >= 0; match = TextSearch.indexOf(text, pattern, ignoreCase, position)) {
                                builder.append(text, position, match);
                                builder.append(replacement);
                                // Position jumps past the whole match, so matches never overlap:
                                // in "aaa" the pattern "aa" is replaced once and the last "a"
                                // stays.
                                position = pattern.length() + match;
                            }
                        }
                        // Copies whatever follows the last match, or the whole text when nothing
                        // matched.
                        replaced = builder.append(text, position, text.length()).toString();
                    } else {
                        Requirements.failRequirement("Failed requirement.");
                        replaced = null;
                    }
                    return replaced;
                }
                case 5: {
                    // argThird holds the value unwrapped from the channel result; a ChannelFailure
                    // marks a failed or closed receive.
                    Object channelValue = argThird;
                    ResultSupport.throwOnFailure(result);
                    PointerSession session = (PointerSession) argSecond;
                    boolean failed = channelValue instanceof ChannelFailure;
                    if (!failed) {
                        // A successful value becomes the session's latest value.
                        session.latestValue = channelValue;
                    }
                    JobRef jobRef = (JobRef) argFirst;
                    if (failed) {
                        ChannelClosed closed;
                        // Only a ChannelClosed can carry a cause; any other failure is treated as
                        // having none.
                        if (channelValue instanceof ChannelClosed) {
                            closed = (ChannelClosed) channelValue;
                        } else {
                            closed = null;
                        }
                        Throwable cause;
                        if (closed != null) {
                            cause = closed.cause;
                        } else {
                            cause = null;
                        }
                        if (cause != null) {
                            // A closed channel with a cause rethrows that cause, so the job ends
                            // with it and latestValue keeps its previous value.
                            throw cause;
                        }
                        // Without a cause, the referenced job is cancelled with a
                        // ClosedChannelError and the session's latest value is reset to
                        // StateMarkers.EMPTY.
                        jobRef.cancel(new ClosedChannelError());
                        session.latestValue = StateMarkers.EMPTY;
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultSupport.throwOnFailure(result);
                    // Unlike case 0, a null stream throws IllegalStateException here; it is not
                    // reported.
                    OutputStream stream = ((Context) argThird).getContentResolver().openOutputStream((Uri) argSecond);
                    if (stream == null) {
                        throw new IllegalStateException();
                    }
                    OutputStreamWriter writer = new OutputStreamWriter(stream, TextCharsets.UTF_8);
                    // argFirst is a list of RuleEntry, each turned into text by
                    // RuleFormatter.format.
                    Iterable rules = (List) argFirst;
                    try {
                        Iterator iterator = rules.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Guard on the running index: the counter turns negative only after
                            // int overflow, and then ListHelpers.indexOverflow is called. The
                            // throw of null that follows raises NullPointerException if that call
                            // returns.
                            if (index < 0) {
                                ListHelpers.indexOverflow();
                                throw null;
                            }
                            RuleEntry rule = (RuleEntry) next;
                            // A newline goes between rules and never after the last one, so an
                            // empty list writes nothing and a single rule writes only its own
                            // text.
                            if (index > 0) {
                                writer.write("\n");
                            }
                            writer.write(RuleFormatter.format(rule));
                            index = nextIndex;
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableSupport.closeFinally(writer, e);
                        }
                    }
                    writer.close();
                    return Unit.INSTANCE;
                }
                case 7: {
                    // argThird is the scope passed to invoke; both children are launched on it.
                    CoroutineScope scope = (CoroutineScope) argThird;
                    ResultSupport.throwOnFailure(result);
                    StartMode start = StartMode.UNDISPATCHED;
                    PointerEvents pointerEvents = (PointerEvents) argSecond;
                    Region region = (Region) argFirst;
                    // PointerEventJob variants 1 and 2 share the same PointerEvents and Region,
                    // and variant 1 is launched first. Both launches use StartMode.UNDISPATCHED
                    // and pass 1 as the last argument.
                    Delays.launch(scope, null, start, new PointerEventJob(pointerEvents, region, null, (byte) 1), 1);
                    // The body's result is the second launched job; the first job is not kept.
                    return Delays.launch(scope, null, start, new PointerEventJob(pointerEvents, region, null, (byte) 2), 1);
                }
                case 8:
                    ResultSupport.throwOnFailure(result);
                    // Loads profile text through ProfileLoader.loadText with the Context, a copy
                    // of the AppState held in argFirst, false and 28. The copy receives the id of
                    // the Profile in argSecond; every other copy argument, including the trailing
                    // ints, is a fixed literal.
                    return ProfileLoader.loadText((Context) argThird,
                            AppState.copy((AppState) ((StateHolder) argFirst).getValue(), 0, 0, 0, 0, false, false,
                            false, false, 0, 0, null, 0,
                            ((Profile) argSecond).id, null, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null,
                            false, false, null, false, false, null, null, null, false, null, false, false, null, null,
                            false, false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false,
                            false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false,
                            false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false,
                            false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null,
                            null, null, null, null, false, false, false, false, false, null, null, null, null, null,
                            null, null, null, 0, null, -4097, -1, -1, 67108863), false, 28);
                case 9: {
                    // Resolves script paths for the name in argFirst.
                    String text = (String) argFirst;
                    ResultSupport.throwOnFailure(result);
                    Profile profile = (Profile) argThird;
                    ScriptFiles scriptFiles = (ScriptFiles) argSecond;
                    ScriptPaths paths;
                    // With no profile, the name is resolved under the ScriptFiles base directory.
                    if (profile == null) {
                        paths = ScriptFiles.resolve(scriptFiles.baseDirectory(), text);
                    } else {
                        String directory = profile.directory;
                        // A blank profile directory counts as none and also falls back to the base
                        // directory; otherwise the directory string is wrapped in a File.
                        if (StringExtensions.isBlank(directory)) {
                            directory = null;
                        }
                        paths = ScriptFiles.resolve(directory != null ? new File(directory) : scriptFiles.baseDirectory(),
                                text);
                    }
                    return paths;
                }
                case 10: {
                    // Builds a map from every ProviderKind to a ProviderLoadResult. On success
                    // each entry holds the declarations loaded for that kind; on failure each
                    // entry holds the same error text.
                    EnumEntryList kinds = ProviderKind.entries;
                    ResultSupport.throwOnFailure(result);
                    AppState appState = (AppState) argThird;
                    Context context = (Context) argSecond;
                    File file = (File) argFirst;
                    int minimumCapacity = 16;
                    Object outcome;
                    LinkedHashMap map;
                    try {
                        boolean providersEnabled;
                        // Providers count as enabled only when core features are on and the core
                        // mode supports providers. The same flag goes to both loadText and
                        // loadDeclarations.
                        if (appState.useCoreFeatures && CoreModes.supportsProviders(appState.coreMode)) {
                            providersEnabled = true;
                        } else {
                            providersEnabled = false;
                        }
                        String profileText = ProfileLoader.loadText(context, appState, providersEnabled, 12);
                        int capacity;
                        // Capacity is SharedHelpers.mapCapacity of the kind count, but never below
                        // 16. The failure branch below computes the same value with the comparison
                        // written the other way round.
                        map = new LinkedHashMap<>((capacity = SharedHelpers.mapCapacity(
                                CollectionSizes.sizeOrDefault(kinds, 10))) < 16 ? 16 : capacity);
                        // outcome points at the map from the start. If a later kind throws, the
                        // catch replaces outcome with a ResultFailure and the partly filled map is
                        // dropped.
                        outcome = map;
                        EntryIterator iterator = new EntryIterator(kinds, (byte) 0);
                        while (iterator.hasNext()) {
                            Object kind = iterator.next();
                            // Every kind is parsed from the same profile text and file. The
                            // trailing ints given to ProviderLoadResult are 5 on this success path
                            // and 3 on the error path.
                            map.put(kind, new ProviderLoadResult(ProviderConfig.loadDeclarations(profileText, file,
                                    (ProviderKind) kind, providersEnabled), null, 5));
                        }
                    } catch (Throwable e) {
                        // Cancellation is rethrown so the coroutine still stops; every other
                        // Throwable becomes a failed outcome.
                        if (e instanceof CancellationException) {
                            throw e;
                        }
                        outcome = new ResultFailure(e);
                    }
                    Throwable error = ResultValues.exceptionOrNull(outcome);
                    if (error != null) {
                        String message = error.getMessage();
                        // A null message is treated as empty.
                        if (message == null) {
                            message = "";
                        }
                        String errorText;
                        // A blank message uses the plain load-failed string; otherwise the
                        // detailed string resource is formatted with the message.
                        if (StringExtensions.isBlank(message)) {
                            errorText = context.getString(R.string.mihomo_provider_declarations_load_failed);
                        } else {
                            errorText = context.getString(R.string.mihomo_provider_declarations_load_failed_detail,
                                    message);
                        }
                        int capacity;
                        // The failure map has the same keys in the same order, so callers always
                        // get exactly one entry per kind.
                        map = new LinkedHashMap<>((capacity = SharedHelpers.mapCapacity(
                                CollectionSizes.sizeOrDefault(kinds, 10))) >= 16 ? capacity : minimumCapacity);
                        outcome = map;
                        EntryIterator iterator = new EntryIterator(kinds, (byte) 0);
                        while (iterator.hasNext()) {
                            Object kind = iterator.next();
                            map.put(kind, new ProviderLoadResult(null, errorText, 3));
                        }
                    }
                    return outcome;
                }
                case 11: {
                    ResultSupport.throwOnFailure(result);
                    Context context = (Context) argSecond;
                    ValueHolder holder = (StateHolder) argFirst;
                    Object outcome;
                    try {
                        ProbeRegistry registry = RuntimeProbes.registry;
                        // Loads the profile text for the held AppState, passing false and 28 to
                        // loadText.
                        String profileText = ProfileLoader.loadText(context, (AppState) holder.getValue(), false, 28);
                        CacheDefaults defaults = RuntimeCache.defaults;
                        // The cache key is "runtime:" followed by CacheKeys.keyOf of the profile
                        // text, so identical text reuses one stored answer.
                        String key = "runtime:".concat(CacheKeys.keyOf(profileText));
                        RuntimeCheck check = new RuntimeCheck(profileText, (byte) 0);
                        Map cache = RuntimeCache.entries;
                        FloatProvider supplier = new LazyCall(check, (byte) 12);
                        Object cached;
                        lookup: {
                            // The cache map is locked only for the lookup and, separately, for the
                            // store. The supplier, which wraps a RuntimeCheck of the profile text,
                            // runs between the two locked sections and not while the lock is held.
                            synchronized (cache) {
                                if (cache.containsKey(key)) {
                                    // A present key returns the stored value as it is, even when
                                    // that value is null.
                                    cached = SharedHelpers.getExisting(key, cache);
                                    break lookup;
                                }
                            }
                            cached = supplier.get();
                            synchronized (cache) {
                                cache.put(key, cached);
                            }
                        }
                        // The cached value is cast to Boolean. A null is turned into
                        // NullPointerException, which the catch below records as a failure.
                        outcome = (Boolean) cached;
                        if (outcome == null) {
                            throw new NullPointerException();
                        }
                    } catch (Throwable e) {
                        // Any failure lands here: a failed load, a failing check or a value that
                        // is not a Boolean.
                        outcome = new ResultFailure(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // A failed outcome yields FALSE, so errors in loading or checking reach the
                    // caller as FALSE and not as exceptions.
                    return outcome instanceof ResultFailure ? fallback : outcome;
                }
                case 12:
                    ResultSupport.throwOnFailure(result);
                    // Submits the ControlState to the session's controller together with the
                    // ServiceType converted by ServiceTypes.toRequest, and returns the
                    // controller's result.
                    return ((ScriptSession) argThird).controller.submit((ControlState) argSecond,
                            ServiceTypes.toRequest((ServiceType) argFirst));
                case 13: {
                    // Resolves the entries behind a proxy name, looking into provider files and share links.
                    AppState appState = (AppState) argFirst;
                    // names starts as the empty list and is what every path that finds nothing
                    // returns. Further down it also stands in for missing port and protocol lists.
                    List names = EmptyList.INSTANCE;
                    ResultSupport.throwOnFailure(result);
                    NamedItem item = (NamedItem) argThird;
                    // Resolution runs only when the item has no resolved value yet; otherwise the
                    // empty list is returned.
                    if (item.resolved == null) {
                        File configFile = ((ScriptSession) argSecond).configFile();
                        // The session's config file is read as UTF-8 and parsed into a map; a null
                        // parse also leads to the empty list.
                        LinkedHashMap config = ProfileConfigs.parseMap(FileText.read(configFile, TextCharsets.UTF_8));
                        if (config != null) {
                            String name = item.name;
                            String providerName = item.providerName;
                            File parentFile = configFile.getParentFile();
                            // Provider files are looked up relative to this directory. A config
                            // file without a parent goes to Requirements.failMissingValue.
                            if (parentFile != null) {
                                boolean providersSupported = CoreModes.supportsProviders(appState.coreMode);
                                Profile profile = ProfileConfigs.activeProfile(appState);
                                String secretKey;
                                // The default decryption key is the active profile's secret key,
                                // or empty when there is no profile or no key.
                                if (profile != null) {
                                    secretKey = profile.secretKey;
                                } else {
                                    secretKey = null;
                                }
                                if (secretKey == null) {
                                    secretKey = "";
                                }
                                ValueConverter converter = ProviderConfig.converter;
                                // Without a provider name, the name is looked up in the config's
                                // own proxies entry.
                                if (providerName == null) {
                                    names = ProviderConfig.entryNames(name, config.get("proxies"));
                                } else {
                                    // The entry named under proxy-providers is read as a map, and
                                    // its override section tells how proxy names were rewritten.
                                    LinkedHashMap provider = ProviderConfig.toLinkedMap(ProviderConfig.asMap(
                                            ProviderConfig.asMap(config.get("proxy-providers")).get(providerName)));
                                    Map override = ProviderConfig.asMap(provider.get("override"));
                                    // When the override uses override-expr or proxy-name, the name
                                    // is not mapped back and the empty list is returned.
                                    if (!override.containsKey("override-expr") && !override.containsKey("proxy-name")) {
                                        // A missing or non-string additional-prefix or
                                        // additional-suffix counts as empty.
                                        Object prefixValue = override.get("additional-prefix");
                                        String prefix;
                                        if (prefixValue instanceof String) {
                                            prefix = (String) prefixValue;
                                        } else {
                                            prefix = null;
                                        }
                                        if (prefix == null) {
                                            prefix = "";
                                        }
                                        Object suffixValue = override.get("additional-suffix");
                                        String suffix;
                                        if (suffixValue instanceof String) {
                                            suffix = (String) suffixValue;
                                        } else {
                                            suffix = null;
                                        }
                                        if (suffix == null) {
                                            suffix = "";
                                        }
                                        // The name must start with the prefix, end with the suffix
                                        // and be longer than both together. Example: with prefix
                                        // "P-" and suffix "-S", "P-node-S" (8 characters, more
                                        // than 4) gives baseName "node", while "P--S" is rejected
                                        // because 4 is not more than 4.
                                        if (StringMatching.startsWith(name, prefix, false)
                                                && StringMatching.endsWith(name, suffix, false)) {
                                            int length = name.length();
                                            int prefixLength = prefix.length();
                                            if (length > suffix.length() + prefixLength) {
                                                String baseName = StringExtensions.removeSurrounding(name, prefix, suffix);
                                                // Inline providers list their entries under payload,
                                                // which is handled after this block; other provider
                                                // types are read from a file.
                                                if (!Equality.areEqual(provider.get("type"), "inline")) {
                                                    // The root and each provider file are made
                                                    // canonical, so the startsWith test below compares
                                                    // fully resolved paths.
                                                    Path root = parentFile.getCanonicalFile().toPath();
                                                    Iterable files = ProviderConfig.providerFiles(provider, parentFile,
                                                            ProviderKind.Proxy, providersSupported);
                                                    ArrayList canonicalFiles = new ArrayList<>(
                                                            CollectionSizes.sizeOrDefault(files, 10));
                                                    for (File file : (Iterable<File>) files) {
                                                        canonicalFiles.add(file.getCanonicalFile());
                                                    }
                                                    int size = canonicalFiles.size();
                                                    int index = 0;
                                                    Object found;
                                                    File candidate;
                                                    // Picks the first canonical file that lies under the
                                                    // root and is a regular file. If none qualifies,
                                                    // found stays null and the empty list is returned.
                                                    do {
                                                        if (index >= size) {
                                                            found = null;
                                                            break;
                                                        }
                                                        found = canonicalFiles.get(index);
                                                        index++;
                                                        candidate = (File) found;
                                                    } while (!candidate.toPath().startsWith(root) || !candidate.isFile());
                                                    File providerFile = (File) found;
                                                    if (providerFile != null) {
                                                        // A provider's own age-secret-key overrides the
                                                        // profile key, and a blank key is passed to the
                                                        // decryptor as null.
                                                        String configuredKey = ProviderConfig.asString(
                                                                provider.get("age-secret-key"));
                                                        if (configuredKey != null) {
                                                            secretKey = configuredKey;
                                                        }
                                                        ContentDecryptor decryptor = ContentDecryptor.INSTANCE;
                                                        String content = ContentDecryptor.decrypt(
                                                                FileText.read(providerFile, TextCharsets.UTF_8),
                                                                StringExtensions.isBlank(secretKey) ? null : secretKey);
                                                        Object proxies;
                                                        // A parse error is treated like a missing proxies
                                                        // key: the content is then tried as share links.
                                                        try {
                                                            LinkedHashMap parsed = ProfileConfigs.parseMap(content);
                                                            if (parsed != null) {
                                                                proxies = parsed.get("proxies");
                                                            } else {
                                                                proxies = null;
                                                            }
                                                        } catch (Throwable e) {
                                                            proxies = new ResultFailure(e);
                                                        }
                                                        if (proxies instanceof ResultFailure) {
                                                            proxies = null;
                                                        }
                                                        if (proxies != null) {
                                                            return ProviderConfig.entryNames(baseName, proxies);
                                                        }
                                                        LinkDefaults linkDefaults = ShareLinks.defaults;
                                                        String matchedAddress;
                                                        search: {
                                                            // Content counts as share links when it already
                                                            // contains "://", or else when its trimmed text
                                                            // decodes through ShareLinks.decode; in that case
                                                            // content is replaced by the decoded text. Content
                                                            // that passes neither test leaves matchedAddress
                                                            // null.
                                                            if (StringExtensions.containsText(content, "://", false)
                                                                    || (content = ShareLinks.decode(
                                                                    StringExtensions.trim(content).toString())) != null) {
                                                                // Counts how often each display name has appeared,
                                                                // so that repeated names get a numbered suffix when
                                                                // they are compared with baseName below.
                                                                LinkedHashMap seen = new LinkedHashMap<>();
                                                                LineIterator lines = new LineIterator(content);
                                                                nextLine: while (lines.hasNext()) {
                                                                    // Each line is trimmed of spaces and carriage
                                                                    // returns. The scheme is the lowercased text before
                                                                    // "://", or the whole line when it has none.
                                                                    String line = StringExtensions.trimChars(
                                                                            (String) lines.next(), ' ', '\r');
                                                                    String scheme = StringExtensions.substringBefore(
                                                                            line, "://", line).toLowerCase(Locale.ROOT);
                                                                    List entries;
                                                                    parsed: {
                                                                        invalid: {
                                                                            // Each line becomes a list of name and address
                                                                            // pairs; an unsupported scheme or a failed check
                                                                            // ends with the empty list.
                                                                            if (ShareLinks.supportedSchemes.contains(scheme)) {
                                                                                String body = StringExtensions.substringAfter(
                                                                                        line, "://", "");
                                                                                // The label is the URL-decoded text after '#'. A
                                                                                // decode error makes the label null, and the line
                                                                                // then yields no pairs.
                                                                                String fragment = StringExtensions
                                                                                        .substringAfterChar(line, '#', "");
                                                                                Object decodedFragment;
                                                                                try {
                                                                                    decodedFragment = UrlDecoding.decode(fragment);
                                                                                } catch (Throwable e) {
                                                                                    decodedFragment = new ResultFailure(e);
                                                                                }
                                                                                if (decodedFragment instanceof ResultFailure) {
                                                                                    decodedFragment = null;
                                                                                }
                                                                                String label = (String) decodedFragment;
                                                                                if (label != null) {
                                                                                    String payload;
                                                                                    // A vmess body that decodes yields one pair from the
                                                                                    // JSON object's ps field (name) and add field
                                                                                    // (address), with an empty address when add is
                                                                                    // missing. A decoded body without a string ps yields
                                                                                    // nothing. A vmess body that does not decode falls
                                                                                    // through to the generic branch below.
                                                                                    if (scheme.equals("vmess")
                                                                                            && (payload = ShareLinks.decode(body)) != null) {
                                                                                        Object parsedJson;
                                                                                        try {
                                                                                            JsonNode node = JsonCodec.DEFAULT
                                                                                                    .parseElement(payload);
                                                                                            if (node instanceof JsonMap) {
                                                                                                parsedJson = (JsonMap) node;
                                                                                            } else {
                                                                                                parsedJson = null;
                                                                                            }
                                                                                        } catch (Throwable e) {
                                                                                            parsedJson = new ResultFailure(e);
                                                                                        }
                                                                                        if (parsedJson instanceof ResultFailure) {
                                                                                            parsedJson = null;
                                                                                        }
                                                                                        JsonMap json = (JsonMap) parsedJson;
                                                                                        JsonNode psNode;
                                                                                        if (json != null) {
                                                                                            psNode = (JsonNode) json.get("ps");
                                                                                        } else {
                                                                                            psNode = null;
                                                                                        }
                                                                                        JsonScalar ps;
                                                                                        if (psNode instanceof JsonScalar) {
                                                                                            ps = (JsonScalar) psNode;
                                                                                        } else {
                                                                                            ps = null;
                                                                                        }
                                                                                        if (ps != null) {
                                                                                            // Only a string ps is accepted; other scalars are
                                                                                            // dropped.
                                                                                            if (!ps.isString()) {
                                                                                                ps = null;
                                                                                            }
                                                                                            if (ps != null) {
                                                                                                JsonSupport jsonSupport = JsonHelpers.support;
                                                                                                String psText;
                                                                                                if (ps instanceof JsonNullValue) {
                                                                                                    psText = null;
                                                                                                } else {
                                                                                                    psText = ps.content();
                                                                                                }
                                                                                                if (psText != null) {
                                                                                                    Object addNode = json.get("add");
                                                                                                    JsonScalar add;
                                                                                                    if (addNode instanceof JsonScalar) {
                                                                                                        add = (JsonScalar) addNode;
                                                                                                    } else {
                                                                                                        add = null;
                                                                                                    }
                                                                                                    String address;
                                                                                                    if (add != null && !(add instanceof JsonNullValue)) {
                                                                                                        address = add.content();
                                                                                                    } else {
                                                                                                        address = null;
                                                                                                    }
                                                                                                    if (address == null) {
                                                                                                        address = "";
                                                                                                    }
                                                                                                    entries = ListHelpers.singletonOf(
                                                                                                            new NamePair(psText, address));
                                                                                                    break parsed;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    } else if (scheme.equals("ssr")) {
                                                                                        // An ssr body must decode, contain "/?", and split
                                                                                        // into exactly six ':'-separated fields before it.
                                                                                        // The name is the decoded remarks parameter (empty
                                                                                        // if missing or undecodable) and the address is the
                                                                                        // last field.
                                                                                        String decoded = ShareLinks.decode(body);
                                                                                        if (decoded != null) {
                                                                                            QueryParams params = QueryParsing.parse(14,
                                                                                                    StringExtensions.substringAfter(decoded, "/?", ""));
                                                                                            List parts = StringExtensions.splitOn(
                                                                                                    StringExtensions.substringBefore(decoded, "/?", decoded),
                                                                                                    new char[]{':'}, 6);
                                                                                            if (StringExtensions.containsText(decoded, "/?", false)
                                                                                                    && parts.size() == 6) {
                                                                                                String remarks = params.first("remarks");
                                                                                                String remarksText;
                                                                                                if (remarks != null) {
                                                                                                    remarksText = ShareLinks.decode(remarks);
                                                                                                } else {
                                                                                                    remarksText = null;
                                                                                                }
                                                                                                if (remarksText == null) {
                                                                                                    remarksText = "";
                                                                                                }
                                                                                                entries = ListHelpers.singletonOf(new NamePair(remarksText,
                                                                                                        (String) ListAccess.last(parts)));
                                                                                                break parsed;
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        // For other schemes, the authority is the body cut
                                                                                        // at the first '#', then at '?', then at '/', and
                                                                                        // everything up to the last '@' is dropped. For
                                                                                        // "u@h:443/?x=1#A" the authority is "u@h:443" and
                                                                                        // hostPort is "h:443".
                                                                                        String authority = StringExtensions.substringBeforeChar(
                                                                                                StringExtensions.substringBeforeChar(
                                                                                                        StringExtensions.substringBeforeChar(body, '#'), '?'),
                                                                                                '/');
                                                                                        String hostPort = StringExtensions.substringAfterLastChar(
                                                                                                authority, '@', authority);
                                                                                        // The port is the text after the last ':'. A
                                                                                        // hostPort ending in ']' is a bracketed address with
                                                                                        // no port, so the port is then empty.
                                                                                        String port = StringExtensions.substringAfterLastChar(
                                                                                                hostPort, ':', "");
                                                                                        if (StringExtensions.endsWithChar(hostPort, ']')) {
                                                                                            port = null;
                                                                                        }
                                                                                        if (port == null) {
                                                                                            port = "";
                                                                                        }
                                                                                        // Schemes in rangePortSchemes may list ports with
                                                                                        // commas and dashes unless the host is bracketed;
                                                                                        // otherwise only digits are allowed.
                                                                                        String allowedChars = ShareLinks.rangePortSchemes.contains(scheme)
                                                                                                && !StringExtensions.startsWithChar(hostPort, '[')
                                                                                                ? "0123456789,-"
                                                                                                : "0123456789";
                                                                                        // A non-empty port must start with a digit (the test
                                                                                        // uses '0' and ':', the character right after '9')
                                                                                        // and contain only allowed characters; otherwise the
                                                                                        // line is invalid. "443" passes, and so does
                                                                                        // "1000-2000,3000" for range schemes; "-5" fails.
                                                                                        if (port.length() > 0) {
                                                                                            char first = StringExtensions.firstChar(port);
                                                                                            if ('0' > first || first >= ':') {
                                                                                                break invalid;
                                                                                            }
                                                                                            for (int i = 0; i < port.length(); i++) {
                                                                                                if (!StringExtensions.containsChar(allowedChars,
                                                                                                        port.charAt(i))) {
                                                                                                    break invalid;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // An ss hostPort without ':' is decoded through
                                                                                        // ShareLinks.decode. If decoding fails, the line
                                                                                        // still yields one pair with the label and an empty
                                                                                        // address; if it works, the text after the last '@'
                                                                                        // of the decoded result is used.
                                                                                        if (scheme.equals("ss")
                                                                                                && !StringExtensions.containsChar(hostPort, ':')) {
                                                                                            String decodedHost = ShareLinks.decode(hostPort);
                                                                                            if (decodedHost == null) {
                                                                                                entries = ListHelpers.singletonOf(new NamePair(label, ""));
                                                                                                break parsed;
                                                                                            }
                                                                                            hostPort = StringExtensions.substringAfterLastChar(
                                                                                                    decodedHost, '@', decodedHost);
                                                                                        } else if (scheme.equals("vless")
                                                                                                && !StringExtensions.containsChar(hostPort, ':')) {
                                                                                            String decodedHost = ShareLinks.decode(hostPort);
                                                                                            if (decodedHost != null) {
                                                                                                hostPort = decodedHost;
                                                                                            }
                                                                                        }
                                                                                        String host;
                                                                                        // A bracketed host is the text between '[' and the
                                                                                        // first ']', or empty when no ']' follows. An
                                                                                        // unbracketed host is everything before the first
                                                                                        // ':'.
                                                                                        if (StringExtensions.startsWithChar(hostPort, '[')) {
                                                                                            String bracketed = StringExtensions.substringAfterChar(
                                                                                                    hostPort, '[', hostPort);
                                                                                            int end = StringExtensions.indexOfChar(bracketed, ']', 0, 6);
                                                                                            if (end == -1) {
                                                                                                host = "";
                                                                                            } else {
                                                                                                host = bracketed.substring(0, end);
                                                                                            }
                                                                                        } else {
                                                                                            host = StringExtensions.substringBeforeChar(hostPort, ':');
                                                                                        }
                                                                                        // The port is taken again from the possibly decoded
                                                                                        // hostPort, with the same bracket rule as above.
                                                                                        String hostPortNumber = StringExtensions.substringAfterLastChar(
                                                                                                hostPort, ':', "");
                                                                                        if (StringExtensions.endsWithChar(hostPort, ']')) {
                                                                                            hostPortNumber = null;
                                                                                        }
                                                                                        if (hostPortNumber == null) {
                                                                                            hostPortNumber = "";
                                                                                        }
                                                                                        // Every scheme except mierus yields one pair of
                                                                                        // label and host. Schemes in hostPortSchemes need
                                                                                        // both a host and a port, and an empty label then
                                                                                        // becomes host:port, for example "h:443".
                                                                                        if (!scheme.equals("mierus")) {
                                                                                            if (ShareLinks.hostPortSchemes.contains(scheme)) {
                                                                                                if (host.length() == 0 || hostPortNumber.length() == 0) {
                                                                                                    break invalid;
                                                                                                }
                                                                                                if (label.length() == 0) {
                                                                                                    label = ThreePartConcat.concat(host, ":", hostPortNumber);
                                                                                                }
                                                                                            }
                                                                                            entries = ListHelpers.singletonOf(new NamePair(label, host));
                                                                                            break parsed;
                                                                                        }
                                                                                        // mierus needs a non-empty host. Its port and
                                                                                        // protocol query parameters come from the body
                                                                                        // before '#', and a missing list counts as empty.
                                                                                        if (host.length() != 0) {
                                                                                            QueryParams params = QueryParsing.parse(14,
                                                                                                    StringExtensions.substringAfterChar(
                                                                                                            StringExtensions.substringBeforeChar(body, '#'),
                                                                                                            '?', ""));
                                                                                            List ports = params.all("port");
                                                                                            if (ports == null) {
                                                                                                ports = names;
                                                                                            }
                                                                                            List protocols = params.all("protocol");
                                                                                            if (protocols == null) {
                                                                                                protocols = names;
                                                                                            }
                                                                                            // The two lists must have the same length, or the
                                                                                            // line is invalid. An empty label falls back to the
                                                                                            // profile parameter, then to the host.
                                                                                            if (ports.size() == protocols.size()) {
                                                                                                if (label.length() == 0) {
                                                                                                    label = params.first("profile");
                                                                                                    if (label == null) {
                                                                                                        label = "";
                                                                                                    }
                                                                                                }
                                                                                                if (label.length() == 0) {
                                                                                                    label = host;
                                                                                                }
                                                                                                Iterator portIterator = ports.iterator();
                                                                                                Iterator protocolIterator = protocols.iterator();
                                                                                                ArrayList combined = new ArrayList<>(Math.min(
                                                                                                        CollectionSizes.sizeOrDefault(ports, 10),
                                                                                                        CollectionSizes.sizeOrDefault(protocols, 10)));
                                                                                                // Each port and protocol pair becomes
                                                                                                // label:port/protocol, with the host as address.
                                                                                                // Ports 80 and 443 with protocols tcp and udp under
                                                                                                // label A give A:80/tcp and A:443/udp.
                                                                                                while (portIterator.hasNext() && protocolIterator.hasNext()) {
                                                                                                    Object portValue = portIterator.next();
                                                                                                    String protocol = (String) protocolIterator.next();
                                                                                                    String portText = (String) portValue;
                                                                                                    combined.add(new NamePair(FivePartConcat.concat(label, ":",
                                                                                                            portText, "/", protocol), host));
                                                                                                }
                                                                                                entries = combined;
                                                                                                break parsed;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached by every break out of invalid and by lines
                                                                        // whose checks fall through; such lines add nothing.
                                                                        entries = names;
                                                                    }
                                                                    // Walks the line's pairs in order and numbers
                                                                    // repeats: the first A stays A, and the next becomes
                                                                    // A- followed by the count 1 passed through
                                                                    // padStart(2, ...). The walk stops at the first
                                                                    // numbered name equal to baseName.
                                                                    Iterator pairs = entries.iterator();
                                                                    String candidateName;
                                                                    do {
                                                                        if (!pairs.hasNext()) {
                                                                            // When a line's pairs are used up, the search moves
                                                                            // on to the next line.
                                                                            continue nextLine;
                                                                        }
                                                                        NamePair pair = (NamePair) pairs.next();
                                                                        candidateName = pair.name;
                                                                        matchedAddress = pair.address;
                                                                        Integer count = (Integer) seen.get(candidateName);
                                                                        int seenCount;
                                                                        if (count != null) {
                                                                            seenCount = count;
                                                                        } else {
                                                                            seenCount = 0;
                                                                        }
                                                                        // The count goes up before the suffix is added, so
                                                                        // names are counted even when they are not the
                                                                        // target; this keeps the numbering in step with the
                                                                        // order of links in the content.
                                                                        seen.put(candidateName, seenCount + 1);
                                                                        if (seenCount != 0) {
                                                                            candidateName = ThreePartConcat.concat(candidateName, "-",
                                                                                    StringExtensions.padStart(2, String.valueOf(seenCount)));
                                                                        }
                                                                    } while (!candidateName.equals(baseName));
                                                                    // A match with a non-blank address ends the search
                                                                    // with that address; a match with a blank address
                                                                    // stops the search with no result.
                                                                    if (!StringExtensions.isBlank(matchedAddress)) {
                                                                        break search;
                                                                    }
                                                                    break;
                                                                }
                                                            }
                                                            // Reached when the lines run out, when the content
                                                            // is not share links, or when the match had a blank
                                                            // address.
                                                            matchedAddress = null;
                                                        }
                                                        if (matchedAddress != null) {
                                                            // A found address is returned as the only element;
                                                            // otherwise the empty list is returned.
                                                            return ListHelpers.singletonOf(matchedAddress);
                                                        }
                                                    }
                                                    return names;
                                                }
                                                // Inline providers take their entries from the
                                                // payload key, looked up by the name with its
                                                // affixes removed.
                                                names = ProviderConfig.entryNames(baseName, provider.get("payload"));
                                            }
                                        }
                                    }
                                }
                            } else {
                                Requirements.failMissingValue("Required value was null.");
                                names = null;
                            }
                        }
                    }
                    return names;
                }
                case 14: {
                    ConnectionMonitor monitor = (ConnectionMonitor) argFirst;
                    CoroutineScope scope = (CoroutineScope) argThird;
                    ResultSupport.throwOnFailure(result);
                    MonitoringPlan plan = (MonitoringPlan) argSecond;
                    // Each part of the plan is optional. The runtime summary task starts only when
                    // its flag is set, and each interval task starts only when its interval is
                    // non-null, with the interval passed on as a long.
                    if (plan.observeRuntimeSummary) {
                        Delays.launch(scope, null, null, new MonitorTask(monitor, null, (byte) 1), 3);
                    }
                    Number resourceInterval = plan.resourceIntervalMillis;
                    if (resourceInterval != null) {
                        long interval = resourceInterval.longValue();
                        // Resource and connection monitoring share IntervalMonitorTask and are
                        // told apart by variants 0 and 1; rules and traffic share IntervalPollTask
                        // in the same way. Every launch passes no start mode and 3 as the last
                        // argument.
                        Delays.launch(scope, null, null, new IntervalMonitorTask(monitor, interval, plan, null, (byte) 0), 3);
                    }
                    Number connectionInterval = plan.connectionIntervalMillis;
                    if (connectionInterval != null) {
                        long interval = connectionInterval.longValue();
                        Delays.launch(scope, null, null, new IntervalMonitorTask(monitor, interval, plan, null, (byte) 1), 3);
                    }
                    Number ruleInterval = plan.ruleIntervalMillis;
                    if (ruleInterval != null) {
                        long interval = ruleInterval.longValue();
                        Delays.launch(scope, null, null, new IntervalPollTask(monitor, interval, null, (byte) 0), 3);
                    }
                    Number trafficInterval = plan.trafficIntervalMillis;
                    if (trafficInterval != null) {
                        long interval = trafficInterval.longValue();
                        Delays.launch(scope, null, null, new IntervalPollTask(monitor, interval, null, (byte) 1), 3);
                    }
                    // The launched tasks keep running in the scope, and the body returns at once.
                    return Unit.INSTANCE;
                }
                case 15: {
                    ResultSupport.throwOnFailure(result);
                    PortraitQrCaptureActivity activity = (PortraitQrCaptureActivity) argFirst;
                    Uri uri = (Uri) argSecond;
                    Object decoded;
                    try {
                        // Any Throwable from decoding is caught, cancellation included, and
                        // becomes a failure.
                        decoded = SharedHelpers.decodeQrCode(activity, uri);
                    } catch (Throwable e) {
                        decoded = new ResultFailure(e);
                    }
                    Throwable error = ResultValues.exceptionOrNull(decoded);
                    if (error != null) {
                        // A failure is logged with the Uri and the error, and the body then
                        // returns null instead of a decoded value.
                        AppLog.error("PortraitQrCapture", "Failed to decode QR code from selected image: " + uri, error);
                    }
                    return !(decoded instanceof ResultFailure) ? decoded : noResult;
                }
                case 16: {
                    CoroutineScope scope = (CoroutineScope) argThird;
                    ResultSupport.throwOnFailure(result);
                    InteractionController controller = (InteractionController) argSecond;
                    InteractionState state = controller.state;
                    PointerEvents pointerEvents = (PointerEvents) argFirst;
                    // The callback built from the controller's state is shared by the update job
                    // and the release job.
                    InteractionCallback callback = new InteractionCallback(state, controller, (byte) 20);
                    StartMode start = StartMode.UNDISPATCHED;
                    // Three children run on the scope, all started with UNDISPATCHED:
                    // InteractionJob variant 0, then the update job, then the release job.
                    Delays.launch(scope, null, start, new InteractionJob(state, pointerEvents, null, (byte) 0), 1);
                    Delays.launch(scope, null, start,
                            new InteractionUpdateJob(controller, state, pointerEvents, callback, null, (byte) 2), 1);
                    Delays.launch(scope, null, start,
                            new InteractionReleaseJob(state, pointerEvents, callback, null, (byte) 2), 1);
                    return Unit.INSTANCE;
                }
                case 17: {
                    CoroutineScope scope = (CoroutineScope) argThird;
                    ResultSupport.throwOnFailure(result);
                    StartMode start = StartMode.UNDISPATCHED;
                    InteractionState state = (InteractionState) argSecond;
                    PointerEvents pointerEvents = (PointerEvents) argFirst;
                    // Launches InteractionJob variants 1 and 2, then one built by the constructor
                    // that takes the pointer events first; only that last job is returned.
                    Delays.launch(scope, null, start, new InteractionJob(state, pointerEvents, null, (byte) 1), 1);
                    Delays.launch(scope, null, start, new InteractionJob(state, pointerEvents, null, (byte) 2), 1);
                    return Delays.launch(scope, null, start, new InteractionJob(pointerEvents, state, null), 1);
                }
                default: {
                    ResultSupport.throwOnFailure(result);
                    // JobContexts.ensureActive is called on this job's context before any other
                    // work.
                    JobContexts.ensureActive(context);
                    // The provider in argFirst is called only when the TunnelManager's current
                    // token is the very object captured in argSecond. The test uses reference
                    // equality, so an equal but different token does nothing, and the provider's
                    // return value is discarded.
                    if ((SessionToken) ((TunnelManager) argThird).current == (SessionToken) argSecond) {
                        ((FloatProvider) argFirst).get();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Bypasses the checked-exception signature so the original throwable travels on
            // unchanged. The throw inside sneakyThrow means this return is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by create and invoke for the cases whose third slot is filled afterwards; argThird
     * stays null until then.
     */
    public SuspendJob(Object second, Object first, Continuation continuation, byte index) {
        super(2, continuation);
        stateIndex = index;
        argSecond = second;
        argFirst = first;
    }

    /**
     * General constructor. Its parameters run third, second, first, the same order in which create
     * reads the slots.
     */
    public SuspendJob(Object third, Object second, Object first, Continuation continuation, byte index) {
        super(2, continuation);
        stateIndex = index;
        argThird = third;
        argSecond = second;
        argFirst = first;
    }

    /**
     * Constructor for case 15. create later sets argThird to the invoke value, though the case-15
     * body never reads it.
     */
    public SuspendJob(PortraitQrCaptureActivity activity, Uri uri, Continuation continuation) {
        super(2, continuation);
        stateIndex = 15;
        argFirst = activity;
        argSecond = uri;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it raises no ClassCastException and the exact
        // throwable is rethrown.
        throw (T) thrown;
    }
}
