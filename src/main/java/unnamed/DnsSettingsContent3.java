/*
 * Emits two action buttons in a column. The first, with the backup label and icon, runs a
 * MenuTaskAction built from the dialog state, coroutine scope, callback, texts, context and
 * notifier. The second, with the restore label and icon, runs an ud0 built from onConfirm and
 * onDismiss. When composer.T returns false, W is called and nothing is emitted.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DnsSettingsContent3 implements db1 {

    public final StateHolder dialogState;

    public final CoroutineScope settingsStore;

    public final TwoArgAction sessionScope;

    public final String title;

    public final Context context;

    public final ErrorNotifier navigator;

    public final String subtitle;

    public final String summary;

    public final StateHolder onConfirm;

    public final StateHolder onDismiss;

    public DnsSettingsContent3(StateHolder stateHolder, CoroutineScope coroutineScope, TwoArgAction twoArgAction, String str, Context context, ErrorNotifier errorNotifier, String str2, String str3, StateHolder stateHolder2, StateHolder stateHolder3) {
        this.dialogState = stateHolder;
        this.settingsStore = coroutineScope;
        this.sessionScope = twoArgAction;
        this.title = str;
        this.context = context;
        this.navigator = errorNotifier;
        this.subtitle = str2;
        this.summary = str3;
        this.onConfirm = stateHolder2;
        this.onDismiss = stateHolder3;
    }

    @Override // unnamed.db1
    public final Object g(Object obj, Object obj2, Object obj3) {
        ((ColumnScope) obj).getClass();
        int changedFlags = (Integer) obj3;
        wb1 composer = (wb1) obj2;
        // changedFlags of 16 makes the second argument false, while 17 or 0 make it true; bit 0 is
        // passed on as the first.
        if (composer.T(changedFlags & 1, (changedFlags & 17) != 16)) {
            // Rebuild the confirm action only when one of its captured values changed
            boolean changed = composer.g(this.dialogState) | composer.i(this.settingsStore) | composer.i(this.sessionScope)
                    | composer.g(this.title) | composer.i(this.context) | composer.i(this.navigator)
                    | composer.g(this.subtitle) | composer.g(this.summary);
            Object confirmAction = composer.O();
            // The sentinel means no action has been stored yet; otherwise the stored one is reused
            // while none of the eight checked values differ.
            if (changed || confirmAction == DefaultsHolder.sentinel) {
                confirmAction = new MenuTaskAction(this.onConfirm, this.settingsStore, this.dialogState, this.sessionScope, this.title, this.context, this.navigator, this.subtitle, this.summary);
                composer.l0(confirmAction);
            }
            v9.b(SettingsSingletons.backupLabel, (NoArgAction) confirmAction, null, SettingsSingletons.backupIcon, null, false, null, null, composer, 3078, 500);
            Object dismissAction = composer.O();
            // The second action is created once and never rebuilt, whatever the inputs do later.
            if (dismissAction == DefaultsHolder.sentinel) {
                dismissAction = new ud0(this.onConfirm, this.onDismiss, 1);
                composer.l0(dismissAction);
            }
            v9.b(SettingsSingletons.restoreLabel, (NoArgAction) dismissAction, null, SettingsSingletons.restoreIcon, null, false, null, null, composer, 3126, 500);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
