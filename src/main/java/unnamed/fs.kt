package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.asterisk.zcc.ameta.R

/**
 * Version A's content lambda fs, whose kind picks the body. Kind 3 is the script editor's debug
 * button content (SettingsSheetContent): a small progress indicator while the debug run is on
 * (state, its running flag), else the Debug label.
 */
class fs(private val state: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    init {
        check(kind == 3) { "fs kind $kind" }
    }

    private val content: @Composable () -> Unit = {
        if ((state as State<*>).value == true) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        else Text(stringResource(R.string.mihomo_override_script_debug), style = MaterialTheme.typography.labelSmall, maxLines = 1)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/** material3's IconButton with its default colors, interaction source and shape; version A's ys4.j hands on to it. */
@Composable
fun ActionIconButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable () -> Unit) =
    IconButton(onClick, modifier, enabled, content = content)
