package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Notes
import androidx.compose.material.icons.filled.Code
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import org.asterisk.zcc.ameta.R

/**
 * Version A's name for androidx's padding modifiers (foundation-layout's `PaddingKt`), in dp. A
 * `mask` marks the paddings left at their default (zero), one bit per padding in order. [q] is
 * the script editor's save button content, [s] and [t] the script debug dialog's chip icons.
 */
object ls4 {
    private fun given(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp(0f) else Dp(value)

    /** `padding(horizontal, vertical)`. */
    @JvmStatic
    fun J(modifier: jk2, horizontal: Float, vertical: Float): jk2 =
        jk2.of(modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical)))

    /** `padding(horizontal, vertical)` with defaults. */
    @JvmStatic
    fun K(modifier: jk2, horizontal: Float, vertical: Float, mask: Int): jk2 =
        jk2.of(modifier.padding(horizontal = given(horizontal, mask, 1), vertical = given(vertical, mask, 2)))

    /** `padding(start, top, end, bottom)`. */
    @JvmStatic
    fun L(modifier: jk2, start: Float, top: Float, end: Float, bottom: Float): jk2 =
        jk2.of(modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom)))

    /** `padding(start, top, end, bottom)` with defaults. */
    @JvmStatic
    fun M(modifier: jk2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): jk2 =
        jk2.of(
            modifier.padding(
                start = given(start, mask, 1),
                top = given(top, mask, 2),
                end = given(end, mask, 4),
                bottom = given(bottom, mask, 8),
            )
        )

    /** `padding(all)`: the same padding on every side. */
    @JvmStatic
    fun padding(modifier: jk2, all: Float): jk2 = jk2.of(modifier.padding(Dp(all)))

    /** `modifier.padding(all.dp)`, under the name version A's dashboard calls it. */
    @JvmStatic
    fun I(modifier: jk2, all: Float): jk2 = padding(modifier, all)

    /** The script debug dialog's logs chip icon. */
    @JvmField
    val s: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.Notes, null, Modifier.size(18.dp)) }

    /** The script debug dialog's output chip icon. */
    @JvmField
    val t: @Composable () -> Unit = { Icon(Icons.Filled.Code, null, Modifier.size(18.dp)) }

    /** The script editor's save button content (SettingsSheetContent): the Save label. */
    @JvmField
    val q: @Composable () -> Unit = { Text(stringResource(R.string.mihomo_override_script_save), style = MaterialTheme.typography.labelSmall, maxLines = 1) }

    /** `padding(paddingValues)` (version A's configuration body). */
    @JvmStatic
    fun H(modifier: jk2, padding: PaddingValues): jk2 = jk2.of(modifier.padding(padding))
}
