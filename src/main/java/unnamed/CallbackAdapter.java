/*
 * Packs many small callbacks into one class. The constructor stores a kind selector and two
 * captured objects, and writeTo switches on kind to cast those objects and the call argument to
 * the types that branch expects, then runs one action. Several branches tear something down: they
 * close input connections, remove a frame callback, listener or waiter, or flush a counter. Others
 * map a list index to an element, build a snapshot, or report whether a key event was consumed. A
 * kind that does not match the captured objects fails with a ClassCastException when writeTo runs,
 * not at construction.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class CallbackAdapter implements ActionCallback {
    /**
     * Selects the branch in writeTo. Values 0 to 17 have their own cases, and any other value runs
     * the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object writeTo(Object index) {

        switch (kind) {
            case 0:
                InputSessionState state = (InputSessionState) this.first;
                // Disposal runs under the state's lock. disposed is set, each still-reachable
                // wrapper's delegate is closed and detached, and the list is emptied, so other
                // code holding the same lock sees either all of this or none of it.
                synchronized (state.lock) {
                    state.disposed = true;
                    ObjectVector connections = state.connections;
                    Object[] content = connections.content;
                    int size = connections.size;
                    for (int i = 0; i < size; i++) {
                        // Entries are weak. A wrapper that has already been collected yields null
                        // and is skipped, and a wrapper whose delegate is already null is not
                        // closed again.
                        ConnectionWrapper wrapper = (ConnectionWrapper) ((WeakEntry) content[i]).get();
                        if (wrapper != null) {
                            InputConnection inputConnection = wrapper.delegate;
                            if (inputConnection != null) {
                                inputConnection.closeConnection();
                                wrapper.delegate = null;
                            }
                        }
                    }
                    state.connections.clear();
                    Unit unit = Unit.INSTANCE;
                }
                // The session is cleared and input stopped only after the lock is released, so
                // stopInput does not run while this thread holds state.lock.
                InputSessionHolder holder = ((TextInputHost) this.second).session;
                holder.current.set(null);
                holder.inputService.stopInput();
                return Unit.INSTANCE;
            case 1:
                PendingCounter counter = (PendingCounter) this.first;
                // getAndSet claims the count and marks it spent in one atomic step. With 3
                // pending, consume(3) runs and the counter becomes -1, so a second run reads -1
                // and forwards nothing.
                long pending = ((AtomicLong) counter.pending).getAndSet(-1L);
                if (pending > 0L) {
                    ((FunctionReferenceAdapter) counter.target).consume(pending);
                }
                // The resource is closed only after the count has been flushed. Any Throwable from
                // close is swallowed, so the branch still returns Unit.
                CloseableResource resource = (CloseableResource) ((AtomicReference) this.second).get();
                if (resource != null) {
                    try {
                        resource.close();
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
            case 2:
                FrameDispatcher dispatcher = (FrameDispatcher) this.first;
                FrameCallbackTask task = (FrameCallbackTask) this.second;
                synchronized (dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(task);
                }
                return Unit.INSTANCE;
            case 3:
                ((Choreographer) ((ChoreographerClock) this.first).source).removeFrameCallback((FrameCallbackTask) this.second);
                return Unit.INSTANCE;
            case 4:
                // The key is handled only when the field is in Selection mode, the key code is 4
                // and KeyEventTypes reports type 1. In that case the selection is cleared and true
                // is returned; otherwise the result is false.
                KeyEvent keyEvent = ((KeyInput) index).nativeEvent;
                FieldState fieldState = (FieldState) this.first;
                if (fieldState.getHandleMode() != HandleMode.Selection || keyEvent.getKeyCode() != 4 || KeyEventTypes.typeOf(keyEvent) != 1) {
                    return false;
                }
                ((SelectionController) this.second).deselect(null);
                return true;
            case 5:
                InvalidIdSet invalid = (InvalidIdSet) index;
                long id;
                // The id is read and advanced under SnapshotIds.lock, so concurrent calls never
                // receive the same value. The new snapshot carries that id, the given invalid set
                // and both captured callbacks.
                synchronized (SnapshotIds.lock) {
                    id = SnapshotIds.nextId++;
                }
                ActionCallback firstCallback = (ActionCallback) this.first;
                ActionCallback secondCallback = (ActionCallback) this.second;
                return new ChildSnapshot(id, invalid, firstCallback, secondCallback);
            case 6:
                WaiterList waiterList = (WaiterList) this.first;
                synchronized (waiterList.lock) {
                    ((ArrayList) waiterList.waiters).remove((Waiter) this.second);
                }
                return Unit.INSTANCE;
            // Stores the profile id when the Boolean argument is true, and null when it is false.
            case 7:
                ((StateHolder) this.second).setValue(((Boolean) index) ? Integer.valueOf(((MihomoProfileState) this.first).profileId) : null);
                return Unit.INSTANCE;
            case 8:
                // Cases 8 to 15 treat the argument as a Number index into the captured list and
                // pass that element to the captured function. An index outside the list throws
                // from get.
                return ((CollatorProvider) first).invoke((((List) second).get(((Number) index).intValue())));
            case 9:
                return ((DispatchFunction) this.first).writeTo(((List) this.second).get(((Number) index).intValue()));
            case 10:
                return ((DispatchFunction) this.first).writeTo(((List) this.second).get(((Number) index).intValue()));
            case 11:
                return ((DispatchFunction) this.first).writeTo(((List) this.second).get(((Number) index).intValue()));
            case 12:
                return ((DispatchFunction) this.first).writeTo(((ArrayList) this.second).get(((Number) index).intValue()));
            case 13:
                ((TwoArgAction) this.first).invoke((ToggleTarget) this.second, (Boolean) index);
                return Unit.INSTANCE;
            case 14:
                return ((ItemKeyFunction) this.first).apply(((List) this.second).get(((Number) index).intValue()));
            case 15:
                ((ItemKeyFunction) this.first).apply(((List) this.second).get(((Number) index).intValue()));
                // The function's result is discarded, and the fixed string "app" is returned.
                return "app";
            case 16:
                KeyEvent navigationEvent = ((KeyInput) index).nativeEvent;
                SelectionMovementHelper selectionMovementHelper = (SelectionMovementHelper) this.first;
                InputDevice device = navigationEvent.getDevice();
                // handled starts as true, so the center-key path reports the event as consumed
                // even when there is no keyboard controller to show.
                boolean handled = true;
                // only d-pad keys of a physical device (or the allowed source) are handled
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || navigationEvent.getSource() == 33554433)
                        && KeyEventTypes.typeOf(navigationEvent) == 2 && navigationEvent.getSource() != 257) {
                    // Key codes are checked in order. Each direction key passes its own direction
                    // value to move, and move's Boolean result is returned; a key that matches
                    // none of them returns false.
                    if (KeyChecks.isKeyCode(19, navigationEvent)) {
                        handled = ((DefaultSelectionMover) selectionMovementHelper).move(5, true);
                    } else if (KeyChecks.isKeyCode(20, navigationEvent)) {
                        handled = ((DefaultSelectionMover) selectionMovementHelper).move(6, true);
                    } else if (KeyChecks.isKeyCode(21, navigationEvent)) {
                        handled = ((DefaultSelectionMover) selectionMovementHelper).move(3, true);
                    } else if (KeyChecks.isKeyCode(22, navigationEvent)) {
                        handled = ((DefaultSelectionMover) selectionMovementHelper).move(4, true);
                    } else if (KeyChecks.isKeyCode(23, navigationEvent)) {
                        KeyboardControl keyboardController = ((FieldState) this.second).keyboardController;
                        if (keyboardController != null) {
                            ((DefaultKeyboardControl) keyboardController).show();
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 17:
                TransitionController controller = ((TransitionOwner) this.first).controller;
                TransitionListener listener = (TransitionListener) this.second;
                controller.listeners.remove(listener);
                return Unit.INSTANCE;
            default:
                // A StopException stores its reason only while stopReason still holds -256. Once
                // another value is stored, later stop reasons leave it unchanged. The future is
                // cancelled with false for every error type.
                Throwable error = (Throwable) index;
                StoppableTask stoppable = (StoppableTask) this.first;
                if (error instanceof StopException) {
                    stoppable.stopReason.compareAndSet(-256, ((StopException) error).reason);
                }
                ((PendingFuture) this.second).cancel(false);
                return Unit.INSTANCE;
        }
    }
}
