/*
 * Lifecycle listener that, in each of its five callbacks, first writes the inherited currentState
 * to the callbacks function. Start, stop and cleanup then also run their matching action, and the
 * two event callbacks ignore their event argument.
 */
package unnamed;

public final class SessionLifecycleListener extends LifecycleCallbackBase {
    public final MultiCallbackFunction callbacks;
    /**
     * Public and not final, so the defaults set in the constructor can be replaced. Each action is
     * read when its callback fires, so a replacement takes effect from the next callback.
     */
    public ThunkAction startAction;
    public ThunkAction stopAction;
    public ThunkAction cleanupAction;

    public SessionLifecycleListener(CallbackDispatcher parent, MultiCallbackFunction callbacks) {
        super(parent, false);
        this.callbacks = callbacks;
        this.startAction = new IndexedAction(29);
        this.stopAction = new CompositionLocalDefault(1);
        this.cleanupAction = new CompositionLocalDefault(2);
    }

    @Override
    public final void onStop() {
        callbacks.writeTo(currentState);
        stopAction.run2();
    }

    @Override
    public final void onCleanup() {
        callbacks.writeTo(currentState);
        cleanupAction.run2();
    }

    @Override
    public final void onEventUpdate(CallbackEvent selection) {
        callbacks.writeTo(currentState);
    }

    @Override
    public final void onEventBegin(CallbackEvent mode) {
        callbacks.writeTo(currentState);
    }

    @Override
    public final void onStart() {
        callbacks.writeTo(currentState);
        startAction.run2();
    }
}
