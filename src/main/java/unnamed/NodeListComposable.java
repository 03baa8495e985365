/*
 * Renders one row of a node list inside a composer. The s method receives a ScriptFileInfo item, a
 * locked flag, the composer and incoming change bits, and decides from those bits whether the row
 * can be skipped. Otherwise it derives the row's display state from the shared cp3 states and then
 * calls ScreenContent.nodeRow. Callbacks for tap, select, control, edit and menu are remembered in
 * the composer. Each is rebuilt only when one of its inputs reports a change or nothing is stored
 * yet.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NodeListComposable
implements jx1 {

    public final NodeRef nodeRef;
    public final ProfileScope profileScope;
    public final ProfileConfig profileConfig;
    public final dx1 onEvent;
    public final String dialogLabel;
    public final String dialogDetail;
    public final wy0 scope;
    public final NodeController controller;
    public final cp3 listState;
    public final Context context;
    public final String menuLabel;
    public final String actionLabel;
    public final String optionLabel;
    public final String extraLabel;
    public final String detailLabel;
    public final String hintLabel;
    public final String noteLabel;
    public final cp3 pendingIds;
    public final cp3 delayResults;
    public final cp3 delayState;
    public final cp3 busyState;
    public final cp3 blockedState;
    public final cp3 highlightedId;
    public final cp3 menuState;
    public final cp3 dialogState;

    /**
     * Stores its 25 arguments unchanged; every cp3 is read with getValue during s, not here.
     */
    public NodeListComposable(NodeRef nodeRef, ProfileScope profileScope, ProfileConfig profileConfig, dx1 onEvent, String dialogLabel, String dialogDetail, wy0 scope, NodeController controller, cp3 listState, Context context, String menuLabel, String actionLabel, String optionLabel, String extraLabel, String detailLabel, String hintLabel, String noteLabel, cp3 pendingIds, cp3 delayResults, cp3 delayState, cp3 busyState, cp3 blockedState, cp3 highlightedId, cp3 menuState, cp3 dialogState) {
        this.nodeRef = nodeRef;
        this.profileScope = profileScope;
        this.profileConfig = profileConfig;
        this.onEvent = onEvent;
        this.dialogLabel = dialogLabel;
        this.dialogDetail = dialogDetail;
        this.scope = scope;
        this.controller = controller;
        this.listState = listState;
        this.context = context;
        this.menuLabel = menuLabel;
        this.actionLabel = actionLabel;
        this.optionLabel = optionLabel;
        this.extraLabel = extraLabel;
        this.detailLabel = detailLabel;
        this.hintLabel = hintLabel;
        this.noteLabel = noteLabel;
        this.pendingIds = pendingIds;
        this.delayResults = delayResults;
        this.delayState = delayState;
        this.busyState = busyState;
        this.blockedState = blockedState;
        this.highlightedId = highlightedId;
        this.menuState = menuState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object s(Object object, Object object2, Object object3, Object object4) {
        ScriptFileInfo item = (ScriptFileInfo)object;
        boolean locked = (Boolean)object2;
        rm0 composer = (rm0)object3;
        // Arguments arrive untyped; the casts fix their order as item, locked, composer, change
        // bits.
        int changed = (Integer)object4;
        item.getClass();
        int id = item.id;
        int dirty;
        // Bits 1 to 2 (mask 6) carry the item's state. When the caller left them clear, g asks the
        // composer and marks 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (((by1)composer).g(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 to 5 do the same for locked, giving 32 or 16.
        if ((changed & 0x30) == 0) {
            dirty |= ((by1)composer).h(locked) ? 32 : 16;
        }
        // changedAny is false only when bits 0x80, 0x10 and 0x02 are set and bit 0x01 is clear,
        // e.g. dirty 0x92. An item marked 4 instead of 2 makes it true.
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        by1 composerImpl = (by1)composer;
        // When U declines, the else branch calls X and nothing below runs.
        if (composerImpl.U(skipBit, changedAny)) {
            cp3 listState = this.listState;
            // selected compares the item id with the list state's selectedId, which is read again
            // on each pass.
            boolean selected = id == ((NodeListState)listState.getValue()).selectedId;
            List items = ((NodeListState)listState.getValue()).items;
            cp3 pendingIds = this.pendingIds;
            boolean pending = ((Set)pendingIds.getValue()).contains(id);
            DelayResult result = (DelayResult)((Map)this.delayResults.getValue()).get(id);
            boolean hasResult;
            if (result != null) {
                // A stored result counts only when its key matches the item's current key, so a
                // result for the same id under another key is dropped. hasResult also needs a
                // non-empty values collection.
                if (!result.key.equals(NodeKeys.keyOf(item))) {
                    result = null;
                }
                if (result != null) {
                    Collection values = result.values;
                    hasResult = values != null && !values.isEmpty();
                } else {
                    hasResult = false;
                }
            } else {
                hasResult = false;
            }
            // Rows that are not selected always show IdleDelayStatus.
            DelayStatus status = IdleDelayStatus.INSTANCE;
            cp3 busyState = this.busyState;
            cp3 blockedState = this.blockedState;
            if (selected) {
                DelayTestState delayTest = (DelayTestState)this.delayState.getValue();
                boolean busy = (Boolean)busyState.getValue();
                boolean blocked = (Boolean)blockedState.getValue();
                // The delay state must be non-null here, even when blocked decides the status.
                delayTest.getClass();
                // Priority runs blocked, then busy, then the delay test's own status. That last
                // status applies only when nodeRef is non-null and equals the test's target.
                // Blocked and busy both true gives Blocked.
                if (blocked) {
                    status = BlockedDelayStatus.INSTANCE;
                } else if (busy) {
                    status = BusyDelayStatus.INSTANCE;
                } else {
                    NodeRef nodeRef = this.nodeRef;
                    if (nodeRef != null && nodeRef.equals(delayTest.target)) {
                        status = delayTest.status;
                    }
                }
            }
            cp3 highlightedId = this.highlightedId;
            Integer highlighted = (Integer)highlightedId.getValue();
            // A null highlight matches no row.
            boolean isHighlighted = highlighted != null && highlighted.intValue() == id;
            int itemChanged = dirty & 0xe;
            // itemChanged keeps the item's bits for nodeRow; itemDirty is true only for the
            // composer-reported change value 4.
            boolean itemDirty = itemChanged == 4;
            Object tapCallback = composerImpl.P();
            zw empty = pm0.a;
            // A callback is rebuilt when its inputs changed or the remembered slot holds pm0.a,
            // and m0 stores the new one for later passes.
            if (itemDirty || tapCallback == empty) {
                tapCallback = new ItemLambda(item, highlightedId, (byte)9);
                composerImpl.m0(tapCallback);
            }
            dx1 onTap = (dx1)tapCallback;
            ProfileScope profileScope = this.profileScope;
            boolean selectChanged = composerImpl.i(profileScope);
            ProfileConfig profileConfig = this.profileConfig;
            selectChanged |= composerImpl.i(profileConfig);
            dx1 onEvent = this.onEvent;
            selectChanged |= composerImpl.g(onEvent);
            String dialogLabel = this.dialogLabel;
            selectChanged |= composerImpl.g(dialogLabel);
            String dialogDetail = this.dialogDetail;
            selectChanged |= composerImpl.g(dialogDetail);
            wy0 scope = this.scope;
            selectChanged |= composerImpl.i(scope);
            Object selectCallback = composerImpl.P();
            // busyState and blockedState are captured but left out of the change check, so a new
            // holder alone does not rebuild this callback.
            if (selectChanged || selectCallback == empty) {
                selectCallback = new SelectLambda(profileScope, profileConfig, busyState, blockedState, onEvent, dialogLabel, dialogDetail, scope);
                composerImpl.m0(selectCallback);
            }
            sw1 onSelect = (sw1)selectCallback;
            NodeController controller = this.controller;
            // The control callback depends on the controller alone.
            boolean controllerChanged = composerImpl.i(controller);
            Object controllerCallback = composerImpl.P();
            if (controllerChanged || controllerCallback == empty) {
                controllerCallback = new ControllerLambda(controller, (byte)11);
                composerImpl.m0(controllerCallback);
            }
            sw1 onControl = (sw1)controllerCallback;
            sw1 onEdit;
            // Each branch opens with its own d0 constant and closes with r(false). A locked row
            // gets no edit callback, so onEdit is null.
            if (locked) {
                composerImpl.d0(984813885);
                composerImpl.r(false);
                onEdit = null;
            } else {
                composerImpl.d0(984824612);
                // itemDirty is included because the edit callback captures item.
                boolean editChanged = composerImpl.g(listState) | composerImpl.g(onEvent) | composerImpl.i(profileScope) | composerImpl.g(dialogLabel) | composerImpl.g(dialogDetail) | composerImpl.i(scope) | composerImpl.i(profileConfig) | itemDirty;
                Object editCallback = composerImpl.P();
                if (editChanged || editCallback == empty) {
                    editCallback = new EditLambda(profileConfig, profileScope, scope, onEvent, item, listState, highlightedId, busyState, blockedState, dialogLabel, dialogDetail);
                    composerImpl.m0(editCallback);
                }
                onEdit = (sw1)editCallback;
                composerImpl.r(false);
            }
            // The menu callback captures most fields; menuState and dialogState are passed in but
            // not compared.
            boolean menuChanged = composerImpl.i(controller) | itemDirty | composerImpl.i(scope);
            Context context = this.context;
            menuChanged |= composerImpl.i(context) | composerImpl.g(listState) | composerImpl.i(profileScope);
            String menuLabel = this.menuLabel;
            menuChanged |= composerImpl.g(menuLabel) | composerImpl.g(onEvent);
            String actionLabel = this.actionLabel;
            menuChanged |= composerImpl.g(actionLabel);
            String optionLabel = this.optionLabel;
            menuChanged |= composerImpl.g(optionLabel) | composerImpl.i(profileConfig);
            String extraLabel = this.extraLabel;
            menuChanged |= composerImpl.g(extraLabel);
            String detailLabel = this.detailLabel;
            menuChanged |= composerImpl.g(detailLabel);
            String hintLabel = this.hintLabel;
            menuChanged |= composerImpl.g(hintLabel);
            String noteLabel = this.noteLabel;
            menuChanged |= composerImpl.g(noteLabel) | composerImpl.g(dialogLabel) | composerImpl.g(dialogDetail);
            Object menuCallback = composerImpl.P();
            if (menuChanged || menuCallback == empty) {
                menuCallback = new MenuLambda(controller, item, scope, this.menuState, this.dialogState, profileScope, menuLabel, context, listState, pendingIds, onEvent, actionLabel, optionLabel, profileConfig, extraLabel, detailLabel, hintLabel, noteLabel, highlightedId, busyState, blockedState, dialogLabel, dialogDetail);
                composerImpl.m0(menuCallback);
            }
            // nodeRow receives itemChanged rather than dirty, so only the item's bits travel on.
            ScreenContent.nodeRow(item, items, selected, pending, hasResult, status, isHighlighted, onTap, onSelect, onControl, onEdit, (dx1)menuCallback, composerImpl, itemChanged);
        } else {
            composerImpl.X();
        }
        // Returns the shared a96.a value on both paths.
        return a96.a;
    }
}
