/*
 * Thunk run for a profile that is not the currently selected one; it does nothing when owner's
 * profileId already equals the AppState's selectedMihomoProfileId. Otherwise it clears stateB,
 * passes a ProfileCallback for owner to writer, and launches a ProfileSyncTask in the given
 * CoroutineScope with url and name. When the proxy is running, it first sets stateC to true and
 * refreshFlag to false. After launching the sync, it also starts a CoroutineTask that gets the
 * sync's Job, callback and those two states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SubscriptionLaunchTask implements ThunkAction {
    public final AppComponent callback;
    public final CoroutineScope dispatcher;
    public final String name;
    public final MihomoProfileState owner;
    public final MutableState refreshFlag;
    public final ContentActions scope;
    public final State stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final StreamAction writer;
    public final String url;

    public SubscriptionLaunchTask(MihomoProfileState mihomoProfileState, StreamAction streamAction, ContentActions contentActions, State stateHolder, MutableState stateHolder2, MutableState stateHolder3, MutableState stateHolder4, String str, String str2, CoroutineScope coroutineScope3, AppComponent appComponent) {
        this.owner = mihomoProfileState;
        this.writer = streamAction;
        this.scope = contentActions;
        this.stateA = stateHolder;
        this.stateB = stateHolder2;
        this.stateC = stateHolder3;
        this.refreshFlag = stateHolder4;
        this.url = str;
        this.name = str2;
        this.dispatcher = coroutineScope3;
        this.callback = appComponent;
    }

    @Override // unnamed.ThunkAction
    public final Object run2() {
        MihomoProfileState mihomoProfileState = this.owner;
        int i = mihomoProfileState.profileId;
        State stateHolder = this.stateA;
        if (i != ((AppState) stateHolder.getValue()).selectedMihomoProfileId) {
            // appState is the snapshot used for proxyRunning and the sync task from here on.
            AppState appState = (AppState) stateHolder.getValue();
            this.stateB.setValue(null);
            boolean z = appState.proxyRunning;
            MutableState stateHolder2 = this.stateC;
            MutableState stateHolder3 = this.refreshFlag;
            // These writes happen synchronously, before either coroutine is launched.
            if (z) {
                stateHolder2.setValue(Boolean.TRUE);
                stateHolder3.setValue(Boolean.FALSE);
            }
            ProfileCallback profileCallback = new ProfileCallback(mihomoProfileState, 1);
            StreamAction streamAction = this.writer;
            streamAction.writeTo(profileCallback);
            ContentActions contentActions = this.scope;
            // The sync runs in the given scope. Its Job is handed to the follow-up task below.
            Job launched = CoroutineBuildersKt.launch(this.dispatcher, null, null, new ProfileSyncTask(appState, contentActions, streamAction, this.url, this.name, null, 2), 3);
            // proxyRunning comes from the same snapshot as the earlier check, so both branches
            // agree within one run.
            if (appState.proxyRunning) {
                CoroutineBuildersKt.launch(this.dispatcher, null, null, new CoroutineTask(launched, this.callback, stateHolder2, stateHolder3, null, 14), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
