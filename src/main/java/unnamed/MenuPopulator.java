/*
 * Turns a menu model into Android menu items. Standard action keys map to platform ids, text
 * classification entries become text-assist items, and each divider starts a new group.
 * populateMenu rebuilds the whole menu each time it is called; clicks are sent to handlers that
 * hold the matching entry.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

/**
 * Populates a menu with the text context menu's items: standard actions (cut, copy, paste,
 * select all, autofill), text classification actions and group dividers.
 */
public final class MenuPopulator {

    /**
     * Passed to each action item's click handler together with the entry.
     */
    public final MenuHost host;
    public final ItemsSupplier menuItemsProvider;
    public final ItemsSupplier classifierProvider;
    public final View anchorView;

    public MenuPopulator(
            MenuHost host,
            ItemsSupplier menuItemsProvider,
            ItemsSupplier classifierProvider,
            View anchorView) {
        this.host = host;
        this.menuItemsProvider = menuItemsProvider;
        this.classifierProvider = classifierProvider;
        this.anchorView = anchorView;
    }

    /**
     * Returns false and leaves the menu untouched when the supplier gives no model; otherwise it
     * clears the menu, rebuilds it and returns true.
     */
    public final boolean populateMenu(Menu menu) {
        MenuModel menuItemContainer = (MenuModel) menuItemsProvider.get();
        if (EqualityUtil.areEqual(menuItemContainer, null)) {
            return false;
        }
        menu.clear();
        // groupId goes up at each divider, so items between two dividers share a group. itemId is
        // both the display order and the fallback item id.
        int groupId = 1;
        int itemId = 1;
        for (Object element : menuItemContainer.items) {
            MenuEntry menuItem = (MenuEntry) element;
            if (menuItem instanceof ActionMenuItem) {
                int itemOrder = itemId++;
                Object actionId = menuItem.key;
                ActionMenuItem actionItem = (ActionMenuItem) menuItem;
                final int commandId;
                if (EqualityUtil.areEqual(actionId, BaseLifecycle.cut)) {
                    commandId = android.R.id.cut;
                } else if (EqualityUtil.areEqual(actionId, BaseLifecycle.copy)) {
                    commandId = android.R.id.copy;
                } else if (EqualityUtil.areEqual(actionId, BaseLifecycle.paste)) {
                    commandId = android.R.id.paste;
                } else if (EqualityUtil.areEqual(actionId, BaseLifecycle.selectAll)) {
                    commandId = android.R.id.selectAll;
                } else if (EqualityUtil.areEqual(actionId, BaseLifecycle.autofill)) {
                    commandId = android.R.id.autofill;
                } else {
                    // Keys with no platform id use their order as the item id; for example, the
                    // third entry gets id 3.
                    commandId = itemOrder;
                }
                MenuItem item = menu.add(groupId, commandId, itemOrder, actionItem.label);
                item.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
                item.setOnMenuItemClickListener(new MenuClickHandler(actionItem, this, (byte) 0));
            } else if (menuItem instanceof ClassificationItem) {
                // Classification entries are skipped below API 28, which also keeps their order
                // numbers free.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    continue;
                }
                int itemOrder = itemId++;
                Context context = anchorView.getContext();
                TextClassification textClassification = ((ClassificationItem) menuItem).classification;
                int actionId = ((ClassificationItem) menuItem).actionIndex;
                Drawable icon = ((ClassificationItem) menuItem).icon;
                // A negative action index makes a single text-assist item with the
                // classification's own label and icon; its click handler gets the context and
                // classification.
                if (actionId < 0) {
                    MenuItem item =
                            menu.add(android.R.id.textAssist, android.R.id.textAssist, itemOrder, textClassification.getLabel());
                    item.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
                    item.setIcon(icon);
                    item.setOnMenuItemClickListener(
                            new MenuClickHandler(context, textClassification, (byte) 1));
                } else {
                    // Index 0 is the primary action: it gets the textAssist id and is always
                    // shown. Other actions get Menu.NONE and go to the overflow.
                    boolean isPrimary = actionId == 0;
                    RemoteAction action = textClassification.getActions().get(actionId);
                    int showAsAction =
                            isPrimary
                                    ? android.view.MenuItem.SHOW_AS_ACTION_ALWAYS
                                    : android.view.MenuItem.SHOW_AS_ACTION_NEVER;
                    final MenuItem item =
                            menu.add(
                                    android.R.id.textAssist,    // group ID
                                    isPrimary ? android.R.id.textAssist : Menu.NONE, // menu item ID
                                    itemOrder, // order
                                    action.getTitle()
                            );
                    item.setShowAsAction(showAsAction);
                    if (icon != null) {
                        item.setIcon(icon);
                    }
                    item.setOnMenuItemClickListener(new RemoteActionClickHandler(action, (byte) 1));
                }
            } else if (menuItem instanceof MenuDivider) {
                // Dividers add no item; they only move later items into the next group.
                groupId++;
            }
        }
        return true;
    }
}
