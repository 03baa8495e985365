// Version A's backup menu item action (DnsSettingsContent3's first item): closes the menu and writes the backup through UserDataTasks.backup.
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The backup item's click: closes the menu it is in (menu), then in scope writes the backup of
 * the settings that settings holds to a document the user creates through createDocument (named
 * name and the time, UserDataTasks.backup) and shows done through the notifier, or the failure
 * with failed as its fallback message.
 */
class MenuTaskAction(
    @JvmField val menu: StateHolder, @JvmField val scope: CoroutineScope, @JvmField val settings: StateHolder,
    @JvmField val createDocument: TwoArgAction, @JvmField val name: String, @JvmField val context: Context,
    @JvmField val notifier: ErrorNotifier, @JvmField val done: String, @JvmField val failed: String,
) : NoArgAction {
    override fun a(): Any {
        menu.value = false
        scope.launch {
            try {
                if (UserDataTasks.backup(context, createDocument::invoke, name, settings.value as AppState)) {
                    showNotice(notifier, done)
                }
            } catch (failure: java.io.IOException) {
                showFailure(notifier, failure, failed)
            }
        }
        return Unit
    }
}
