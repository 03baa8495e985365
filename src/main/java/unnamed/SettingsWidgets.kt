/*
 * Version B's settings widgets, which its settings pages (VpnSettingsPage) are made of: a switch
 * row, an action row and a section title (each drawn by version A's SettingsComponents: ToggleItem,
 * SettingsItem, SectionHeading), a value row and a choice row (SettingsComponents.PreferenceItem,
 * SelectionPicker), a selection row and a section card on material3, with the icons and the icon
 * tints (MaskColor) the pages name.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.NetworkCheck
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Radar
import androidx.compose.material.icons.filled.SettingsEthernet
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ToggleOn
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Http
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material.icons.filled.Router
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The tints of the settings rows' icons. */
enum class MaskColor(val color: Color) {
    MaskBlue(Color(0xFF1E88E5)), MaskBlueVariant(Color(0xFF3949AB)), MaskGreen(Color(0xFF43A047)),
    MaskGrey(Color(0xFF757575)), MaskOrange(Color(0xFFFB8C00)), MaskPink(Color(0xFFD81B60)), MaskPurple(Color(0xFF8E24AA)),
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
    @JvmField val toggle: ImageVector = Icons.Filled.ToggleOn
    @JvmField val page: ImageVector = Icons.Filled.Settings
    @JvmField val choice: ImageVector = Icons.Filled.Tune
    @JvmField val backup: ImageVector = Icons.Filled.Backup
    @JvmField val restore: ImageVector = Icons.Filled.Restore
    @JvmField val resourceManagement: ImageVector = Icons.Filled.Folder
    @JvmField val dns: ImageVector = Icons.Filled.Dns
    @JvmField val sniffer: ImageVector = Icons.Filled.Radar
    @JvmField val geodataMode: ImageVector = Icons.Filled.Public
    @JvmField val geodataLoader: ImageVector = Icons.Filled.Storage
    @JvmField val connectionTest: ImageVector = Icons.Filled.NetworkCheck
    @JvmField val autoSwitch: ImageVector = Icons.Filled.Autorenew
    @JvmField val other: ImageVector = Icons.Filled.SettingsEthernet
    @JvmField val geoIp: ImageVector = Icons.Filled.Language
    @JvmField val logLevel: ImageVector = Icons.Filled.BugReport
    // Version A's auto-switch rows' icons (AutoSwitchSettings).
    @JvmField val enabledIcon = gh1(Icons.Filled.Autorenew)
    @JvmField val restoreIcon = gh1(Icons.Filled.Restore)
    @JvmField val logIcon = gh1(Icons.Filled.History)
    @JvmField val groupIcon = gh1(Icons.Filled.Layers)
    @JvmField val regionIcon = gh1(Icons.Filled.Public)
}

object SettingsWidgets {
    /** A setting's switch (SettingsComponents.ToggleItem): the title, its summary, the icon; a tap hands the new value to onCheckedChange. */
    @JvmStatic
    @Composable
    fun SwitchRow(title: String, checked: Boolean, onCheckedChange: dx1, summary: String, icon: ImageVector, color: MaskColor) {
        SettingsComponents.ToggleItem(title, checked, ya1 { onCheckedChange.h(it) }, summary, gh1(icon), wb1.of(currentComposer), 0)
    }

    /** A row that runs onClick, with value under its title (SettingsComponents.SettingsItem). */
    @JvmStatic
    @Composable
    fun ActionRow(
        title: String, onClick: Function0<*>, value: String?, icon: ImageVector, enabled: Boolean = false,
        color: MaskColor = MaskColor.MaskBlue, trailing: Any? = null,
    ) {
        SettingsComponents.SettingsItem(title, na1 { onClick.invoke() }, value ?: "", gh1(icon), wb1.of(currentComposer), 0, 0)
    }

    /** A setting's value that is shown, not changed: the title, value, where it comes from (detail) (SettingsComponents.PreferenceItem). */
    @JvmStatic
    @Composable
    fun ValueRow(
        title: String, value: String, trailing: String? = null, modifier: Modifier? = null, icon: ImageVector, detail: String,
        color: MaskColor,
    ) {
        SettingsComponents.PreferenceItem(title, value, trailing ?: "", null, gh1(icon), detail, wb1.of(currentComposer), 0, 0)
    }

    /** One of options for a setting, selected marking the stored one; a pick hands its index to onSelect (SettingsComponents.SelectionPicker). */
    @JvmStatic
    @Composable
    fun ChoiceRow(title: String, options: List<*>, selected: Int, onSelect: dx1, summary: String?, icon: ImageVector, color: MaskColor) {
        SettingsComponents.SelectionPicker(title, options, selected, ya1 { onSelect.h(it) }, summary ?: "", gh1(icon), wb1.of(currentComposer), 0, 0)
    }

    /** A section's title (SettingsComponents.SectionHeading). */
    @JvmStatic
    @Composable
    fun SectionTitle(title: String) {
        SettingsComponents.SectionHeading(title, wb1.of(currentComposer), 0)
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
