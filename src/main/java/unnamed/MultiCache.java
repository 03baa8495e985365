/*
 * Packs two untyped slots, primary and secondary, whose meaning is fixed by the byte kind chosen
 * in the constructor. Each method casts the slots to the types it needs, so a method only works on
 * an instance built for that role; any other role ends in a ClassCastException. In the text role,
 * primary is the text and secondary a boundary iterator, and the four boundary methods skip
 * boundaries that touch whitespace. In the kind 4 undo role, record merges edits into one pending
 * operation and flushPending pushes it onto the stack. In kind 3 the secondary object is the lock
 * around the registry, and in kind 11 work goes to the runner's executor.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicLong;

public final class MultiCache implements SegmentFinder, ArgumentMapper {
    /**
     * Set only by the constructors and final, so an instance keeps a single role for its whole
     * life, and toString branches on it.
     */
    public final byte kind;
    public Object primary;
    public Object secondary;

    /**
     * Kind 8 pairs a MutableVector over a 16-slot Reference array with a ReferenceQueue. Every
     * other byte gets a TaggedStore and a SizedBuffer of 16.
     */
    public MultiCache(byte b) {
        this.kind = b;
        switch (b) {
            case 8:
                this.primary = new MutableVector(0, new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                return;
            default:
                this.primary = new TaggedStore((byte) 20);
                this.secondary = new SizedBuffer(16);
                return;
        }
    }

    /**
     * Undo role: primary is the stack, and secondary is a mutable state whose value is the pending
     * operation that is not yet pushed. It starts out holding the given operation.
     */
    public MultiCache(UndoOperation operation, UndoStack stack) {
        this.kind = (byte) 4;
        this.primary = stack;
        this.secondary = StateFactory.mutableStateOf(operation);
    }

    /**
     * Pairs the adapter with an AtomicLong that starts at 0.
     */
    public MultiCache(FunctionAdapter functionAdapter) {
        this.kind = (byte) 2;
        this.primary = functionAdapter;
        this.secondary = new AtomicLong(0L);
    }

    /**
     * The getClass calls throw NullPointerException on a null argument before anything is stored.
     */
    public MultiCache(WorkProcessor processor, TaskRunner runner) {
        this.kind = (byte) 11;
        processor.getClass();
        runner.getClass();
        this.primary = processor;
        this.secondary = runner;
    }

    /**
     * The fresh Object in secondary is the monitor that remove, tokenFor and contains all
     * synchronize on, so every registry access goes through one lock.
     */
    public MultiCache(KeyedEntryRegistry keyedEntryRegistry) {
        this.kind = (byte) 3;
        this.primary = keyedEntryRegistry;
        this.secondary = new Object();
    }

    /**
     * Stores both values as given, with the caller's kind. Nothing is checked here, so the later
     * casts decide whether the pair fits the methods used.
     */
    public MultiCache(Object first, Object second, byte b) {
        this.kind = b;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Converts both ends of the animation bounds to InsetsRect values, which toString prints for
     * kind 9.
     */
    public MultiCache(WindowInsetsAnimation.Bounds bounds) {
        this.kind = (byte) 9;
        this.primary = InsetsRect.from(bounds.getLowerBound());
        this.secondary = InsetsRect.from(bounds.getUpperBound());
    }

    /**
     * Asks the iterator for following boundaries until the character just before one is not
     * whitespace, so an end never sits right after a space. For example, if following(i) gives 4
     * and charAt(3) is a space, the loop asks again from 4. Returns -1 as soon as the iterator
     * does.
     */
    @Override
    public final int nextEndBoundary(int i) {
        do {
            i = ((BoundaryIterator) this.secondary).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
        return i;
    }

    /**
     * Walks backwards until the character at the boundary itself is not whitespace, so a start
     * lands on a visible character. A -1 from the iterator ends the search.
     */
    @Override
    public final int previousStartBoundary(int i) {
        do {
            i = ((BoundaryIterator) this.secondary).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i)));
        return i;
    }

    /**
     * Tests the character at the boundary, not the one before it. A boundary equal to the text
     * length counts as none, because charAt(length) would throw.
     */
    @Override
    public final int nextStartBoundary(int i) {
        CharSequence charSequence = (CharSequence) this.primary;
        do {
            i = ((BoundaryIterator) this.secondary).following(i);
            if (i == -1 || i == charSequence.length()) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i)));
        return i;
    }

    /**
     * Tests the character before the boundary, so 0 is rejected along with -1, because charAt(-1)
     * would throw.
     */
    @Override
    public final int previousEndBoundary(int i) {
        do {
            i = ((BoundaryIterator) this.secondary).preceding(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
        return i;
    }

    /**
     * Moves the pending operation, if any, onto the undo stack and then empties the pending slot.
     * Pushing a new entry always discards the redo list first.
     */
    public final void flushPending() {
        MutableValue pending = (MutableValue) this.secondary;
        // Read the pending operation without registering a snapshot read.
        StateSnapshot snapshot = CoroutineUtilsKt.currentSnapshot();
        CoroutineDispatcher observer;
        if (snapshot != null) {
            observer = snapshot.getReadObserver();
        } else {
            observer = null;
        }
        StateSnapshot previous = CoroutineUtilsKt.enterSnapshot(snapshot);
        UndoOperation operation;
        try {
            operation = (UndoOperation) pending.getValue();
        } finally {
            CoroutineUtilsKt.restoreSnapshot(snapshot, previous, observer);
        }
        if (operation != null) {
            UndoStack stack = (UndoStack) this.primary;
            StateList undoList = stack.undoStack;
            StateList redoList = stack.redoStack;
            redoList.clear();
            // Drops the oldest undo entries until there is room. With redo cleared, undo holds at
            // most capacity - 1 before the add. Example: with capacity 3 and three entries there
            // is one removal, and the add brings the count back to 3. If the list is already empty
            // and still over the limit (capacity 0 or less), noSuchElement is called and the
            // method returns with the pending value still set.
            while (true) {
                int size = undoList.size();
                if (redoList.size() + size > stack.capacity - 1) {
                    if (!undoList.isEmpty()) {
                        undoList.remove(0);
                        continue;
                    }
                    Errors.noSuchElement("List is empty.");
                    return;
                }
                undoList.add(operation);
                break;
            }
        }
        // Also runs when nothing was pending, so every flush that reaches here leaves the slot
        // empty.
        pending.setValue(null);
    }

    /**
     * Holds back the newest edit as the pending operation so that later edits can merge into it. A
     * merge replaces the pending value. Otherwise the old pending value is flushed to the stack
     * and the new operation takes its place.
     */
    public final void record(UndoOperation operation) {
        MutableValue pending = (MutableValue) this.secondary;
        String postText = operation.postText;
        StateSnapshot snapshot = CoroutineUtilsKt.currentSnapshot();
        CoroutineDispatcher observer;
        if (snapshot != null) {
            observer = snapshot.getReadObserver();
        } else {
            observer = null;
        }
        StateSnapshot previous = CoroutineUtilsKt.enterSnapshot(snapshot);
        UndoOperation last;
        try {
            last = (UndoOperation) pending.getValue();
        } finally {
            CoroutineUtilsKt.restoreSnapshot(snapshot, previous, observer);
        }
        // Nothing pending yet, so the new operation waits in the slot.
        if (last == null) {
            pending.setValue(operation);
            return;
        }
        boolean lastCanMerge = last.canMerge;
        String lastPreText = last.preText;
        String lastPostText = last.postText;
        int lastIndex = last.index;
        EditType lastType = last.editType;
        UndoOperation merged;
        if (lastCanMerge) {
            boolean canMerge = operation.canMerge;
            String preText = operation.preText;
            int index = operation.index;
            if (canMerge) {
                // Every merged operation keeps last.timeInMillis, so the 5000 ms window counts
                // from the first edit of a run, not from the latest one.
                long time = operation.timeInMillis;
                long lastTime = last.timeInMillis;
                // Merge only close consecutive edits of the same type that contain no line break.
                if (time >= lastTime && time - lastTime < 5000L && !EqualityUtil.areEqual(lastPostText, "\n")
                        && !EqualityUtil.areEqual(lastPostText, "\r\n") && !EqualityUtil.areEqual(postText, "\n")
                        && !EqualityUtil.areEqual(postText, "\r\n") && lastType == operation.editType) {
                    // Typing continues where the last insert ended. Example: "ab" inserted at 5
                    // followed by "c" at 7 satisfies 2 + 5 == 7 and gives one insert of "abc" at
                    // 5.
                    if (lastType == EditType.Insert && lastPostText.length() + lastIndex == index) {
                        merged = new UndoOperation(last.index, "", Strings.concat(lastPostText, postText),
                                last.preSelection, operation.postSelection, last.timeInMillis, false, 64);
                    } else if (lastType == EditType.Delete && last.deletionType() == operation.deletionType()
                            && (last.deletionType() == DeletionType.Start || last.deletionType() == DeletionType.End)) {
                        // The new deletion ends where the previous one began, as when deleting
                        // backwards. Example: "c" deleted at 7, then "b" at 6: 7 == 1 + 6, so the
                        // result deletes "bc" at 6.
                        if (lastIndex == preText.length() + index) {
                            merged = new UndoOperation(operation.index, Strings.concat(preText, lastPreText), "",
                                    last.preSelection, operation.postSelection, last.timeInMillis, false, 64);
                        } else {
                            int startIndex = last.index;
                            // Both deletions start at the same index, as when deleting forwards.
                            // Example: "a" at 3 then "b" at 3 gives "ab" at 3.
                            if (startIndex == index) {
                                merged = new UndoOperation(startIndex, lastPreText + preText, "",
                                        last.preSelection, operation.postSelection, last.timeInMillis, false, 64);
                            } else {
                                merged = null;
                            }
                        }
                    } else {
                        merged = null;
                    }
                } else {
                    merged = null;
                }
            } else {
                merged = null;
            }
        } else {
            merged = null;
        }
        if (merged != null) {
            pending.setValue(merged);
            return;
        }
        // No merge: the previous pending operation is pushed first, keeping the stack in edit
        // order, and the new one starts a fresh run.
        flushPending();
        pending.setValue(operation);
    }

    /**
     * The workId null check runs before the lock on the secondary monitor is taken.
     */
    public final StartToken remove(WorkId workId) {
        workId.getClass();
        StartToken token;
        synchronized (this.secondary) {
            token = ((KeyedEntryRegistry) this.primary).remove(workId);
        }
        return token;
    }

    /**
     * Wraps this instance, the token and the extras in a kind 10 VerticalScrollKt task and passes
     * it to the runner's executor. The method itself does not run the work.
     */
    public final void startWork(StartToken token, LaunchExtras extras) {
        token.getClass();
        TaskRunner runner = (TaskRunner) this.secondary;
        VerticalScrollKt verticalScrollKt = new VerticalScrollKt(this, token, extras, (byte) 10);
        runner.executor.execute(verticalScrollKt);
    }

    /**
     * Builds a StopWorkTask for the processor with the given reason and the flag false, and
     * submits it to the same executor that startWork uses.
     */
    public final void stopWork(StartToken token, int reason) {
        token.getClass();
        TaskRunner runner = (TaskRunner) this.secondary;
        StopWorkTask task = new StopWorkTask((WorkProcessor) this.primary, token, false, reason);
        runner.executor.execute(task);
    }

    /**
     * Reads under the same monitor as remove, so it never sees the registry halfway through a
     * removal.
     */
    public final StartToken tokenFor(WorkId workId) {
        StartToken token;
        synchronized (this.secondary) {
            token = ((KeyedEntryRegistry) this.primary).tokenFor(workId);
        }
        return token;
    }

    /**
     * Checks the registry's entries map directly, still under the shared monitor.
     */
    public final boolean contains(WorkId workId) {
        boolean containsKey;
        synchronized (this.secondary) {
            containsKey = ((KeyedEntryRegistry) this.primary).entries.containsKey(workId);
        }
        return containsKey;
    }

    /**
     * Treats primary as a two-argument function and returns its result.
     */
    @Override
    public final Object mapWithScope(MapScope scope, Object value) {
        return ((SuspendFunction2) this.primary).invoke(scope, value);
    }

    /**
     * Only kind 9 has its own text, which lists the lower and upper insets. Every other kind uses
     * Object's default.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 9:
                return "Bounds{lower=" + ((InsetsRect) this.primary) + " upper=" + ((InsetsRect) this.secondary) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Treats secondary as a one-argument function.
     */
    @Override
    public final Object mapValue(Object value) {
        return ((CoroutineDispatcher) this.secondary).invoke(value);
    }
}
