/*
 * Defers a call to SourceSync.sync until run2 runs. The call receives every captured value plus
 * the SyncResult the held State contains at that moment.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectAction implements ThunkAction {
    /**
     * This State is read, and its value cast to SyncResult, each time run2 runs rather than once
     * at construction, so later updates are seen.
     */
    public final State scope;
    public final CoroutineScope context;
    public final MutableState viewModel;
    public final MutableState repository;
    public final ConfigSource session;
    public final ContentActions lifecycle;
    public final String tag;
    public final String name;
    public final MutableState callback;
    public final ActionCallback onDone;

    public ConnectAction(State scopeResult, CoroutineScope coroutineScope3, MutableState stateHolder, MutableState stateHolder2, ConfigSource configSource, ContentActions lifecycle2, String str, String str2, MutableState stateHolder3, ActionCallback actionCallback) {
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
        // The cast throws ClassCastException if the State holds something other than a SyncResult
        // or null.
        SourceSync.sync(this.context, this.viewModel, this.repository, this.session, this.lifecycle, this.tag, this.name, this.callback, this.onDone, (SyncResult) this.scope.getValue());
        return Unit.INSTANCE;
    }
}
