/*
 * The per-app proxy list (route ProxyAppList): which apps the VPN routes. Its mode is all apps,
 * only the selected apps, or all but the selected apps (AppState.proxyAppListMode 2, 1, 0, as the
 * VPN service reads them); below it the installed apps of each Android user (AndroidUserSpace),
 * each checked when the settings' selected apps hold it. An app of the program's own user is kept
 * by its package name, one of another user as "user:package". The installed apps are handed to
 * the engine (uid to package) when the list is read.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.asterisk.zcc.ameta.R
import prinenix.Prinenix

/** An installed app: its label, package name and uid. */
class InstalledApp(val label: String, val packageName: String, val uid: Int)

object ProxyAppList {
    /** The modes in the order the screen offers them, with AppState.proxyAppListMode's value. */
    val modes = listOf(
        2 to R.string.proxy_app_list_mode_all,
        1 to R.string.proxy_app_list_mode_selected,
        0 to R.string.proxy_app_list_mode_bypass,
    )

    /** Android gives each user a block of 100000 uids. */
    fun userOf(uid: Int) = uid / 100000

    /** The Android users whose apps the program sees, its own first. */
    @JvmStatic
    fun users(context: Context): List<AndroidUserSpace> {
        val own = userOf(Process.myUid())
        val profiles = context.getSystemService(UserManager::class.java)?.userProfiles.orEmpty()
        val ids = (listOf(own) + profiles.map { it.hashCode() }).distinct()
        return ids.map { AndroidUserSpace(it, "User $it") }
    }

    /** The apps installed for user, by label, the program itself left out. */
    @JvmStatic
    fun apps(context: Context, user: AndroidUserSpace): List<InstalledApp> {
        val pm = context.packageManager
        val infos: List<ApplicationInfo> = if (user.id == userOf(Process.myUid())) {
            pm.getInstalledApplications(0)
        } else {
            val handle = context.getSystemService(UserManager::class.java)?.userProfiles?.firstOrNull { it.hashCode() == user.id }
            if (handle == null) emptyList() else profileApps(context, handle)
        }
        return infos.filter { it.packageName != context.packageName }
            .map { InstalledApp(it.loadLabel(pm).toString(), it.packageName, it.uid) }
            .distinctBy { it.packageName }
            .sortedBy { it.label.lowercase() }
    }

    private fun profileApps(context: Context, user: UserHandle): List<ApplicationInfo> =
        context.getSystemService(LauncherApps::class.java)?.getActivityList(null, user).orEmpty().map { it.applicationInfo }

    /** How the settings keep app of user. */
    @JvmStatic
    fun key(user: AndroidUserSpace, app: InstalledApp): String =
        if (user.id == userOf(Process.myUid())) app.packageName else "${user.id}:${app.packageName}"

    /** settings with the keys selected (on) or no longer selected. */
    @JvmStatic
    fun select(settings: AppState, keys: List<String>, on: Boolean): AppState {
        val selected = settings.proxyAppListSelectedApps.map { it.toString() }
        val changed = if (on) (selected + keys).distinct() else selected - keys.toSet()
        return SettingsPreferences.with(settings, "proxyAppListSelectedApps", ArrayList(changed))
    }

    /** Hands the engine the installed apps ("uid:package", comma-separated) when it is started. */
    @JvmStatic
    fun notifyEngine(apps: Collection<InstalledApp>) {
        if (ProxyBridge.initCheck.isInitialized()) {
            Prinenix.notifyInstalledAppsChanged(apps.joinToString(",") { "${it.uid}:${it.packageName}" })
        }
    }
}

/** The per-app proxy list's screen. */
@Composable
fun ProxyAppListScreen() {
    val context = LocalContext.current
    val component = AppLocals.LocalAppComponent.current
    val settings by component.settings.state.collectAsState()
    val state = settings as AppState
    val groups = remember(context) {
        ProxyAppList.users(context).map { it to ProxyAppList.apps(context, it) }.also { found ->
            ProxyAppList.notifyEngine(found.flatMap { it.second })
        }
    }
    val selected = state.proxyAppListSelectedApps.map { it.toString() }.toSet()
    val listState = rememberLazyListState()
    // A tap on an app hands its ItemState and new value, as a pair, to the page's callback.
    val onToggle = remember(component) {
        StreamAction { change ->
            val (item, on) = change as Pair<*, *>
            component.update { ProxyAppList.select(it as AppState, (item as ItemState).names, on as Boolean) }
            Unit
        }
    }
    // The page is version A's page lambda (ComposableLambda3 1) over UiFunctions.renderPage; the
    // route's screen is not nested in another, so only its own scaffold's padding applies.
    Scaffold { padding ->
        ComposableLambda3(PaddingValues(0.dp), false, Settings2(groups), selected, state.proxyAppListMode, 0, listState, onToggle)
            .invoke(padding, GroupComposer.of(currentComposer), 0)
    }
}
