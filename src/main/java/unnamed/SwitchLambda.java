/*
 * Packs many unrelated zero-argument callbacks into one Function0: caseId picks a branch, captured
 * is cast to whatever that branch needs, and invoke returns its result or Unit. Branches cover UI
 * side effects (dismissing, cancelling a job, disposing managed values, dispatching positioned
 * callbacks), progress fractions, a check on a parsed proxy config, modifier-local invalidation
 * and building a list of classpath roots. No state is shared between branches except captured,
 * which a branch may mutate. Every throwable, checked ones included, leaves invoke unwrapped
 * through sneakyThrow.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocal;
import androidx.core.graphics.Insets;
import androidx.savedstate.SavedStateRegistryController;

import features.mihomo.qr.PortraitQrCaptureActivity;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * A mismatch between caseId and the captured object's type fails with ClassCastException at that
 * branch's cast, not at construction.
 */
public final class SwitchLambda implements Function0<Object> {
    public final int caseId;
    public final Object captured;

    public SwitchLambda(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        // The try lets branches call methods that throw checked exceptions (getResources, toURI,
        // Callable.call) even though Function0.invoke declares none.
        try {
            int caseId = this.caseId;
            // These are shared fallbacks. noProgress is returned for a zero or negative total,
            // noTime is used when no clock is set, and value stays null wherever a branch has
            // nothing to return.
            float noProgress = 0.0F;
            long noTime = 0L;
            boolean result = true;
            int index = 0;
            MutableInsets mutableInsets = null;
            Object value = null;
            Object target = this.captured;
            switch (caseId) {
                case 0:
                    {
                        DismissState state = (DismissState) target;
                        // Dismisses only once shown has become false; a missing dismisser makes
                        // this a no-op.
                        if (!(Boolean) state.shown.getValue()) {
                            Dismissable dismisser = state.dismisser;
                            if (dismisser != null) {
                                dismisser.dismiss();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    return ((ScreenState) ((ScreenModel) target).uiState.getValue()).content;
                case 2:
                    {
                        // A null job is skipped; otherwise it is cancelled through FlowUtils.
                        Job job = ((JobHolder) target).job;
                        if (job != null) {
                            FlowUtils.cancel(job);
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        ManagedHolder holder = (ManagedHolder) target;
                        // Passing false to the BaseInputConnection constructor marks the
                        // connection as not a full editor.
                        return new BaseInputConnection(holder.view, false);
                    }
                case 4:
                    {
                        TrackedDisposer trackedDisposer = (TrackedDisposer) ((ManagedValueHolder) target).holder.disposer;
                        // Only a disposer with dirty unset is handled. If it is also paused, this
                        // counts as a second entry and goes to fail. Otherwise everything is
                        // disposed and paused is set, so a repeat call with dirty still unset
                        // reaches fail.
                        if (!trackedDisposer.dirty) {
                            if (trackedDisposer.paused) {
                                RuntimeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                            }
                            trackedDisposer.disposeAll();
                            trackedDisposer.paused = true;
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        // True when the parsed config has a non-empty section for any proxy mode.
                        Map config = YamlParser.parse((String) ((SwitchLambda) target).captured);
                        // The string parsed above is the captured value of the SwitchLambda held
                        // in target, not this one's own. A null parse result returns false, and so
                        // does an empty mode list.
                        if (config != null) {
                            EnumEntries<ProxyMode> modes = ProxyMode.entries;
                            if (modes == null || !modes.isEmpty()) {
                                Iterator iterator = modes.iterator();
                                Map section;
                                do {
                                    if (!iterator.hasNext()) {
                                        boolean none = false;
                                        return none;
                                    }
                                    // A missing entry or a non-Map value counts as an empty
                                    // section. The loop stops at the first non-empty section and
                                    // returns true. For example, sections {} then {port: 1} give
                                    // true on the second mode, while all empty gives false.
                                    Object entry = config.get(((ProxyMode) iterator.next()).key);
                                    if (entry instanceof Map) {
                                        section = (Map) entry;
                                    } else {
                                        section = null;
                                    }
                                    if (section == null) {
                                        section = NoEntriesMap.INSTANCE;
                                    }
                                } while (section.isEmpty());
                                return result;
                            }
                        }
                        result = false;
                        return result;
                    }
                case 6:
                    {
                        ProgressState progress = (ProgressState) target;
                        long current = progress.current;
                        long total = progress.total;
                        // Fraction of current over total, clamped to 0..1. For example, 50 of 200
                        // gives 0.25, 300 of 200 gives 1.0, and a total of 0 returns 0 without
                        // dividing.
                        return total > 0L ? (float) MathUtils.clamp((double) current / total, 0.0, 1.0) : noProgress;
                    }
                case 7:
                    {
                        TransferState transfer = (TransferState) target;
                        long current = transfer.current;
                        long total = transfer.total;
                        // Same clamped fraction as case 6, read from a different state type.
                        return total > 0L ? (float) MathUtils.clamp((double) current / total, 0.0, 1.0) : noProgress;
                    }
                case 8:
                    return (String) target;
                case 9:
                    {
                        LocalUpdateManager manager = (LocalUpdateManager) target;
                        // Resets the flag first, then drains the removed and inserted queues. The
                        // node at each position is paired with the key at the same position in the
                        // parallel key list, so nodes and keys must be appended together.
                        manager.invalidated = false;
                        HashSet set = new HashSet<>();
                        ItemVector removedNodes = manager.removedNodes;
                        if (removedNodes != null) {
                            Object[] content = removedNodes.content;
                            int size = removedNodes.size;
                            for (int position = 0; position < size; position++) {
                                LayoutTreeNode node = (LayoutTreeNode) content[position];
                                ItemVector removedKeys = manager.removedKeys;
                                if (removedKeys == null) {
                                    removedKeys = new ItemVector();
                                    manager.removedKeys = removedKeys;
                                }
                                ModifierLocal<?> key = (ModifierLocal<?>) removedKeys.get(position);
                                Modifier.Node head = (Modifier.Node) node.nodes.head;
                                // Consumers are invalidated only through attached head nodes;
                                // detached ones are simply dropped when the list is cleared.
                                if (head.isAttached()) {
                                    LocalUpdateManager.invalidateConsumers(head, key);
                                }
                            }
                            // Both lists are cleared after the walk, so the next pass starts empty
                            // and positions in the node and key lists stay aligned.
                            removedNodes.clear();
                            ItemVector removedKeys = manager.removedKeys;
                            if (removedKeys != null) {
                                removedKeys.clear();
                            }
                        }
                        ItemVector insertedNodes = manager.insertedNodes;
                        if (insertedNodes != null) {
                            Object[] content = insertedNodes.content;
                            int size = insertedNodes.size;
                            // index starts from its zero initial value. Unlike the removed loop,
                            // this one checks the inserted node itself rather than a node's head.
                            for (; index < size; index++) {
                                Modifier.Node modifierNode = (CompatModifierNode) content[index];
                                ItemVector insertedKeys = manager.insertedKeys;
                                if (insertedKeys == null) {
                                    insertedKeys = new ItemVector();
                                    manager.insertedKeys = insertedKeys;
                                }
                                ModifierLocal<?> key = (ModifierLocal<?>) insertedKeys.get(index);
                                if (modifierNode.isAttached()) {
                                    LocalUpdateManager.invalidateConsumers(modifierNode, key);
                                }
                            }
                            insertedNodes.clear();
                            ItemVector insertedKeys = manager.insertedKeys;
                            if (insertedKeys != null) {
                                insertedKeys.clear();
                            }
                        }
                        for (CompatModifierNode compatNode : (HashSet<CompatModifierNode>) set) {
                            compatNode.refreshLocals();
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    return ((ValueBox) target).value;
                case 11:
                    return ((Function0<?>) target).invoke();
                case 12:
                    {
                        ScopeSource source = (ScopeSource) target;
                        return new SourceScope(source);
                    }
                case 13:
                    {
                        BoundCall call = (BoundCall) target;
                        // Applies the stored function to the stored argument only when invoked,
                        // not when this object is built.
                        return call.function.call(call.argument);
                    }
                case 14:
                    return Resolver.resolve((Resolver) target);
                case 15:
                    {
                        PortraitQrCaptureActivity activity = (PortraitQrCaptureActivity) target;
                        int requestCode = PortraitQrCaptureActivity.DEFAULT_COMPOSE_UI_FLAGS;
                        return new QrCaptureHelper(activity);
                    }
                case 16:
                    return (StoredResult) target;
                case 17:
                    // Alpha is 1.0 once progress reaches 1.0 and 0.3 below it. A NaN progress also
                    // yields 0.3 because the comparison fails.
                    return !(((AlphaSource) target).progress() >= 1.0F) ? 0.3F : 1.0F;
                case 18:
                    {
                        PositionDispatcher dispatcher = (PositionDispatcher) target;
                        // The pending callback is cleared before dispatching, and the trace
                        // section is ended in finally even if dispatch throws.
                        dispatcher.pendingCallback = null;
                        Trace.beginSection("OnPositionedDispatch");
                        try {
                            dispatcher.dispatch();
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            Trace.endSection();
                        }
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        ClasspathFileSystem fileSystem = (ClasspathFileSystem) target;
                        ClassLoader classLoader = fileSystem.classLoader;
                        FileSystemBase systemFileSystem = fileSystem.systemFileSystem;
                        // getResources("") lists classpath roots. Only file: URLs become directory
                        // roots paired with the system file system; every other protocol is
                        // skipped.
                        Enumeration<URL> resources = classLoader.getResources("");
                        ArrayList list = Collections.list(resources);
                        ArrayList directoryRoots = new ArrayList<>();
                        int size = list.size();
                        int position = 0;
                        while (position < size) {
                            Object element = list.get(position);
                            position++;
                            URL url = (URL) element;
                            Pair root;
                            if (!Equality.areEqual(url.getProtocol(), "file")) {
                                root = null;
                            } else {
                                String separator = PathValue.DIRECTORY_SEPARATOR;
                                String path = new File(url.toURI()).toString();
                                PathValue directory = PathParser.toPath(path);
                                root = new Pair(systemFileSystem, directory);
                            }
                            if (root != null) {
                                directoryRoots.add(root);
                            }
                        }
                        Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                        ArrayList manifestList = Collections.list(manifests);
                        ArrayList jarRoots = new ArrayList<>();
                        int manifestCount = manifestList.size();
                        int manifestIndex = 0;
                        while (manifestIndex < manifestCount) {
                            Object element = manifestList.get(manifestIndex);
                            manifestIndex++;
                            URL url = (URL) element;
                            String text = url.toString();
                            Pair root;
                            int separatorIndex;
                            // A manifest URL such as jar:file:/a/b.jar!/META-INF/MANIFEST.MF is
                            // cut from index 4 up to the '!' to give file:/a/b.jar. That path is
                            // opened as a zip and paired with ROOT; other URLs, or ones without
                            // '!', are skipped.
                            if (StringPrefix.startsWith(text, "jar:file:", false) && (separatorIndex = StringTools.lastIndexOf(6, text, "!")) != -1) {
                                String separator = PathValue.DIRECTORY_SEPARATOR;
                                String jarPath = new File(URI.create(text.substring(4, separatorIndex))).toString();
                                ArchiveFileSystem archive = ZipOpener.openZip(PathParser.toPath(jarPath), systemFileSystem, new EntryFilter(23));
                                PathValue rootPath = ClasspathFileSystem.ROOT;
                                root = new Pair(archive, rootPath);
                            } else {
                                root = null;
                            }
                            if (root != null) {
                                jarRoots.add(root);
                            }
                        }
                        // Directory roots come before jar roots in the returned list.
                        return ListOps.plus(directoryRoots, jarRoots);
                    }
                case 20:
                    // Any checked exception from call passes through the catch below unchanged.
                    return ((Callable) target).call();
                case 21:
                    ((Runnable) target).run();
                    return Unit.INSTANCE;
                case 22:
                    {
                        LazyProperty property = (LazyProperty) target;
                        PropertyDelegate delegate = property.delegate;
                        Object initial = property.initialValue;
                        // A null initialValue goes to illegalState; otherwise the delegate reads
                        // the value from the property and its initial value.
                        if (initial != null) {
                            value = delegate.read(property, initial);
                        } else {
                            Checks.illegalState("Value should be initialized");
                        }
                        return value;
                    }
                case 23:
                    {
                        SavedStateRegistryController saver = ((SavedStateOwner) target).viewModelHolder;
                        if (saver != null) {
                            // Saves into a fresh empty bundle and returns it only if something was
                            // written, so both a missing controller and an empty save yield null.
                            Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            saver.performSave(bundle);
                            if (!bundle.isEmpty()) {
                                value = bundle;
                            }
                        }
                        return value;
                    }
                case 24:
                    {
                        LifecycleHost host = (HostController) target;
                        // Each call creates a new HostObserver and registers it on the host's
                        // lifecycle.
                        host.lifecycle().addObserver(new HostObserver(0, host));
                        return Unit.INSTANCE;
                    }
                case 25:
                    {
                        InsetsNode node = (InsetsNode) target;
                        // The insets local is stored as read. A non-null value also gets a
                        // MutableInsets copy of left, top, right and bottom, while null sets
                        // mutableInsets to null too.
                        Insets insets = (Insets) LocalReader.currentValueOf(node, InsetsLocals.LOCAL_INSETS);
                        node.insets = insets;
                        if (insets != null) {
                            mutableInsets = new MutableInsets(insets.left, insets.top, insets.right, insets.bottom);
                            value = mutableInsets;
                        }
                        node.mutableInsets = mutableInsets;
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        TimerModel timer = (TimerModel) target;
                        ClockSource clock = timer.clock;
                        // Without a clock, elapsedTime is reset to 0 rather than left at its
                        // previous value.
                        timer.elapsedTime = clock != null ? ((Number) clock.millis.getValue()).longValue() : noTime;
                        return Unit.INSTANCE;
                    }
                case 27:
                    // Returns captured unchanged through the shared return below.
                    break;
                case 28:
                    {
                        LookupNode node = (LookupNode) target;
                        // Replaces target with the lookup result, which the shared return below
                        // hands back.
                        target = NodeLookup.find(node, node.key);
                        break;
                    }
                default:
                    {
                        // Maps the packed offset only when it is neither the unspecified marker
                        // nor invalid; otherwise null is returned.
                        PointerTarget pointerTarget = (PointerTarget) target;
                        State<?> offsetState = pointerTarget.offsetState;
                        // 9205357640488583168L is the packed value of an unspecified offset
                        return ((PackedOffset) offsetState.getValue()).packedValue != 9205357640488583168L && !PackedOffset.isInvalid(((PackedOffset) offsetState.getValue()).packedValue)
                                ? pointerTarget.mapper.map(((PackedOffset) offsetState.getValue()).packedValue) : value;
                    }
            }
            // Reached only by cases 27 and 28, since every other branch returns inside the switch.
            return target;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is. The
        // RuntimeException return type lets the call site write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
