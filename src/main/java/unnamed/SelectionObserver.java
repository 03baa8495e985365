/*
 * Receives a newly chosen mode and stores it in the selected state. Only when its ordinal differs
 * from the controller's current ordinal does it launch a coroutine that applies the change with
 * the sync options. Mode 0 handles SyncMode values through MultiStepSuspendLambda; any other mode
 * handles ProxyMode values through ConstraintEvaluator.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionObserver implements StreamAction {
    public final int mode;
    public final SubscriptionContext controller;
    public final CoroutineScope3 scope;
    public final StateHolder selected;
    public final SyncOptions syncOptions;

    public SelectionObserver(HomeContentSource homeContentSource, CoroutineScope3 coroutineScope, StateHolder stateHolder, SyncOptions syncOptions, int i) {
        this.mode = i;
        this.controller = homeContentSource;
        this.scope = coroutineScope;
        this.selected = stateHolder;
        this.syncOptions = syncOptions;
    }

    @Override
    public final Object writeTo(Object jsString) {
        switch (this.mode) {
            case 0:
                SyncMode syncMode = (SyncMode) jsString;
                StateHolder stateHolder = this.selected;
                // The selection is stored before the check, so the state updates even when no
                // launch follows.
                stateHolder.setValue(syncMode);
                SubscriptionContext subscriptionContext = this.controller;
                // Choosing a value whose ordinal is already current, for example ordinal 1 against
                // current 1, launches nothing.
                if (subscriptionContext.currentOrdinal() != syncMode.ordinal()) {
                    Utils.launch$default(this.scope, null, null, new MultiStepSuspendLambda(subscriptionContext, syncMode, this.syncOptions, null, 26), 3);
                }
                return Unit.INSTANCE;
            default:
                ProxyMode mode = (ProxyMode) jsString;
                StateHolder stateHolder2 = this.selected;
                stateHolder2.setValue(mode);
                SubscriptionContext subscriptionContext2 = this.controller;
                // Same check as above, against the same currentOrdinal.
                if (subscriptionContext2.currentOrdinal() != mode.ordinal()) {
                    Utils.launch$default(this.scope, null, null, new ConstraintEvaluator(subscriptionContext2, mode, this.syncOptions, null, 0), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
