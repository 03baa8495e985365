/* Version A's settings search results (SearchResultDialog, drawn by ComposableLambda3 0) and what each result shows (StatusInfo). */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.asterisk.zcc.ameta.R

/** A settings search result: its entry, whether its switch is on, and the stored value its row shows (summary). */
class StatusInfo(@JvmField val entry: SettingsEntry, @JvmField val checked: Boolean, @JvmField val summary: String?)

object SearchResultDialog {
    /**
     * The results under their heading (the no-results one when there are none), each as the
     * page's row; a tap hands its entry to onOpen. While one is open (open), the row at opened
     * is marked with the secondary container colour.
     */
    @JvmStatic
    @Composable
    fun ResultList(results: ArrayList<*>, opened: Int, onOpen: StreamAction, open: Boolean) {
        SettingsWidgets.SectionTitle(stringResource(if (results.isEmpty()) R.string.settings_search_no_results else R.string.settings_search_results))
        results.forEachIndexed { index, result ->
            result as StatusInfo
            val marked = if (open && index == opened) Modifier.background(MaterialTheme.colorScheme.secondaryContainer) else Modifier
            Column(marked) {
                EntryTitleRow(result.entry, result.checked, result.summary, { onOpen.writeTo(it) }) { entry, index -> onOpen.writeTo(entry to index) }
            }
        }
    }

    /**
     * The open result's editor (nothing while none is open): it starts from the entry's stored
     * value in values (by its path) and hands onChange the new value, or null when it is closed
     * without one. Its state is keyed by the result's index (resultKey).
     */
    @JvmStatic
    @Composable
    fun Section(open: Boolean, status: StatusInfo?, values: YamlValue, resultKey: Int, onChange: StreamAction) {
        if (!open || status == null) return
        key(resultKey) {
            EntryEditor(status.entry, values.root[status.entry.path], { onChange.writeTo(null) }) { onChange.writeTo(it) }
        }
    }
}
