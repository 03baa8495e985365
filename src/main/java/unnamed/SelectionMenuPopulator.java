/*
 * Fills an Android text-selection Menu from an entry list fetched on demand. Action entries become
 * items, using the platform ids for cut, copy, paste, select all and autofill and a running number
 * for any other key. Text-classification entries become textAssist items, on API 28 and up only.
 * Separator entries start a new group. One order counter keeps items in list order, and the return
 * value tells whether the menu was rebuilt.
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

import java.util.List;

public final class SelectionMenuPopulator {
   public final CloseSignal contextHolder;
   public final ValueSource itemsProvider;
   public final ValueSource secondaryItemsProvider;
   public final View view;

   public SelectionMenuPopulator(CloseSignal contextHolder, ValueSource itemsProvider, ValueSource secondaryItemsProvider, View view) {
      this.contextHolder = contextHolder;
      this.itemsProvider = itemsProvider;
      this.secondaryItemsProvider = secondaryItemsProvider;
      this.view = view;
   }

   public final boolean populateMenu(Menu menu) {
      MenuEntries entries = (MenuEntries)this.itemsProvider.get();
      Object missing = null;
      // A null entry list leaves the menu untouched and returns false.
      if (ContextElementsKt.areEqual(entries, missing)) {
         return false;
      } else {
         // The menu is cleared only after entries are known to exist, so a null lookup keeps the
         // old items.
         menu.clear();
         List items = entries.entries;
         int size = items.size();
         // order starts at 1 and grows after each action or classification item; groupId starts at
         // 1 and grows only at separators. Example: [copy, separator, custom] puts copy at order 1
         // in group 1, and custom at order 2 in group 2 with item id 2.
         int order = 1;
         int groupId = 1;

         for(int index = 0; index < size; ++index) {
            MenuEntry entry = (MenuEntry)items.get(index);
            int itemId;
            if (entry instanceof ActionMenuEntry) {
               Object key = entry.key;
               if (ContextElementsKt.areEqual(key, EmptyObjects.cutKey)) {
                  itemId = android.R.id.cut;
               } else if (ContextElementsKt.areEqual(key, EmptyObjects.copyKey)) {
                  itemId = android.R.id.copy;
               } else if (ContextElementsKt.areEqual(key, EmptyObjects.pasteKey)) {
                  itemId = android.R.id.paste;
               } else if (ContextElementsKt.areEqual(key, EmptyObjects.selectAllKey)) {
                  itemId = android.R.id.selectAll;
               } else if (ContextElementsKt.areEqual(key, EmptyObjects.autofillKey)) {
                  itemId = android.R.id.autofill;
               } else {
                  // An unrecognized key takes the current order value as its item id, so each
                  // custom item gets a different id.
                  itemId = order;
               }

               ActionMenuEntry actionEntry = (ActionMenuEntry)entry;
               MenuItem item = menu.add(groupId, itemId, order, actionEntry.label);
               // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS.
               item.setShowAsAction(2);
               // The listener holds this populator as well as the entry.
               item.setOnMenuItemClickListener(new MenuClickAction(0, actionEntry, this));
               ++order;
            } else {
               Context context;
               ClassificationMenuEntry classificationEntry;
               if (entry instanceof ClassificationMenuEntry) {
                  // Text classification actions need API 28.
                  if (Build.VERSION.SDK_INT < 28) {
                     // Skipping here also skips the order increment, so the remaining items stay
                     // consecutive.
                     continue;
                  }

                  context = this.view.getContext();
                  classificationEntry = (ClassificationMenuEntry)entry;
                  TextClassification classification = classificationEntry.classification;
                  int actionIndex = classificationEntry.actionIndex;
                  Drawable icon = classificationEntry.icon;
                  // A negative actionIndex makes the classification itself the item, showing its
                  // label and icon, with a listener built from the view's context and the
                  // classification.
                  if (actionIndex < 0) {
                     MenuItem assistItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.getLabel());
                     assistItem.setShowAsAction(2);
                     assistItem.setIcon(icon);
                     assistItem.setOnMenuItemClickListener(new MenuClickAction(1, context, classification));
                  } else {
                     // Index 0 is the primary action: it takes the textAssist id and
                     // SHOW_AS_ACTION_ALWAYS. Every other index gets id 0 and SHOW_AS_ACTION_NEVER
                     // (0).
                     boolean primary = false;
                     if (actionIndex == 0) {
                        primary = true;
                     }

                     // actionIndex must be below the number of actions, or List.get throws
                     // IndexOutOfBoundsException.
                     RemoteAction remoteAction = classification.getActions().get(actionIndex);
                     int remoteItemId;
                     if (primary) {
                        remoteItemId = android.R.id.textAssist;
                     } else {
                        remoteItemId = 0;
                     }

                     MenuItem remoteItem = menu.add(android.R.id.textAssist, remoteItemId, order, remoteAction.getTitle());
                     int showAsAction;
                     if (primary) {
                        showAsAction = 2;
                     } else {
                        showAsAction = 0;
                     }

                     remoteItem.setShowAsAction(showAsAction);
                     // Unlike the assist item above, a null icon is not passed to setIcon here.
                     if (icon != null) {
                        remoteItem.setIcon(icon);
                     }

                     remoteItem.setOnMenuItemClickListener(new ClickHandler(1, remoteAction));
                  }
                  ++order;
                  continue;
               }

               // A separator adds no item and only moves later items into a new group; entries of
               // any other kind are passed over.
               if (entry instanceof MenuSeparatorEntry) {
                  ++groupId;
               }
            }
         }

         return true;
      }
   }
}
