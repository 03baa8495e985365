/*
 * Disposable handle that cancels a scheduled Runnable by calling removeCallbacks on the owner's
 * handler with the same Runnable instance.
 */
package unnamed;

public final class HandlerCancelTask implements DisposableHandle {
    public final Runnable task;
    public final HandlerHolder owner;

    public HandlerCancelTask(HandlerHolder handlerHolder, Runnable runnable) {
        this.owner = handlerHolder;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.task);
    }
}
