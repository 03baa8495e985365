/*
 * Suspending action on a TaskScope that starts three coroutines in that scope and returns the
 * third job. invoke uses create to make a new instance bound to the scope, then runs invokeSuspend
 * on that instance. invokeSuspend launches a ScopedActionCoroutine, then a traffic monitor job
 * with a completion callback on the store, then a second traffic monitor job. Each launch uses the
 * UNDISPATCHED start mode.
 */
package unnamed;

import kotlin.Unit;

public final class StartTrafficMonitorLambda extends PrioritizedNode implements TwoArgAction {
    public Object scope;
    public final SettingsStore store;
    public final DensityScope density;
    public final boolean enabled;

    public StartTrafficMonitorLambda(SettingsStore store, DensityScope density, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.density = density;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        TaskScope taskScope = (TaskScope) receiver;
        // A new instance per call keeps the scope field from being shared between invocations.
        return ((StartTrafficMonitorLambda) create((Continuation) continuation, taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DensityScope densityScope = this.density;
        boolean z = this.enabled;
        StartTrafficMonitorLambda lambda = new StartTrafficMonitorLambda(this.store, densityScope, z, continuation);
        // The scope must be stored before invokeSuspend runs, because it reads the scope from this
        // field.
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any coroutine is launched.
        ContinuationChecks.throwOnFailure(obj);
        TaskScope taskScope = (TaskScope) this.scope;
        SettingsStore settingsStore = this.store;
        DensityScope densityScope = this.density;
        ScopedActionCoroutine scopedAction = new ScopedActionCoroutine(settingsStore, densityScope, null, 4);
        CoroutineStartMode startMode = CoroutineStartMode.UNDISPATCHED;
        CoroutineBuildersKt.launch(taskScope, null, startMode, scopedAction, 1);
        TrafficMonitorJobLambda monitorJob = new TrafficMonitorJobLambda(densityScope, settingsStore, this.enabled, null);
        // Only this first monitor job gets the completion callback built from the store and the
        // number 2.
        CoroutineBuildersKt.launch(taskScope, null, startMode, monitorJob, 1).invokeOnCompletion(new IndexedCallback(settingsStore, 2));
        // The second monitor job receives the store and density in the reverse order, and its Job
        // is the action's result.
        return CoroutineBuildersKt.launch(taskScope, null, startMode, new TrafficMonitorJobLambda(settingsStore, densityScope, this.enabled, null), 1);
    }
}
