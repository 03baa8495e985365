/*
 * Version B's settings widgets, which its settings pages (VpnSettingsPage) are made of, on
 * material3: a switch row, an action row, a selection row, a section title and a section card,
 * with the icons and the icon tints (MaskColor) the pages name.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Http
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material.icons.filled.Router
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** The tints of the settings rows' icons. */
enum class MaskColor(val color: Color) {
    MaskBlue(Color(0xFF1E88E5)), MaskBlueVariant(Color(0xFF3949AB)), MaskGreen(Color(0xFF43A047)),
    MaskGrey(Color(0xFF757575)), MaskOrange(Color(0xFFFB8C00)), MaskPink(Color(0xFFD81B60)),
    MaskRed(Color(0xFFE53935)), MaskYellow(Color(0xFFFDD835)),
}

/** The settings rows' icons. */
object SettingsIcons {
    @JvmField val startOnBoot: ImageVector = Icons.Filled.PowerSettingsNew
    @JvmField val trafficStats: ImageVector = Icons.Filled.Speed
    @JvmField val bypassPrivateAddresses: ImageVector = Icons.Filled.Home
    @JvmField val appendHttpProxy: ImageVector = Icons.Filled.Http
    @JvmField val hevTun: ImageVector = Icons.Filled.SwapHoriz
    @JvmField val tun: ImageVector = Icons.Filled.Router
    @JvmField val apps: ImageVector = Icons.Filled.Apps
}

object SettingsWidgets {
    /** A setting's switch: the title, its summary, the icon in color; a tap hands the new value to onCheckedChange. */
    @JvmStatic
    @Composable
    fun SwitchRow(title: String, checked: Boolean, onCheckedChange: dx1, summary: String, icon: ImageVector, color: MaskColor) {
        ListItem(
            headlineContent = { Text(title) },
            supportingContent = { Text(summary) },
            leadingContent = { Icon(icon, null, tint = color.color) },
            trailingContent = { Switch(checked = checked, onCheckedChange = null) },
            modifier = Modifier.toggleable(checked, role = Role.Switch) { onCheckedChange.h(it) },
        )
    }

    /** A row that runs onClick, with value under its title. */
    @JvmStatic
    @Composable
    fun ActionRow(
        title: String, onClick: sw1, value: String?, icon: ImageVector, enabled: Boolean = false,
        color: MaskColor = MaskColor.MaskBlue, trailing: Any? = null,
    ) {
        ListItem(
            headlineContent = { Text(title) },
            supportingContent = value?.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
            leadingContent = { Icon(icon, null, tint = color.color) },
            modifier = Modifier.clickable { onClick.a() },
        )
    }

    /** A section's title. */
    @JvmStatic
    @Composable
    fun SectionTitle(title: String) {
        Text(
            title,
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
        )
    }

    /** A section's rows on a card (content is a composable of the card's column). */
    @JvmStatic
    @Composable
    fun SectionCard(modifier: Modifier? = null, elevation: Float = 0f, content: Function3<Any?, Composer, Int, Any?>) {
        Card(modifier ?: Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { content.invoke(this as ColumnScope, currentComposer, 6) }
    }
}

object SelectionRows {
    /** A row titled title that runs onClick (a page the section opens). */
    @JvmStatic
    @Composable
    fun SelectionRow(title: String, onClick: sw1) {
        SettingsWidgets.ActionRow(title, onClick, null, SettingsIcons.apps)
    }
}
