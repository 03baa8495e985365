/*
 * Handles an Event by first setting visibleState to false and then acting on the event's ordinal.
 * Ordinal 0 launches a ProcessBlock in the actions' appScope with the process fields and the
 * callback. Ordinal 1 launches a SyncTask in syncScope with the sync fields, context and callback,
 * and ordinal 2 appends a timestamped EventRecord to contentStyle.records. All effects go through
 * the state holders, scopes and style passed in.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class StateEventHandler implements StreamAction {
    public final ContentStyle contentStyle;
    public final ContentActions actions;
    public final StateHolder visibleState;
    public final String processName;
    public final StreamAction callback;
    public final StateHolder processState;
    public final String processArgument;
    public final String processLabel;
    public final String processDetail;
    public final CoroutineScope3 syncScope;
    public final Context context;
    public final StateHolder syncState;
    public final StateHolder syncResultState;
    public final ProfileScreenState configSource;
    public final String syncName;
    public final String syncDetail;
    public final StateHolder syncProgressState;

    public StateEventHandler(
            ContentStyle contentStyle,
            StateHolder visibleState,
            ContentActions actions,
            String processName,
            StreamAction callback,
            StateHolder processState,
            String processArgument,
            String processLabel,
            String processDetail,
            CoroutineScope3 syncScope,
            Context context,
            StateHolder syncState,
            StateHolder syncResultState,
            ProfileScreenState configSource,
            String syncName,
            String syncDetail,
            StateHolder syncProgressState) {
        this.contentStyle = contentStyle;
        this.visibleState = visibleState;
        this.actions = actions;
        this.processName = processName;
        this.callback = callback;
        this.processState = processState;
        this.processArgument = processArgument;
        this.processLabel = processLabel;
        this.processDetail = processDetail;
        this.syncScope = syncScope;
        this.context = context;
        this.syncState = syncState;
        this.syncResultState = syncResultState;
        this.configSource = configSource;
        this.syncName = syncName;
        this.syncDetail = syncDetail;
        this.syncProgressState = syncProgressState;
    }

    @Override
    public final Object writeTo(Object obj) {
        Event receiver = (Event) obj;
        // Throws NullPointerException on a null event before visibleState is touched.
        receiver.getClass();
        Boolean bool = Boolean.FALSE;
        StateHolder stateHolder = this.visibleState;
        // Runs before the branch, so the state is hidden for every event, including ordinals that
        // reach unreachable.
        stateHolder.setValue(bool);
        int ordinal = receiver.ordinal();
        ContentActions contentActions = this.actions;
        StreamAction streamAction = this.callback;
        if (ordinal == 0) {
            kotlinx.coroutines.CoroutineScope coroutineScope = contentActions.appScope;
            // launch returns at once and the ProcessBlock runs later, so the Unit result does not
            // mean the work has finished.
            CoroutineBuildersKt.launch(coroutineScope, null, null, new ProcessBlock(contentActions, this.processName, streamAction, this.processState, this.processArgument, this.processLabel, this.processDetail), 3);
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                // Any ordinal above 2 is treated as impossible; if unreachable returns, null is
                // returned instead of Unit.
                Checks.unreachable();
                return null;
            } else {
                long nanoTime = System.nanoTime();
                // The record is stamped with System.nanoTime(), which is not tied to wall-clock
                // time, so only differences between stamps carry meaning.
                EventRecord eventRecord = new EventRecord(0, 1, nanoTime);
                ContentStyle style = this.contentStyle;
                // Throws NullPointerException if contentStyle is null, before the record is added.
                style.getClass();
                style.records.add(eventRecord);
            }
        } else {
            // syncScope is both the scope the task runs in and an argument passed to SyncTask; the
            // callback is the same one given to ProcessBlock.
            CoroutineBuildersKt.launch(this.syncScope, null, null, new SyncTask(contentActions, this.context, this.syncScope, this.syncState, this.syncResultState, this.configSource, this.syncName, this.syncDetail, this.syncProgressState, streamAction), 3);
        }
        return Unit.INSTANCE;
    }
}
