/*
 * Zero-argument callback that packs two screen actions into one class, chosen by kind. Kinds 0 and
 * 1 compare the value now in stateHolder with the state captured at construction; if they differ,
 * dismissRequested is set to true, otherwise onDismiss runs directly. Kind 2 reuses the same
 * fields for a scope, a log repository and two states, and launches a RefreshCoroutine unless
 * stateHolder already holds true. Every call returns Unit.
 */
package unnamed;

public final class DialogFunctionAdapter extends FunctionBase implements Condition {
    // 0 and 1 request dismissal of the rule editor, 2 refreshes the log view
    public final byte kind;
    public final Object state;
    public final Object onDismiss;
    public final MutableState stateHolder;
    public final MutableState dismissRequested;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                OverrideState overrideState = (OverrideState) this.state;
                Condition condition = (Condition) this.onDismiss;
                // Equality goes through EqualityUtil, so an unchanged state closes at once while
                // any difference only sets the flag and leaves onDismiss uncalled.
                if (!EqualityUtil.areEqual((OverrideState) this.stateHolder.getValue(), overrideState)) {
                    this.dismissRequested.setValue(Boolean.TRUE);
                    break;
                } else {
                    condition.invoke();
                    break;
                }
            }
            case 1: {
                OverrideState overrideState = (OverrideState) this.state;
                Condition condition = (Condition) this.onDismiss;
                if (!EqualityUtil.areEqual((OverrideState) this.stateHolder.getValue(), overrideState)) {
                    this.dismissRequested.setValue(Boolean.TRUE);
                    break;
                } else {
                    condition.invoke();
                    break;
                }
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.state;
                LogRepository logRepository = (LogRepository) this.onDismiss;
                // In this kind stateHolder must hold a Boolean, not an OverrideState; while it is
                // true, calls launch nothing, so repeated taps do not start a second refresh.
                if (!((Boolean) this.stateHolder.getValue()).booleanValue()) {
                    // The repository and both MutableStates are passed to the coroutine, which
                    // runs in the captured scope after this call has already returned Unit.
                    Delays.launch(coroutineScope, null, null, new RefreshCoroutine(logRepository, this.stateHolder, this.dismissRequested, null, (byte) 29), 3);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The byte b becomes kind; both switch branches store the same four fields, so kinds 0 and 1
     * differ only in the kind value, which invoke treats identically.
     */
    public DialogFunctionAdapter(OverrideState overrideState, Condition condition, MutableState mutableState, MutableState dismissState, byte b) {
        super(0, DialogActions.class, "requestDismiss", "MihomoRuleOverrideEditorDialog$requestDismiss(Lapp/MihomoRuleOverrideState;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = b;
        switch (b) {
            case 1:
                this.state = overrideState;
                this.onDismiss = condition;
                this.stateHolder = mutableState;
                this.dismissRequested = dismissState;
                return;
            default:
                this.state = overrideState;
                this.onDismiss = condition;
                this.stateHolder = mutableState;
                this.dismissRequested = dismissState;
                return;
        }
    }

    /**
     * Fixes kind at 2; the scope goes into state and the repository into onDismiss, which is where
     * the default branch of invoke casts them back from.
     */
    public DialogFunctionAdapter(CoroutineScope coroutineScope, MutableState mutableState, LogRepository logRepository, MutableState otherState) {
        super(0, DialogActions.class, "refresh", "LogViewerPage$refresh(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lfeatures/logs/CoreLogRepository;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = (byte) 2;
        this.state = coroutineScope;
        this.stateHolder = mutableState;
        this.onDismiss = logRepository;
        this.dismissRequested = otherState;
    }
}
