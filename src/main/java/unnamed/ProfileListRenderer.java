/*
 * Fills a list scope with profile rows, or with one placeholder entry when there are none. k reads
 * the d list from the mk value in profiles. When that list is empty, k calls N with the strings
 * "profile_empty" and "empty" and kp4.k. Otherwise it gives P the list size, keys, contentTypes
 * and a d90 wrapping a da2 item builder. Every stored field reaches da2 unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ProfileListRenderer implements ya1 {
    public final qo2 profiles;
    public final AppComponent onSelect;
    public final ContentActions callbacks;
    public final ProfilesModel actions;
    public final ya1 onDismiss;
    public final String title;
    public final String subtitle;
    public final CoroutineScope navigator;
    public final Navigator dialogState;
    public final Context context;
    public final String emptyMessage;
    public final String loadingMessage;
    public final String errorMessage;
    public final String retryLabel;
    public final String refreshLabel;
    public final String addLabel;
    public final String removeLabel;
    public final qo2 sortState;
    public final qo2 filterState;
    public final a84 listState;
    public final qo2 groupState;
    public final qo2 selectionState;
    public final qo2 pinState;
    public final qo2 archiveState;
    public final qo2 shareState;
    public final qo2 renameState;

    public ProfileListRenderer(qo2 profiles, AppComponent onSelect, ContentActions callbacks, ProfilesModel actions, ya1 onDismiss, String title,
            String subtitle, CoroutineScope navigator, Navigator dialogState, Context context, String emptyMessage,
            String loadingMessage, String errorMessage, String retryLabel, String refreshLabel, String addLabel,
            String removeLabel, qo2 sortState, qo2 filterState, a84 listState, qo2 groupState, qo2 selectionState,
            qo2 pinState, qo2 archiveState, qo2 shareState, qo2 renameState) {
        this.profiles = profiles;
        this.onSelect = onSelect;
        this.callbacks = callbacks;
        this.actions = actions;
        this.onDismiss = onDismiss;
        this.title = title;
        this.subtitle = subtitle;
        this.navigator = navigator;
        this.dialogState = dialogState;
        this.context = context;
        this.emptyMessage = emptyMessage;
        this.loadingMessage = loadingMessage;
        this.errorMessage = errorMessage;
        this.retryLabel = retryLabel;
        this.refreshLabel = refreshLabel;
        this.addLabel = addLabel;
        this.removeLabel = removeLabel;
        this.sortState = sortState;
        this.filterState = filterState;
        this.listState = listState;
        this.groupState = groupState;
        this.selectionState = selectionState;
        this.pinState = pinState;
        this.archiveState = archiveState;
        this.shareState = shareState;
        this.renameState = renameState;
    }

    @Override
    public final Object k(Object scopeArg) {
        cv1 listScope = (cv1) scopeArg;
        qo2 profiles = this.profiles;
        // profiles is read again in the else branch, so the list passed on is the one from the
        // second getValue, not the one tested here.
        if (((mk) profiles.getValue()).d.isEmpty()) {
            listScope.N("profile_empty", "empty", kp4.k);
        } else {
            List list = ((mk) profiles.getValue()).d;
            fo1 keySelector = new fo1(28);
            // size comes from the same list that mb, ce0 and da2 receive.
            int size = list.size();
            mb keys = new mb(8, keySelector, list);
            ce0 contentTypes = new ce0(list, 6, false);
            da2 itemContent;
            // da2 gets both the list read above and the profiles holder itself, along with context
            // and every label and state field.
            itemContent = new da2(list, onSelect, callbacks, actions, onDismiss, title, subtitle, navigator,
                    dialogState, profiles, this.context, emptyMessage, loadingMessage, errorMessage, retryLabel,
                    refreshLabel, addLabel, removeLabel, sortState, filterState, listState, groupState,
                    selectionState, pinState, archiveState, shareState, renameState);
            // P gets size as its count, then keys, contentTypes and da2 wrapped in a d90.
            listScope.P(size, keys, contentTypes, new d90(802480018, itemContent, true));
        }
        return Unit.INSTANCE;
    }
}
