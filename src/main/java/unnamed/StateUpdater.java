package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Copies a captured set of flags, actions and proxy data onto a SessionLifecycleListener, then
 * tells the listener's builder observer that the target was updated. An earlier onChanged notice
 * goes out only when the active flag actually flips.
 */
public final class StateUpdater implements ThunkAction {

    public final SessionLifecycleListener target;
    public final boolean flagA;
    public final ThunkAction valueA;

    public final ThunkAction valueB;

    public final boolean flagB;
    public final ThunkAction valueC;
    public final ThunkAction valueD;

    public final ProxyState sources;

    public StateUpdater(SessionLifecycleListener target, boolean flagA, ThunkAction valueA,
                        ThunkAction valueB, boolean flagB, ThunkAction valueC, ThunkAction valueD,
                        ProxyState sources) {
        this.target = target;
        this.flagA = flagA;
        this.valueA = valueA;
        this.valueB = valueB;
        this.flagB = flagB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.sources = sources;
    }

    @Override
    public final Object run2() {
        SessionLifecycleListener target = this.target;
        boolean existingFlag = target.active;
        boolean flag = this.flagA;
        // Comparing first means an unchanged flag triggers no onChanged call.
        if (existingFlag != flag) {
            target.active = flag;
            ConfigurationBuilder builder = target.builder;
            // With no builder attached, the flag still changes but no observer is told.
            if (builder != null) {
                ((ChangeObserver) builder.listener).onChanged();
            }
        }

        target.startAction = this.valueA;
        target.applyFlag(this.flagB);
        target.stopAction = this.valueC;
        target.cleanupAction = this.valueD;

        ProxyState providers = this.sources;
        GroupsState groupsState = (GroupsState) providers.groups.getValue();
        List localProxies = (List) providers.proxies.getValue();
        List redirectProxies = (List) providers.redirects.getValue();

        // All three values are null-checked before any is stored, so a null leaves the target's
        // proxy data untouched, although the actions above have already been replaced.
        groupsState.getClass();
        localProxies.getClass();
        redirectProxies.getClass();

        target.groupsState = groupsState;
        target.localProxies = localProxies;
        target.redirectProxies = redirectProxies;

        // The builder is read again here, after every field is set, so onUpdated receives the
        // fully updated target.
        ConfigurationBuilder builder = target.builder;
        if (builder != null) {
            ((ChangeObserver) builder.listener).onUpdated(target);
        }

        return Unit.INSTANCE;
    }
}
