/*
 * Defines a prefixed log tag and launches a ConstraintEvaluator coroutine for a rule set, work
 * spec and listener in a scope built from the dispatcher.
 */
package unnamed;

public abstract class WorkConstraintsTrackerKt {
    public static final String TAG;

    static {
        TAG = Logger2.tagWithPrefix("WorkConstraintsTracker");
    }

    public static final LaunchedJob launchTracker(RuleSet ruleSet, WorkSpec spec, WorkDispatcher dispatcher, ProgressListener listener) {
        return CoroutineBuildersKt.launch(CloseUtils.scopeOf(dispatcher), null, null, new ConstraintEvaluator(ruleSet, spec, listener, null, 24), 3);
    }
}
