/*
 * Bridges pointer events from the node tree to coroutine handlers. processPointerEvent stores the
 * event, launches the pointer coroutine on first use and resumes handlers waiting on the current
 * pass. awaitPointerEvent registers a handler in handlerList and starts its block.
 * dispatchToHandlers copies handlerList into awaitingHandlers under the lock, then resumes each
 * handler whose layoutDirection equals the pass. An event with pointers still down is kept as
 * pendingEvent for resendPendingChanges. Every lifecycle callback cancels the pointer job.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode
extends ModifierNodeBase
implements PointerEvents,
ScreenDensity,
PointerHandlerScope {
  public PointerInputEventHandler pointerInputHandler;
  public Object pointerKey;
  public Object extraKey;
  public final GrowableArray handlerList;
  /**
   * This is the same object as handlerList; here it serves only as the lock that guards it.
   */
  public final GrowableArray handlersMutex;
  /**
   * A snapshot buffer that is filled at the start of each dispatch and cleared in finally, so it
   * is empty between dispatches.
   */
  public final GrowableArray awaitingHandlers;
  public long eventTimeMillis;
  /**
   * Replaced only on the Initial pass and on replay, so the Main and Final passes see the Initial
   * pass's event.
   */
  public PointerEventChanges currentEvent;
  public PointerEventChanges pendingEvent;
  public LaunchedCoroutine pointerJob;

  public PointerInputNode(Object pointerKey,
      Object extraKey,
      PointerInputEventHandler pointerInputHandler) {
    this.pointerKey = pointerKey;
    this.extraKey = extraKey;
    this.pointerInputHandler = pointerInputHandler;
    this.currentEvent = PointerEventDefaults.EMPTY;
    this.handlerList = new GrowableArray(0, new DensityScopeDelegate[16]);
    this.handlersMutex = this.handlerList;
    this.awaitingHandlers = new GrowableArray(0, new DensityScopeDelegate[16]);
    this.eventTimeMillis = 0L;
  }


  @Override
  public final void processPointerEvent(PointerEventChanges event, PointerPass pass, long bounds) {
    this.eventTimeMillis = bounds;
    if (pass == PointerPass.Initial) {
      this.currentEvent = event;
    }
    // The job is launched once and reused. cancelPointerJob sets it back to null, so the next
    // event launches a fresh one.
    if (this.pointerJob == null) {
      CoroutineScopeRef scope = this.getCoroutineScope();
      PointerInputCoroutine block = new PointerInputCoroutine(this, null, (byte) 4);
      this.pointerJob = CoroutineLaunchers.launch(scope, null, StartMode.UNDISPATCHED, block, 1);
    }
    this.dispatchToHandlers(event, pass);
    // Nothing is kept pending once every pointer is released
    PointerEventChanges changes = null;
    List pointers = event.changes;
    int size = pointers.size();
    for (int i = 0; i < size; i++) {
      if (((PointerChange) pointers.get(i)).down) {
        changes = event;
        break;
      }
    }
    this.pendingEvent = changes;
  }

  @Override
  public final void resendPendingChanges() {
    PointerEventChanges pending = this.pendingEvent;
    if (pending == null) return;
    List changes = pending.changes;
    int size = changes.size();
    for (int i = 0; i < size; i++) {
      // A replay happens only if at least one pending change is still down. Otherwise pendingEvent
      // is left as it is.
      if (!((PointerChange) changes.get(i)).down) continue;
      // Replay the pending changes as released pointers through every pass
      ArrayList pointers = new ArrayList<>(changes.size());
      int count = changes.size();
      for (int j = 0; j < count; j++) {
        PointerChange it = (PointerChange) changes.get(j);
        pointers.add(new PointerChange(it.id, it.uptime, it.position, false, it.pressure, it.uptime, it.position, it.down, it.down, it.type, 0L, 1.0F, 0L));
      }
      PointerEventChanges event = new PointerEventChanges(pointers, null);
      this.currentEvent = event;
      // Runs Initial, Main and Final in order on the built event, then clears pendingEvent so the
      // replay happens at most once.
      this.dispatchToHandlers(event, PointerPass.Initial);
      this.dispatchToHandlers(event, PointerPass.Main);
      this.dispatchToHandlers(event, PointerPass.Final);
      this.pendingEvent = null;
      return;
    }
  }


  @Override
  public final float getDensity() {
    return NodeUtils.requireLayoutNode(this).density.getDensity();
  }

  @Override
  public final float getFontScale() {
    return NodeUtils.requireLayoutNode(this).density.getFontScale();
  }

  /**
   * The handler is added and its block started while holding the lock, so a dispatch snapshot
   * either holds the fully registered handler or does not see it. The returned value comes from
   * the cancellable suspension, and PointerCancelHandler is attached for cancellation.
   */
  public final Object awaitPointerEvent(SuspendBlock block, Resumable completion) {
    CancellableSuspension cancellable = new CancellableSuspension(1, CoroutineIntrinsics.intercepted(completion));
    cancellable.initCancellability();
    DensityScopeDelegate handler = new DensityScopeDelegate(this, cancellable);
    synchronized (this.handlersMutex) {
      this.handlerList.add(handler);
      new CoroutineStarter(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(handler, handler, block))).start(UnitValue.INSTANCE);
    }
    cancellable.invokeOnCancellation(new PointerCancelHandler(handler, (byte) 9));
    return cancellable.getResult();
  }

  public final void dispatchToHandlers(PointerEventChanges event, PointerPass pass) {
    synchronized (this.handlersMutex) {
      // Only the copy is made under the lock; resuming happens outside it on the snapshot, so
      // handlers can register again while this dispatch runs.
      this.awaitingHandlers.addAll(this.awaitingHandlers.size, this.handlerList);
    }
    try {
      // Ordinals 0 and 2 share the forward loop below; any other ordinal throws
      // UnknownPointerEventType.
      int ordinal = pass.ordinal();
      if (ordinal != 0) {
        if (ordinal == 1) {
          // The Main pass resumes handlers in reverse order
          int i = this.awaitingHandlers.size - 1;
          Object[] content = this.awaitingHandlers.content;
          if (i < content.length) {
            for (; i >= 0; i--) {
              DensityScopeDelegate it = (DensityScopeDelegate) content[i];
              if (pass == it.layoutDirection) {
                CancellableSuspension continuation = it.pendingContinuation;
                if (continuation != null) {
                  // The continuation is cleared before resuming, so each wait is resumed at most
                  // once even if its handler appears twice in the snapshot.
                  it.pendingContinuation = null;
                  continuation.resumeWith(event);
                }
              }
            }
          }
          return;
        }
        if (ordinal != 2) {
          throw new UnknownPointerEventType();
        }
      }
      Object[] content = this.awaitingHandlers.content;
      int size = this.awaitingHandlers.size;
      for (int n = 0; n < size; n++) {
        DensityScopeDelegate it = (DensityScopeDelegate) content[n];
        if (pass == it.layoutDirection) {
          CancellableSuspension continuation = it.pendingContinuation;
          if (continuation != null) {
            it.pendingContinuation = null;
            continuation.resumeWith(event);
          }
        }
      }
    }
    finally {
      // Cleared even when a resume throws, so no stale handler leaks into the next dispatch.
      this.awaitingHandlers.clear();
    }
  }

  /**
   * Setting the job to null after cancelling lets the next processPointerEvent launch a new one.
   */
  public final void cancelPointerJob() {
    CancellableTask job = this.pointerJob;
    if (job != null) {
      job.cancel(new PointerInputCancellation("Pointer input was reset", (byte) 1));
      this.pointerJob = null;
    }
  }

  /**
   * Forgetting, resetting and abandoning the node all stop the pointer coroutine in the same way.
   */
  @Override
  public final void onForgotten() {
    this.cancelPointerJob();
  }

  @Override
  public final void onReset() {
    this.cancelPointerJob();
  }

  @Override
  public final void onAbandoned() {
    this.cancelPointerJob();
  }
}
