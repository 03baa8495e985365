/*
 * Packs three list-page actions into one no-argument function, picked by caseId. Each constructor
 * fixes caseId and its own reference name, then spreads its inputs over scope, stateFlag, actions
 * and the untyped slots arg0 to arg3. run2 casts the slots back for its case: case 0 launches
 * ImportSaveJob for a pending FetchFailure, case 1 starts LoadPageJob and an ActionCoroutine that
 * share one deferred, and any other caseId launches an ActionCoroutine that debugs a script
 * against the selected profile. Each case first checks stateFlag and does nothing when it is null
 * (case 0) or true (the others).
 */
package unnamed;

import java.util.Iterator;

import androidx.compose.runtime.IntState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;

public final class ProfileListActions extends FunctionReferenceImpl implements Function0 {
    public final int caseId;
    public final ContentActions actions;
    public final CoroutineScope scope;
    public final MutableFlag stateFlag;
    /**
     * Slot meaning depends on caseId: arg0 is a ProfilesModel in case 0, an AppComponent in case 1
     * and a MutableFlag holding AppState otherwise; run2 casts each slot to the type its
     * constructor stored.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Case 0: stateFlag holds the pending FetchFailure, or null when there is none.
     */
    public ProfileListActions(CoroutineScope scope, MutableFlag stateFlag, ProfilesModel configSource, ContentActions actions, String firstText, String secondText, ActionCallback actionCallback) {
        super(0, ProfilesPageKt.class, "saveFailedImport", "MihomoProfileListPage$saveFailedImport(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lfeatures/mihomo/MihomoProfileSaveUseCase;Lapp/AppServices;Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0);
        this.caseId = 0;
        this.scope = scope;
        this.stateFlag = stateFlag;
        this.arg0 = configSource;
        this.actions = actions;
        this.arg2 = firstText;
        this.arg3 = secondText;
        this.arg1 = actionCallback;
    }

    /**
     * Case 1: stateFlag is a Boolean busy flag, and arg3 carries the separate restartFlag.
     */
    public ProfileListActions(ContentActions actions, CoroutineScope scope, MutableFlag stateFlag, AppComponent appState, ActionCallback actionCallback, String subscriptionName, MutableFlag restartFlag) {
        super(0, ProfilesPageKt.class, "restartWithUpdatedSubscription", "MihomoProfileListPage$restartWithUpdatedSubscription(Lapp/AppServices;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Ldata/AndroidAppStateStore;Lkotlin/jvm/functions/Function1;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V", 0);
        this.caseId = 1;
        this.actions = actions;
        this.scope = scope;
        this.stateFlag = stateFlag;
        this.arg0 = appState;
        this.arg1 = actionCallback;
        this.arg2 = subscriptionName;
        this.arg3 = restartFlag;
    }

    /**
     * Case 2: stateFlag is a Boolean running flag; idState holds the id of the profile the debug
     * run targets.
     */
    public ProfileListActions(CoroutineScope scope, MutableFlag stateFlag, MutableFlag appStateFlag, IntState idState, MutableFlag outputFlag, MihomoCodeEditorState contentSource, ContentActions actions) {
        super(0, OverrideScriptsPageKt.class, "runScriptDebug", "MihomoOverrideScriptEditPage$runScriptDebug(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lfeatures/mihomo/MihomoCodeEditorState;Lapp/AppServices;)V", 0);
        this.caseId = 2;
        this.scope = scope;
        this.stateFlag = stateFlag;
        this.arg0 = appStateFlag;
        this.arg2 = idState;
        this.arg3 = outputFlag;
        this.arg1 = contentSource;
        this.actions = actions;
    }

    /** A tap runs the action ({@link #run2}). */
    @Override
    public Object invoke() {
        return run2();
    }

    public Object run2() {
        int caseId = this.caseId;
        Object arg1 = this.arg1;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg0 = this.arg0;
        CoroutineScope coroutineScope = this.scope;
        switch (caseId) {
            case 0:
                ProfilesModel configSource = (ProfilesModel) arg0;
                String firstText = (String) arg2;
                String secondText = (String) arg3;
                ActionCallback saveCallback = (ActionCallback) arg1;
                MutableFlag importFlag = this.stateFlag;
                FetchFailure failedImport = (FetchFailure) importFlag.getValue();
                if (failedImport != null) {
                    // The pending failure is cleared before the job launches, so a second tap
                    // finds null and starts nothing; importFlag is still handed to the job.
                    importFlag.setValue(null);
                    ScaffoldHelper.launch(coroutineScope, null, null, new ImportSaveJob(configSource, failedImport, this.actions, firstText, secondText, saveCallback, importFlag, null, 3), 3);
                }
                break;
            case 1:
                AppComponent appStateHolder = (AppComponent) arg0;
                ActionCallback restartCallback = (ActionCallback) arg1;
                String subscriptionName = (String) arg2;
                MutableFlag restartFlag = (MutableFlag) arg3;
                MutableFlag busyFlag = this.stateFlag;
                if (!((Boolean) busyFlag.getValue()).booleanValue()) {
                    // Setting busy synchronously blocks a repeat tap before either coroutine
                    // starts; busyFlag is also passed to ActionCoroutine.
                    busyFlag.setValue(Boolean.TRUE);
                    // The deferred has no parent Job, so it is not cancelled along with either
                    // scope; LoadPageJob and ActionCoroutine both receive it, which links the two
                    // launches.
                    CompletableDeferred scopedTask = CompletableDeferredKt.CompletableDeferred((Job) null);
                    ContentActions contentActions = this.actions;
                    // This part runs in actions.appScope, apart from the page's coroutineScope
                    // used on the next line.
                    ScaffoldHelper.launch(contentActions.appScope, null, null, new LoadPageJob(scopedTask, contentActions, appStateHolder, null, 1), 3);
                    ScaffoldHelper.launch(coroutineScope, null, null, new ActionCoroutine(scopedTask, restartCallback, contentActions, subscriptionName, restartFlag, busyFlag, null), 3);
                }
                break;
            default:
                MutableFlag appStateFlag = (MutableFlag) arg0;
                IntState idState = (IntState) arg2;
                MutableFlag outputFlag = (MutableFlag) arg3;
                MihomoCodeEditorState contentSource = (MihomoCodeEditorState) arg1;
                MutableFlag runningFlag = this.stateFlag;
                if (!((Boolean) runningFlag.getValue()).booleanValue()) {
                    Object next = null;
                    // Takes the first profile whose profileId equals idState's current value; with
                    // ids [2, 5, 5] and idState 5, the first 5 is chosen.
                    Iterator it = ((AppState) appStateFlag.getValue()).mihomoProfiles.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object candidate = it.next();
                        if (((MihomoProfileState) candidate).profileId == idState.getIntValue()) {
                            next = candidate;
                            break;
                        }
                    }
                    MihomoProfileState selected = (MihomoProfileState) next;
                    if (selected == null) {
                        // With no match, a message goes into outputFlag and the break leaves the
                        // switch, so no debug run starts.
                        outputFlag.setValue(new DebugOutputState(null, "No Mihomo configuration selected", null, null, 13));
                        break;
                    } else if (!selected.hasContent()) {
                        // A profile without content is refused the same way before any coroutine
                        // launches.
                        outputFlag.setValue(new DebugOutputState(null, "Selected Mihomo configuration has no YAML content", null, null, 13));
                        break;
                    } else {
                        // The editor content, running flag, output flag and chosen profile all go
                        // to ActionCoroutine.
                        ScaffoldHelper.launch(coroutineScope, null, null, new ActionCoroutine(contentSource, runningFlag, outputFlag, this.actions, selected, null, 7), 3);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
