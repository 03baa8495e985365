// Version B's connections screen: The composables the program's Java helpers (ComposeUtils, UserChecks) hand on to for the connections screen.
@file:JvmName("MonitorCalls")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.unit.dp

fun background(modifier: UiModifier, color: Long, shape: Shape): UiModifier = UiModifier.of(modifier.background(monitorColor(color), shape))

/** A connection's card: material3's clickable Card in [containerColor], outlined in the theme's primary colour while [selected]. */
@Composable
fun selectableCard(onClick: FloatProvider, modifier: UiModifier, selected: Boolean, containerColor: Long, content: Function3<*, *, *, *>) {
    Card(
        { onClick.invoke() }, modifier, colors = CardDefaults.cardColors(containerColor = monitorColor(containerColor)),
        border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null, content = columnSlot(content),
    )
}

/** material3's FilterChip with a text label. */
@Composable
fun filterChip(selected: Boolean, onClick: FloatProvider, label: String, modifier: UiModifier? = null, enabled: Boolean = true, leadingIcon: Function2<*, *, *>? = null) {
    FilterChip(selected, { onClick.invoke() }, { Text(label) }, modifier ?: Modifier, enabled, slot(leadingIcon))
}
