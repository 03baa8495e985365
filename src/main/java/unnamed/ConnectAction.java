package unnamed;

import kotlin.Unit;

/**
 * Holds every argument for JsonObjects.sync so that the call can run later as a no-argument
 * action.
 */
public final class ConnectAction implements NullaryAction {
    public final ScopeResult scope;
    public final CoroutineScope3 context;
    public final StateHolder viewModel;
    public final StateHolder repository;
    public final ConfigSource session;
    public final ContentActions lifecycle;
    public final String tag;
    public final String name;
    public final StateHolder callback;
    public final ActionCallback onDone;

    public ConnectAction(ScopeResult scopeResult, CoroutineScope3 coroutineScope3, StateHolder stateHolder, StateHolder stateHolder2, ConfigSource configSource, ContentActions lifecycle2, String str, String str2, StateHolder stateHolder3, ActionCallback actionCallback) {
        this.scope = scopeResult;
        this.context = coroutineScope3;
        this.viewModel = stateHolder;
        this.repository = stateHolder2;
        this.session = configSource;
        this.lifecycle = lifecycle2;
        this.tag = str;
        this.name = str2;
        this.callback = stateHolder3;
        this.onDone = actionCallback;
    }

    @Override
    public final Object run2() {
        // scope.syncResult is read when the action runs, not when it is built, so the current
        // value is passed.
        JsonObjects.sync(this.context, this.viewModel, this.repository, this.session, this.lifecycle, this.tag, this.name, this.callback, this.onDone, this.scope.syncResult);
        return Unit.INSTANCE;
    }
}
