package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** Node helpers the app's collectors call under this name, and the per-app list's toggle row. */
object DurationUtils {
    /**
     * A toggle row of the per-app proxy list: the app (an InstalledApp: its label, and its package
     * unless labels is 1), checked or not; with selectable false (all apps go through the proxy)
     * it shows no check box and takes no taps. A tap hands the new value to onToggle.
     */
    @JvmStatic
    @Composable
    fun ToggleItem(app: Any, checked: Boolean, selectable: Boolean, enabled: Boolean, labels: Int, onToggle: StreamAction, trailing: Any?) {
        val installed = app as InstalledApp
        Row(
            Modifier.fillMaxWidth().toggleable(checked, enabled && selectable, Role.Checkbox) { onToggle.writeTo(it) }
                .padding(horizontal = 16.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (selectable) Checkbox(checked = checked, onCheckedChange = null, enabled = enabled)
            Column(Modifier.padding(start = 12.dp)) {
                Text(installed.label, style = MaterialTheme.typography.bodyLarge)
                if (labels != 1) {
                    Text(installed.packageName, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }

    /** Redraws [node] after its pressed state flipped, through the refresh it was made with. */
    @JvmStatic
    fun refresh(node: InteractionObserverNode) {
        node.refresh()
    }
}
