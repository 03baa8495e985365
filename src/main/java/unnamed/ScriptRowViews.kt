package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.asterisk.zcc.ameta.R

/** The row of one override script that ContentRowFunction renders on the scripts page. */
object ScriptRowViews {
    /**
     * The script's name, the number of profiles that use it and its source URL; a tap opens it
     * (onEdit), Update downloads it again from its URL (onUpdate, shown when it has one) and
     * Delete asks to delete it (onDelete).
     */
    @JvmStatic
    @Composable
    fun renderRow(script: OverrideScript, profiles: Int, onEdit: () -> Any?, onUpdate: () -> Any?, onDelete: () -> Any?) {
        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onEdit() }) {
            Column(Modifier.padding(12.dp)) {
                Text(script.name, style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.mihomo_override_script_profiles).replace("{count}", profiles.toString()),
                    style = MaterialTheme.typography.bodySmall)
                if (script.sourceUrl != null) Text(script.sourceUrl, style = MaterialTheme.typography.bodySmall)
                Row {
                    if (script.sourceUrl != null) {
                        TextButton(onClick = { onUpdate() }) { Text(stringResource(R.string.mihomo_override_script_update)) }
                    }
                    TextButton(onClick = { onDelete() }) { Text(stringResource(R.string.mihomo_override_script_delete)) }
                }
            }
        }
    }
}
