/*
 * The Compose and material3 calls of version A's settings components (SettingsComponents,
 * ItemListContent) under the short names they use, each handing on to the real library: el3 a
 * Role, y10 CardColors, yo3 CircleShape, v9 DropdownMenu (dropdownMenu), p91 FontWeight,
 * ListItems DropdownMenuItem, and the clickable modifier and card colours q42.k and de3.n take;
 * and the small composables their content lambdas draw (arrow, switch, chevron, texts), and the
 * column a settings dialog's content is in.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Version A's name for androidx's [Role], by its number (0 Button, 2 Switch, 3 RadioButton, 6 DropdownList). */
class el3(kind: Int) {
    val role: Role = roleOf(kind) ?: Role.DropdownList

    companion object {
        /** The Role numbered kind (0 Button to 6 DropdownList), or null for any other number. */
        @JvmStatic
        fun roleOf(kind: Int): Role? = when (kind) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            else -> null
        }
    }
}

/** Version A's name for material3's [CardColors]: the colours it holds. */
class y10(@JvmField val colors: CardColors)

/** Version A's name for foundation's shapes: [a] is `CircleShape`. */
object yo3 {
    @JvmField
    val a: Shape = CircleShape
}

/** Version A's name for font weights: [j] is `FontWeight.SemiBold`. */
object p91 {
    @JvmField
    val j: FontWeight = FontWeight.SemiBold
}

/** `DropdownMenu(expanded, onDismissRequest, modifier) { content }` (v9.a). */
@Composable
fun dropdownMenu(expanded: Boolean, onDismiss: na1, modifier: jk2?, content: d90) {
    DropdownMenu(expanded, { onDismiss.a() }, modifier ?: Modifier) { content.invoke(this, currentComposer, 6) }
}

/** The descriptive name of material3's `DropdownMenuItem`, which the settings' option lists are made of. */
object ListItems {
    /** `DropdownMenuItem(text, onClick, leadingIcon = leading, trailingIcon = trailing)`; the other arguments stay at their defaults. */
    @JvmStatic
    @Composable
    fun ListItem(
        text: d90, onClick: () -> Any?, modifier: jk2? = null, leading: d90? = null, trailing: d90? = null, enabled: Boolean = true,
        colors: Any? = null, contentPadding: Any? = null,
    ) {
        DropdownMenuItem(
            text = { text.invoke(currentComposer, 0) },
            onClick = { onClick() },
            modifier = modifier ?: Modifier,
            leadingIcon = leading?.let { { it.invoke(currentComposer, 0) } },
            trailingIcon = trailing?.let { { it.invoke(currentComposer, 0) } },
            enabled = enabled,
        )
    }
}

/** `clickable(enabled, onClickLabel, role, onClick)` (q42.k). */
fun clickable(modifier: jk2, enabled: Boolean, onClickLabel: String?, role: el3?, onClick: na1): jk2 =
    jk2.of(modifier.clickable(enabled, onClickLabel, role?.role) { onClick.a() })

/** `CardDefaults.cardColors(containerColor)` from a packed colour (de3.n). */
@Composable
fun cardColors(containerColor: Long): y10 = y10(CardDefaults.cardColors(containerColor = Color(containerColor.toULong())))

/** A list picker's trailing mark: the arrow that says whether its options are open. */
@Composable
fun pickerArrow(expanded: Boolean) {
    Icon(if (expanded) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown, null)
}

/** A choice row's switch: checked is the value, a tap hands the new one to onChange (when enabled). */
@Composable
fun choiceSwitch(checked: Boolean, onChange: ya1, enabled: Boolean) {
    Switch(checked = checked, onCheckedChange = { onChange.k(it) }, enabled = enabled)
}

/** A preference row's trailing text, when there is one. */
@Composable
fun trailingText(text: String?) {
    if (!text.isNullOrBlank()) Text(text, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
}

/** A section row's trailing mark: the chevron of a page it opens. */
@Composable
fun sectionChevron() {
    Icon(Icons.Filled.ChevronRight, null)
}

/** An option's text in a list picker, in the primary colour when it is the selected one. */
@Composable
fun optionLabel(text: String, selected: Boolean) {
    Text(text, color = if (selected) MaterialTheme.colorScheme.primary else Color.Unspecified)
}

/** A settings dialog's content (CoroutineBuildersKt.contentContainer): content, a ColumnScope lambda, in a column, its items 8dp apart. */
@Composable
fun dialogContent(modifier: jk2?, content: ComposableLambda) {
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) { content.invoke(this, currentComposer, 0) }
}

/** A menu item's text: the string id. */
@Composable
fun menuItemText(id: Int) {
    Text(stringResource(id))
}

/** A menu item's leading icon. */
@Composable
fun menuItemIcon(icon: androidx.compose.ui.graphics.vector.ImageVector) {
    Icon(icon, null)
}
