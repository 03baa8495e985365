/* Version A's per-app proxy list page body (UiFunctions.renderPage), which ComposableLambda3 1 draws inside the page's scaffold. */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import org.asterisk.zcc.ameta.R

object UiFunctions {
    /**
     * The per-app proxy list inside [padding], scrolled by [listState]: its title, the modes
     * ([mode] is AppState.proxyAppListMode; a pick stores another), then each user of [model]
     * with its apps, each app's row the first commit's FilterGroupItems (checked when one of its
     * keys is in [selected]; [labels] 1 hides the package names); a tap hands the app's
     * ItemState and its new value to [onToggle].
     */
    @JvmStatic
    @Composable
    fun renderPage(
        model: Settings2, selected: Set<*>, mode: Int, labels: Int, padding: androidx.compose.foundation.layout.PaddingValues,
        listState: LazyListState, onToggle: TwoArgAction,
    ) {
        val component = AppLocals.LocalAppComponent.current
        LazyColumn(Modifier.fillMaxSize().padding(padding), listState) {
            item {
                Text(
                    stringResource(R.string.proxy_app_list_title),
                    style = MaterialTheme.typography.headlineSmall,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
            items(ProxyAppList.modes) { (value, title) ->
                Row(
                    Modifier.fillMaxWidth().selectable(mode == value, role = Role.RadioButton) {
                        component.update { SettingsPreferences.with(it as AppState, "proxyAppListMode", value) }
                    }.padding(horizontal = 16.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = mode == value, onClick = null)
                    Text(stringResource(title), Modifier.padding(start = 12.dp))
                }
            }
            for ((user, apps) in model.groups) {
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
                val row = FilterGroupItems(entries, selected, mode, labels, onToggle)
                items(entries.size) { index -> row.invoke(this, index, currentComposer, 0) }
            }
        }
    }
}
