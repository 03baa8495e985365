/* Version A's settings caption that StringContentLambda's kind 2 composes again (no file holds its body): content with text under it as its caption. */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CaptionViews {
    /** content, then text in the caption style under it. */
    @JvmStatic
    @Composable
    fun renderCaption(text: String, content: d90) {
        content.h(currentComposer, 0)
        Text(
            text, Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
