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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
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
    Scaffold { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            item {
                Text(
                    stringResource(R.string.proxy_app_list_title),
                    style = MaterialTheme.typography.headlineSmall,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
            items(ProxyAppList.modes) { (mode, title) ->
                Row(
                    Modifier.fillMaxWidth().selectable(state.proxyAppListMode == mode, role = Role.RadioButton) {
                        component.update { SettingsPreferences.with(it as AppState, "proxyAppListMode", mode) }
                    }.padding(horizontal = 16.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = state.proxyAppListMode == mode, onClick = null)
                    Text(stringResource(title), Modifier.padding(start = 12.dp))
                }
            }
            for ((user, apps) in groups) {
                item {
                    Text(
                        user.name,
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
                    )
                }
                // Each app's row is the first commit's FilterGroupItems (checked when one of its
                // keys is selected; no check box while all apps go through the proxy).
                val entries = apps.map { app -> ItemState(app, listOf(ProxyAppList.key(user, app)), true) }
                val row = FilterGroupItems(entries, selected, state.proxyAppListMode, 0, TwoArgAction { item, on ->
                    component.update { ProxyAppList.select(it as AppState, (item as ItemState).names, on as Boolean) }
                })
                items(entries.size) { index -> row.invoke(this, index, currentComposer, 0) }
            }
        }
    }
}
