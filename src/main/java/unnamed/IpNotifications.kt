package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What a tap on a home row's public address does (PublicIpNotifier): the address goes to the
 * clipboard under the row's title ("Public IPv4" or "Public IPv6"), and the user is told so with
 * [label] through the content's message notifier.
 */
object IpNotifications {
    @JvmStatic
    fun publish(context: Context, scope: CoroutineScope, actions: ContentActions, label: String, title: String, value: String) {
        context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(title, value))
        scope.launch {
            showNotice(actions.notifier, label)
        }
    }
}
