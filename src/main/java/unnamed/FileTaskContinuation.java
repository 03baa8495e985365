/*
 * Runs one of six coroutine tasks, chosen by the fixed `state` field, each reading its inputs from
 * the four shared Object fields `primary`, `$directoriesToCallback`, `product` and `$list`.
 * `invoke` never runs code on the receiver directly: it asks `create` for a fresh instance with
 * the same state and runs `invokeSuspend` on that copy with `Unit`. `create` casts the stored
 * fields back to the types the chosen task expects. The tasks are: moving a stored file (0),
 * replacing a stored file from a Uri (1), launching two jobs in a scope (2), turning a settings
 * source into a result (3), grouping and filtering profile entries by user (4), and resetting four
 * UI state holders (default).
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class FileTaskContinuation extends PrioritizedNode implements TwoArgFunction {
    /**
     * Selects the task for `create` and `invokeSuspend`; it is set once, to 4 by the first
     * constructor, to 2 by the three-object constructor, and to the passed value by the general
     * one.
     */
    public final int state;
    public final Object $directoriesToCallback;
    public final Object product;
    public final Object $list;
    /**
     * Not final because `create` for state 2 stores its `value` argument here after construction,
     * and `invokeSuspend` later reads it as the launch scope.
     */
    public Object primary;

    /**
     * Constructor for task 4: `list` goes to `$list`, the optional user filter to `primary`, the
     * known users to `$directoriesToCallback` and the search text to `product`.
     */
    public FileTaskContinuation(List list, Integer userId, List users, String query, CoroutineContinuation completion) {
        super(2, completion);
        state = 4;
        $list = list;
        primary = userId;
        $directoriesToCallback = users;
        product = query;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Every branch makes the same call, so the scope argument matters only to state 2, where
        // `create` stores it in `primary` for the new instance.
        int state = this.state;
        CoroutineScope3 scope = (CoroutineScope3) o;
        CoroutineContinuation completion = (CoroutineContinuation) o1;
        switch (state) {
            case 0:
                return ((FileTaskContinuation) create(completion, scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FileTaskContinuation) create(completion, scope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FileTaskContinuation) create(completion, scope)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((FileTaskContinuation) create(completion, scope)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((FileTaskContinuation) create(completion, scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileTaskContinuation) create(completion, scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        // Builds a new instance with the same state from this one's fields. A field holding the
        // wrong type for its state fails with a ClassCastException here, before any work starts.
        int state = this.state;
        Object listValue = this.$list;
        Object productValue = this.product;
        Object directoriesValue = this.$directoriesToCallback;
        switch (state) {
            case 0:
                return new FileTaskContinuation((FileStoreOwner) this.primary, (CoreType) directoriesValue,
                        (CoreType) productValue, (List) listValue, completion, 0);
            case 1:
                return new FileTaskContinuation((FileStoreOwner) this.primary, (CoreType) directoriesValue,
                        (Uri) productValue, (List) listValue, completion, 1);
            case 2:
                {
                    FileTaskContinuation continuation = new FileTaskContinuation((SettingsSource) directoriesValue,
                            (ProcessorNode) productValue, (ProxyEntryList) listValue, completion);
                    continuation.primary = value;
                    return continuation;
                }
            case 3:
                return new FileTaskContinuation((Settings3) this.primary, (ResultInfo) directoriesValue,
                        (String) productValue, (String) listValue, completion, 3);
            case 4:
                return new FileTaskContinuation((List) listValue, (Integer) this.primary, (List) directoriesValue,
                        (String) productValue, completion);
            default:
                return new FileTaskContinuation((StateHolder) this.primary, (ParcelableIntState) directoriesValue,
                        (StateHolder) productValue, (StateHolder) listValue, completion, 5);
        }
    }

    /**
     * Every Throwable from any task, checked IO exceptions included, is caught and rethrown
     * unchanged through `sneakyThrow`, so callers see the original exception type.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        try {
            int state = this.state;
            // Names of files listed here block the file tasks 0 and 1: if one matches, the task
            // skips its file work.
            FileList active = TrackedFile.ACTIVE;
            int matched = 1;
            // Message used in task 3 when a caught exception's `getMessage()` returns null.
            String emptyMessage = "";
            String trimmedLabel = null;
            Object result = null;
            int userIndex = 0;
            Object listValue = this.$list;
            Object productValue = this.product;
            Object directoriesValue = this.$directoriesToCallback;
            switch (state) {
                case 0:
                    {
                        RuntimeHelpers.throwOnFailure(o);
                        // Resolves both keys to files in the same store, so source and target can
                        // be compared by path below.
                        FileStore store = (FileStore) ((FileStoreOwner) this.primary).store;
                        CoreType source = (CoreType) directoriesValue;
                        CoreType target = (CoreType) productValue;
                        File sourceFile = store.fileFor(source);
                        File targetFile = store.fileFor(target);
                        // Leave both files alone while either one is listed as active
                        if (active == null || !active.isEmpty()) {
                            // On the first tracked name that equals either file name, the task
                            // returns the store's completion for `$list` without moving anything.
                            for (TrackedFile tracked : (Iterable<TrackedFile>) active) {
                                if (!tracked.name.equals(sourceFile.getName())
                                        && !tracked.name.equals(targetFile.getName())) {
                                    continue;
                                }
                                return store.complete((List) listValue);
                            }
                        }
                        // Requiring different absolute paths matters because of the delete below:
                        // with equal paths, deleting the target would delete the source too. A
                        // source that is missing or is a directory leaves both files untouched.
                        if (!Equality.areEqual(sourceFile.getAbsolutePath(), targetFile.getAbsolutePath())
                                && sourceFile.isFile()) {
                            // Creates the store directory first, so the rename or copy has a place
                            // to write.
                            store.directory.mkdirs();
                            // Removes any old target, so the move replaces it instead of sitting
                            // next to it.
                            if (targetFile.exists()) {
                                targetFile.delete();
                            }
                            // Fall back to copying when a plain rename is not possible
                            if (!sourceFile.renameTo(targetFile)) {
                                // The copy goes through `AtomicFileWriter` with the source stream.
                                // If the copy throws, the stream is closed with that error
                                // attached and the error propagates, so the source is not deleted.
                                FileInputStream stream = new FileInputStream(sourceFile);
                                try {
                                    AtomicFileWriter.write(targetFile, new StreamSink(stream, 0));
                                    Unit unit = Unit.INSTANCE;
                                } catch (Throwable copyError) {
                                    try {
                                        throw copyError;
                                    } finally {
                                        CloseUtils.closeFinally(stream, copyError);
                                    }
                                }
                                // Reached only after a successful copy. Closing the stream and
                                // then deleting the source leaves the same end state as a
                                // successful rename.
                                stream.close();
                                sourceFile.delete();
                            }
                        }
                        // Each path that does not throw ends here, whether the file was moved,
                        // skipped as active, or left alone for equal paths.
                        return store.complete((List) listValue);
                    }
                case 1:
                    {
                        RuntimeHelpers.throwOnFailure(o);
                        FileStore store = (FileStore) ((FileStoreOwner) this.primary).store;
                        CoreType target = (CoreType) directoriesValue;
                        Uri uri = (Uri) productValue;
                        // The Uri's content replaces the file stored under this key.
                        File file = store.fileFor(target);
                        scan: {
                            // The labelled block is left as soon as the iterator runs out without
                            // a name match, so only a match reaches the early return.
                            if (active == null || !active.isEmpty()) {
                                Iterator iterator = active.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break scan;
                                    }
                                } while (!((TrackedFile) iterator.next()).name.equals(file.getName()));
                                return store.complete((List) listValue);
                            }
                        }
                        store.directory.mkdirs();
                        // The content is written to a sibling named after the file with
                        // `.replace.tmp` appended. The real file is handed to
                        // `AndroidResourceFiles.replace` only after the copy and the output close
                        // both succeed.
                        File tempFile = FileOps.resolveSibling(file, file.getName() + ".replace.tmp");
                        InputStream stream = store.context.getContentResolver().openInputStream(uri);
                        // `ContentResolver.openInputStream` can return null; that case becomes a
                        // FileNotFoundException naming the Uri.
                        if (stream == null) {
                            throw new FileNotFoundException(uri.toString());
                        }
                        // Any failure while opening, copying to or closing the temp-file output is
                        // stored in `failure`, and the `copy` block is left early.
                        Throwable failure;
                        copy: {
                            FileOutputStream output;
                            try {
                                output = new FileOutputStream(tempFile);
                            } catch (Throwable openError) {
                                failure = openError;
                                break copy;
                            }
                            try {
                                StreamOps.copy(stream, output);
                            } catch (Throwable copyError) {
                                try {
                                    throw copyError;
                                } catch (Throwable rethrown) {
                                    try {
                                        CloseUtils.closeFinally(output, copyError);
                                        throw rethrown;
                                    } catch (Throwable closeError) {
                                        failure = closeError;
                                        break copy;
                                    }
                                }
                            }
                            try {
                                output.close();
                            } catch (Throwable closeError) {
                                failure = closeError;
                                break copy;
                            }
                            // On this success path the input stream is closed here. On the failure
                            // path it is closed after the block, with the failure attached.
                            stream.close();
                            AndroidResourceFiles.replace(tempFile, file);
                            return store.complete((List) listValue);
                        }
                        // Rethrows the stored failure, closing the input stream in `finally` so it
                        // is not left open.
                        try {
                            throw failure;
                        } finally {
                            CloseUtils.closeFinally(stream, failure);
                        }
                    }
                case 2:
                    {
                        RuntimeHelpers.throwOnFailure(o);
                        // This is the `value` that `create` stored for state 2.
                        CoroutineScope3 scope = (CoroutineScope3) this.primary;
                        SettingsSource source;
                        // Launches two jobs in the scope with `StartMode.UNDISPATCHED`: one runs
                        // the source with the node, the other the source with the entry list. The
                        // task returns `Unit` right after launching, without waiting for either
                        // job.
                        WithHandler handler = new WithHandler(source = (SettingsSource) directoriesValue,
                                (ProcessorNode) productValue, null, 0);
                        StartMode mode = StartMode.UNDISPATCHED;
                        Launcher.launch(scope, null, mode, handler, 1);
                        Launcher.launch(scope, null, mode, new CollectBlock(source, (ProxyEntryList) listValue, null, 24), 1);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        String detail = (String) listValue;
                        RuntimeHelpers.throwOnFailure(o);
                        Settings3 settings = (Settings3) this.primary;
                        String name = settings.name;
                        SourceRef source = settings.source;
                        // A query source yields its text directly, without touching the file
                        // system.
                        if (source instanceof QueryResult) {
                            result = new SuccessHolder(2, ((QueryResult) source).text);
                        } else {
                            if (source instanceof PathResult) {
                                // `productValue` is the fallback label and `listValue` the detail
                                // text passed into every failure result.
                                ArrayList files = ((PathResult) source).files;
                                String fallbackLabel = (String) productValue;
                                int size = files.size();
                                int fileIndex = 0;
                                Object candidate;
                                // Picks the first entry that is a regular file. For [dirA,
                                // notes.txt] that is notes.txt. For [dirA] the loop ends with
                                // null, and the code below falls back to dirA, which then fails
                                // the `isFile` check.
                                do {
                                    if (fileIndex >= size) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = files.get(fileIndex);
                                    fileIndex++;
                                } while (!((File) candidate).isFile());
                                File file = (File) candidate;
                                if (file == null) {
                                    file = (File) CollectionUtils.firstOrNull(files);
                                }
                                // An empty file list leaves `firstOrNull` with null, so the task
                                // reports a failure with an empty message.
                                if (file == null) {
                                    return ResultUtils.failure(name, "", detail);
                                }
                                if (!file.isFile()) {
                                    return ResultUtils.failure(name, "", detail);
                                }
                                Object outcome;
                                read: {
                                    Throwable error;
                                    failed: {
                                        FileInputStream stream;
                                        try {
                                            stream = new FileInputStream(file);
                                        } catch (Throwable openError) {
                                            error = openError;
                                            break failed;
                                        }
                                        byte[] header;
                                        try {
                                            // Reads at most four bytes in a single `read` call. A
                                            // return of 2 gives a two-byte header, and a return of
                                            // 0 or -1 gives an empty header; either is too short
                                            // to count as binary.
                                            byte[] buffer = new byte[4];
                                            int read = stream.read(buffer);
                                            if (read > 0) {
                                                header = Arrays.copyOf(buffer, read);
                                            } else {
                                                header = new byte[0];
                                            }
                                        } catch (Throwable readError) {
                                            // A read error closes the stream with the error
                                            // attached, then jumps to `failed`, which wraps the
                                            // error in `Failure2`.
                                            try {
                                                throw readError;
                                            } catch (Throwable rethrown) {
                                                try {
                                                    CloseUtils.closeFinally(stream, readError);
                                                    throw rethrown;
                                                } catch (Throwable closeError) {
                                                    error = closeError;
                                                    break failed;
                                                }
                                            }
                                        }
                                        try {
                                            stream.close();
                                            // A missing metadata object or extension is treated as
                                            // the empty string, so the comparisons below never see
                                            // null.
                                            ProcessorInfo metadata = settings.metadata;
                                            String extension;
                                            if (metadata != null) {
                                                extension = metadata.extension;
                                            } else {
                                                extension = null;
                                            }
                                            if (extension == null) {
                                                extension = "";
                                            }
                                            // Binary files start with the bytes 'M', 'R', 'S', 1
                                            int binaryHeader = header.length < 4 || header[0] != 77 || header[1] != 82
                                                    || header[2] != 83 || header[3] != 1 ? 0 : matched;
                                            // Text handling needs both conditions: an extension
                                            // other than "mrs" in any letter case, and a header
                                            // that does not match. An extension of "MRS" takes the
                                            // binary path whatever the bytes are, and so does a
                                            // file with an empty extension that starts with
                                            // 'M','R','S',1.
                                            if (!extension.equalsIgnoreCase("mrs") && binaryHeader == 0) {
                                                String content = FileOps.readText(file, TextEncodings.DEFAULT);
                                                String label = settings.label;
                                                // The settings label wins unless it is blank;
                                                // otherwise the fallback label from `productValue`
                                                // is used.
                                                String chosenLabel = !StringHelpers.isBlank(label) ? label : fallbackLabel;
                                                BridgeClient client = BridgeClient.INSTANCE;
                                                String trimmed = StringHelpers.trim(chosenLabel).toString();
                                                // A label that is blank after trimming leaves
                                                // `trimmedLabel` null, so `convert` then receives
                                                // null instead of an empty label.
                                                if (!StringHelpers.isBlank(trimmed)) {
                                                    trimmedLabel = trimmed;
                                                    result = trimmedLabel;
                                                }
                                                String converted = BridgeClient.convert(content, trimmedLabel);
                                                outcome = new SuccessHolder(6, converted);
                                                break read;
                                            }
                                            // The binary result records the file length and the
                                            // format name: the extension, or "mrs" when the
                                            // extension is blank.
                                            long length = file.length();
                                            String format = StringHelpers.isBlank(extension) ? "mrs" : extension;
                                            outcome = new BinaryFormatInfo(length, format, null, "");
                                            break read;
                                        } catch (Throwable closeError) {
                                            error = closeError;
                                        }
                                    }
                                    // Reached only through `break failed`, that is, when opening,
                                    // reading or closing the file threw.
                                    outcome = new Failure2(error);
                                }
                                // Any failure held in the outcome is replaced by a failure result
                                // carrying the source name, the exception message and the detail
                                // text.
                                Throwable failure = Results.exceptionOf(outcome);
                                if (failure != null) {
                                    String message = failure.getMessage();
                                    outcome = ResultUtils.failure(name, message != null ? message : emptyMessage, detail);
                                }
                                // Each outcome built above is cast to `ResultHolder`.
                                return (ResultHolder) outcome;
                            }
                            // A source equal to `NoSource.INSTANCE` gives a success holding the
                            // name and detail; any other source type goes to
                            // `Checks.noWhenBranchMatched`.
                            if (source.equals(NoSource.INSTANCE)) {
                                result = new SuccessHolder(name, detail, true);
                            } else {
                                Checks.noWhenBranchMatched();
                            }
                        }
                        return result;
                    }
                case 4:
                    {
                        RuntimeHelpers.throwOnFailure(o);
                        Iterable entries = (List) listValue;
                        Integer userFilter = (Integer) this.primary;
                        Map grouped;
                        // With no user filter, entries are grouped by user in first-seen order,
                        // with a null user id counted as 0. For entries with user ids 10, null, 10
                        // the result is {10: [first, third], 0: [second]}.
                        if (userFilter == null) {
                            LinkedHashMap byUser = new LinkedHashMap<>();
                            grouped = byUser;
                            for (Object element : entries) {
                                Integer userId = ((ProfileEntry) element).userId;
                                Integer key = userId != null ? userId.intValue() : 0;
                                Object bucket = byUser.get(key);
                                if (bucket == null) {
                                    bucket = new ArrayList<>();
                                    grouped.put(key, bucket);
                                }
                                ((List) bucket).add(element);
                            }
                        } else {
                            // With a filter, each entry whose user differs from the filter, or is
                            // null, is rebuilt under the filter user. Entries already under that
                            // user are kept as they are.
                            ArrayList normalized = new ArrayList<>(CollectionSizing.sizeOrDefault(entries, 10));
                            for (ProfileEntry entry : (Iterable<ProfileEntry>) entries) {
                                Integer userId = entry.userId;
                                int filterValue = userFilter;
                                // Move entries of other users into the requested user
                                if (userId == null || userId.intValue() != filterValue) {
                                    Integer uid = entry.uid;
                                    // The uid is reduced modulo 100000 before it is passed on: uid
                                    // 1010123 gives 10123. A null uid stays null.
                                    Integer appId = uid != null ? Integer.valueOf(uid.intValue() % 100000) : null;
                                    String packageName = entry.packageName;
                                    String label = entry.label;
                                    boolean enabled = entry.enabled;
                                    entry = new ProfileEntry(packageName, label, userFilter, appId, enabled);
                                }
                                normalized.add(entry);
                            }
                            // Keeps only the first entry for each package name, so an app rebuilt
                            // from another user does not duplicate one already under the filter
                            // user.
                            HashSet seen = new HashSet<>();
                            ArrayList unique = new ArrayList<>();
                            int size = normalized.size();
                            int entryIndex = 0;
                            while (entryIndex < size) {
                                Object element = normalized.get(entryIndex);
                                entryIndex++;
                                if (seen.add(((ProfileEntry) element).packageName)) {
                                    unique.add(element);
                                }
                            }
                            // With a filter the map always holds exactly one key, the filter user,
                            // even when no entries are left.
                            grouped = Collections.singletonMap(userFilter, unique);
                        }
                        List users = (List) directoriesValue;
                        // Only the unfiltered case changes the user list. With a filter, `users`
                        // is returned as it was passed in.
                        if (userFilter == null) {
                            ArrayList knownIds = new ArrayList<>(CollectionSizing.sizeOrDefault(users, 10));
                            Iterator iterator = users.iterator();
                            while (iterator.hasNext()) {
                                knownIds.add(Integer.valueOf(((AndroidUserSpace) iterator.next()).userId));
                            }
                            // Group keys missing from the known user ids get a synthetic user
                            // entry. With known users [0] and keys {0, 10}, user 10 is added with
                            // a label built from "User " and the id.
                            Set known = CollectionUtils.toSet(knownIds);
                            Iterable keys = (Iterable) grouped.keySet();
                            ArrayList missing = new ArrayList<>();
                            for (Object key : keys) {
                                if (!known.contains(((Number) key).intValue())) {
                                    missing.add(key);
                                }
                            }
                            Iterable sortedMissing = CollectionUtils.sorted(missing);
                            ArrayList added = new ArrayList<>(CollectionSizing.sizeOrDefault(sortedMissing, 10));
                            for (Number number : (Iterable<Number>) sortedMissing) {
                                int id = number.intValue();
                                added.add(new AndroidUserSpace(id, StringConcat.join(id, "User ")));
                            }
                            // Joins the known and synthetic users, keeps the first entry per user
                            // id, then sorts the result with `KeyComparator`.
                            ArrayList combined = CollectionUtils.plus(users, added);
                            HashSet seenIds = new HashSet<>();
                            ArrayList uniqueUsers = new ArrayList<>();
                            int size = combined.size();
                            while (userIndex < size) {
                                Object element = combined.get(userIndex);
                                userIndex++;
                                if (seenIds.add(((AndroidUserSpace) element).userId)) {
                                    uniqueUsers.add(element);
                                }
                            }
                            users = CollectionUtils.sortedWith(uniqueUsers, new KeyComparator(15));
                        }
                        // A query that is empty after trimming makes `filtered` the same map
                        // object as `all`, so callers get identical contents for both.
                        String query = StringHelpers.trim((String) productValue).toString();
                        Map all = new LinkedHashMap<>(grouped.size());
                        Map filtered;
                        if (query.length() == 0) {
                            filtered = all;
                        } else {
                            filtered = new LinkedHashMap<>(grouped.size());
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                            int userId = ((Number) entry.getKey()).intValue();
                            List value = (List) entry.getValue();
                            // Builds the index once per group and reuses it for the unfiltered
                            // list and for the query match.
                            GroupIndex index = FocusUtils.buildIndex(value);
                            List allItems = FocusUtils.filter(value, "", index);
                            all.put(new Integer(userId), allItems);
                            if (query.length() > 0) {
                                filtered.put(new Integer(userId), FocusUtils.filter(value, query, index));
                            }
                        }
                        // Returns the user list, each group's unfiltered items, and each group's
                        // query-filtered items, which are the same map when the query is empty.
                        return new FilterValue(users, all, filtered);
                    }
                default:
                    // Resets the first and third holders to "", clears the selection with -1, and
                    // sets the last holder to false.
                    RuntimeHelpers.throwOnFailure(o);
                    ((StateHolder) this.primary).setValue("");
                    ((ParcelableIntState) directoriesValue).select(-1);
                    ((StateHolder) productValue).setValue("");
                    ((StateHolder) listValue).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // `sneakyThrow` never returns; the `throw` keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor used by `create` for states 0, 1, 3 and the default. Arguments map in
     * order to `primary`, `$directoriesToCallback`, `product` and `$list`.
     */
    public FileTaskContinuation(Object first, Object second, Object third, Object fourth,
            CoroutineContinuation completion, int state) {
        super(2, completion);
        this.state = state;
        primary = first;
        $directoriesToCallback = second;
        product = third;
        $list = fourth;
    }

    /**
     * Constructor for task 2; `primary` stays null until `create` sets it to the scope.
     */
    public FileTaskContinuation(SettingsSource source, ProcessorNode node, ProxyEntryList entries,
            CoroutineContinuation completion) {
        super(2, completion);
        state = 2;
        $directoriesToCallback = source;
        product = node;
        $list = entries;
    }

    /**
     * The cast to the type parameter `T` is unchecked, so a checked Throwable passes through
     * without a `throws` clause. The RuntimeException return type lets callers write `throw
     * sneakyThrow(...)`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
