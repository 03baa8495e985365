/*
 * Draws one lazy-grid cell of a provider group. It takes the endpoint at the given index, resolves
 * its probe state, and works out whether that endpoint is selected, selectable and switching. It
 * then draws the cell with ProxyUiComponents.showSwitchRow. Two ProfileItemActions callbacks, one
 * built with selectMessage and one with checkMessage and checkTarget, are obtained from O() and
 * rebuilt only when an input changes. A per-group entry in overridesState takes precedence over
 * the group's current value.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileGroupRenderer implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final SubscriptionState resolver;
    public final ProviderState group;
    public final boolean enabled;
    public final ProviderSelection selection;
    /**
     * A count of 1 or less makes hasSeveral false for every row.
     */
    public final int itemCount;
    public final State selectionState;
    public final String title;
    public final CoroutineScope uiScope;
    public final ErrorNotifier notifications;
    public final ContentActions appServices;
    public final State resultState;
    public final String selectMessage;
    public final String checkMessage;
    public final String checkTarget;
    public final MutableState overridesState;

    public ProfileGroupRenderer(List items, SubscriptionState resolver, ProviderState group, boolean enabled, ProviderSelection selection, int itemCount, State selectionState, String title, CoroutineScope uiScope, ErrorNotifier notifications, ContentActions appServices, State resultState, String selectMessage, String checkMessage, String checkTarget, MutableState overridesState) {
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
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyGridItemScope itemScope = (LazyGridItemScope) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        pa0 composerScope = wb1.of((androidx.compose.runtime.Composer) composerArg);
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the bits under mask 6 are clear, the composer is asked about the item scope and the
        // answer is recorded as 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = ((wb1.of(composerScope)).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // In the same way, the bits under mask 48 describe the index, recorded as 32 when it
        // changed and 16 when it did not.
        if ((changed & 48) == 0) {
            dirty |= (wb1.of(composerScope)).changed(index) ? 32 : 16;
        }
        boolean hasSeveral = true;
        // dirty & 147 equals 146 only when bits 2, 16 and 128 are set and bit 1 is clear. For
        // example, dirty 146 gives false, while dirty 34 gives 2 and so true.
        boolean shouldCompose = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        wb1 composer = wb1.of(composerScope);
        // When T returns false, the else branch calls W and nothing in this cell is rebuilt.
        if (composer.T(forceFlag, shouldCompose)) {
            ProbeEndpoint provider = (ProbeEndpoint) this.items.get(index);
            composer.c0(-2003493782);
            ProbeState profile = this.resolver.resolve(provider);
            ProbeEndpoint endpoint = profile.endpoint;
            // Only a group whose type is exactly "Selector" allows selection, and only while
            // enabled is true.
            boolean selectable = "Selector".equals(this.group.type);
            boolean canSelect = selectable && this.enabled;
            jk2 modifier = jk2.of(ProxyComposables.animatedItem(itemScope));
            String name = endpoint.name;
            Map overrides = (Map) this.overridesState.getValue();
            // getClass throws NullPointerException if the endpoint name or the overrides map is
            // null.
            name.getClass();
            overrides.getClass();
            // An override stored under the group's key wins over group.current. selected compares
            // that effective choice with this endpoint's name through mm1.d.
            String override = (String) overrides.get(this.group.key);
            boolean selected = mm1.d(override == null ? this.group.current : override, name);
            // idle holds only when the group is enabled and no selection is pending.
            boolean idle = this.enabled && this.selection == null;
            if (this.itemCount <= 1) {
                hasSeveral = false;
            }
            // switching is true when the pending selection matches, through mm1.d, a selection of
            // this group key and this endpoint's name.
            boolean switching = mm1.d(this.selection, new ProviderSelection(this.group.key, endpoint.name));
            // The non-short-circuit | evaluates every changed and changedInstance call on each
            // pass instead of stopping at the first true result.
            boolean keysChanged = composer.changed(this.enabled) | composer.changed(this.selectionState) | composer.changed(this.title) | composer.changedInstance(this.uiScope) | composer.changedInstance(this.notifications) | composer.changedInstance(this.appServices) | composer.changed(this.resultState);
            boolean clickChanged = composer.changed(this.selectMessage) | keysChanged | composer.changedInstance(this.group) | composer.changedInstance(profile);
            Object clickAction = composer.O();
            Object empty = na0.a;
            // A new select callback is built when any input changed or when O() returned the na0.a
            // value. Otherwise the object from O() is reused as is.
            if (clickChanged || clickAction == empty) {
                clickAction = new ProfileItemActions(this.group, profile, this.uiScope, this.enabled, this.title, this.selectionState, this.notifications, this.overridesState, this.appServices, this.resultState, this.selectMessage);
                composer.l0(clickAction);
            }
            NullaryAction onClick = (NullaryAction) clickAction;
            boolean checkKeysChanged = composer.changed(this.enabled) | composer.changed(this.selectionState);
            // The check callback also depends on selection, checkMessage and checkTarget. It does
            // not depend on group or selectMessage.
            boolean checkChanged = composer.changed(this.title) | checkKeysChanged | composer.changedInstance(this.uiScope) | composer.changedInstance(this.notifications) | composer.changedInstance(this.selection) | composer.changedInstance(this.appServices) | composer.changed(this.resultState) | composer.changed(this.checkMessage) | composer.changed(this.checkTarget) | composer.changedInstance(profile);
            Object checkAction = composer.O();
            if (checkChanged || checkAction == empty) {
                ProfileItemActions actions = new ProfileItemActions(profile, this.selection, this.uiScope, this.enabled, this.title, this.selectionState, this.notifications, this.appServices, this.resultState, this.checkMessage, this.checkTarget);
                composer.l0(actions);
                checkAction = actions;
            }
            ProxyUiComponents.showSwitchRow(profile, selected, canSelect, idle, hasSeveral, switching, onClick, (NullaryAction) checkAction, modifier, composer, 0);
            composer.r(false);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
