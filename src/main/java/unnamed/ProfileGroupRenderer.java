package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Item content for one provider group list: renders the switch row for items[index] and keeps its
 * select and check actions in composer slots.
 */
public final class ProfileGroupRenderer implements eb1 {
    public final List items;
    public final SubscriptionState resolver;
    public final ProviderGroup group;
    public final boolean enabled;
    public final ProviderSelection selection;
    public final int itemCount;
    public final qo2 selectionState;
    public final String title;
    public final ri0 uiScope;
    public final ErrorNotifier notifications;
    public final AppServices appServices;
    public final qo2 resultState;
    public final String selectMessage;
    public final String checkMessage;
    public final String checkTarget;
    public final qo2 overridesState;

    public ProfileGroupRenderer(List items, SubscriptionState resolver, ProviderGroup group, boolean enabled, ProviderSelection selection, int itemCount, qo2 selectionState, String title, ri0 uiScope, ErrorNotifier notifications, AppServices appServices, qo2 resultState, String selectMessage, String checkMessage, String checkTarget, qo2 overridesState) {
        this.items = items;
        this.resolver = resolver;
        this.group = group;
        this.enabled = enabled;
        this.selection = selection;
        this.itemCount = itemCount;
        this.selectionState = selectionState;
        this.title = title;
        this.uiScope = uiScope;
        this.notifications = notifications;
        this.appServices = appServices;
        this.resultState = resultState;
        this.selectMessage = selectMessage;
        this.checkMessage = checkMessage;
        this.checkTarget = checkTarget;
        this.overridesState = overridesState;
    }

    @Override
    public final Object q(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ss1 itemScope = (ss1) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        pa0 composerScope = (pa0) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 6 of changed cover itemScope and bits 48 cover index; when unset, the composer is
        // asked and dirty gets 4 or 2, then 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (((wb1) composerScope).g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((wb1) composerScope).e(index) ? 32 : 16;
        }
        boolean hasSeveral = true;
        // The row may be skipped only when dirty & 147 equals 146 (2|16|128), i.e. both arguments
        // are unchanged and bit 1 is clear.
        boolean shouldCompose = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        wb1 composer = (wb1) composerScope;
        if (composer.T(forceFlag, shouldCompose)) {
            // index must be within items, or get throws.
            ProbeEndpoint provider = (ProbeEndpoint) this.items.get(index);
            composer.c0(-2003493782);
            ProbeState profile = this.resolver.resolve(provider);
            ProbeEndpoint endpoint = profile.endpoint;
            boolean selectable = ProviderGroupsKt.isSelectable(this.group);
            boolean canSelect = selectable && this.enabled;
            z41 enterSpec = g4.s(composer);
            z41 placementSpec = g4.y(composer);
            z41 exitSpec = g4.s(composer);
            itemScope.getClass();
            jk2 modifier = q44.c(new lt1(enterSpec, placementSpec, exitSpec), 1.0F);
            String name = endpoint.name;
            Map overrides = (Map) this.overridesState.getValue();
            name.getClass();
            overrides.getClass();
            String override = (String) overrides.get(this.group.key);
            // A per-group entry in overridesState takes precedence over group.current when
            // deciding which row is selected.
            boolean selected = mm1.d(override == null ? this.group.current : override, name);
            boolean idle = this.enabled && this.selection == null;
            // hasSeveral is false when itemCount is 0 or 1.
            if (this.itemCount <= 1) {
                hasSeveral = false;
            }
            // The row counts as switching only when selection equals a pending selection for this
            // exact endpoint.
            boolean switching = mm1.d(this.selection, new PendingProviderSelection(endpoint));
            // A change in any of these inputs rebuilds the select action; otherwise the stored one
            // is reused.
            boolean keysChanged = composer.h(this.enabled) | composer.g(this.selectionState) | composer.g(this.title) | composer.i(this.uiScope) | composer.i(this.notifications) | composer.i(this.appServices) | composer.g(this.resultState);
            boolean clickChanged = composer.g(this.selectMessage) | keysChanged | composer.i(this.group) | composer.i(profile);
            // The two O reads depend on slot order, select action first and check action second;
            // keep that order.
            Object clickAction = composer.O();
            ma0 empty = na0.a;
            // empty marks a slot never filled, so the first composition always creates the action.
            if (clickChanged || clickAction == empty) {
                clickAction = new ProfileItemActions(this.group, profile, this.uiScope, this.enabled, this.title, this.selectionState, this.notifications, this.overridesState, this.appServices, this.resultState, this.selectMessage);
                composer.l0(clickAction);
            }
            na1 onClick = (na1) clickAction;
            boolean checkKeysChanged = composer.h(this.enabled) | composer.g(this.selectionState);
            // Unlike the select action, the check action also depends on selection, checkMessage
            // and checkTarget.
            boolean checkChanged = composer.g(this.title) | checkKeysChanged | composer.i(this.uiScope) | composer.i(this.notifications) | composer.i(this.selection) | composer.i(this.appServices) | composer.g(this.resultState) | composer.g(this.checkMessage) | composer.g(this.checkTarget) | composer.i(profile);
            Object checkAction = composer.O();
            if (checkChanged || checkAction == empty) {
                ProfileItemActions actions = new ProfileItemActions(profile, this.selection, this.uiScope, this.enabled, this.title, this.selectionState, this.notifications, this.appServices, this.resultState, this.checkMessage, this.checkTarget);
                composer.l0(actions);
                checkAction = actions;
            }
            ProxyUiComponents.showSwitchRow(profile, selected, canSelect, idle, hasSeveral, switching, onClick, (na1) checkAction, modifier, composer, 0);
            // Closes the group opened by c0 above; the two calls must stay paired.
            composer.r(false);
        } else {
            // When skipped, W is called instead and neither action is rebuilt.
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
