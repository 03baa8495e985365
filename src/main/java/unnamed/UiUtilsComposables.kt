// The real material3/foundation/activity composables that UiUtils' wrappers (SceneKt, ScaffoldKt, TextKt, ButtonsKt, TextFieldHelper, CoroutineBuilders, PlatformUi, CompositionLocals, SelectorKt, SettingsItems) hand on to, with the decompiled code's lambdas (Kotlin Function2/Function3 taking the composer) as their slots.
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

/** Runs a decompiled composable slot (a Function2 of the composer and $changed) here. */
@Suppress("UNCHECKED_CAST")
@Composable
fun UiSlot(slot: Any?) {
    (slot as? Function2<Composer, Int, Any?>)?.invoke(currentComposer, 0)
}

/** A slot with a receiver scope (Function3 of scope, composer and $changed), or a plain slot. */
@Suppress("UNCHECKED_CAST")
@Composable
fun UiScopedSlot(scope: Any, slot: Any?) {
    if (UiSlots.scoped(slot)) {
        UiSlots.invoke(slot, scope, currentComposer)
    } else {
        UiSlot(slot)
    }
}

private fun slotOf(slot: Any?): (@Composable () -> Unit)? = slot?.let { { UiSlot(it) } }

private fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

/** material3's AlertDialog. */
@Composable
fun UiAlertDialog(onDismiss: Function0<*>, confirm: Any?, modifier: Modifier?, dismiss: Any?, icon: Any?, title: Any?, text: Any?) {
    AlertDialog(onDismissRequest = { onDismiss.invoke() }, confirmButton = { UiSlot(confirm) }, modifier = modifier ?: Modifier,
        dismissButton = slotOf(dismiss), icon = slotOf(icon), title = slotOf(title), text = text?.let { { Column { UiSlot(it) } } })
}

/** material3's Scaffold: the top bar and the content, which gets the inner padding. */
@Suppress("UNCHECKED_CAST")
@Composable
fun UiScaffold(modifier: Modifier?, topBar: Any?, content: Any?) {
    Scaffold(modifier = modifier ?: Modifier, topBar = { UiSlot(topBar) }) { padding ->
        if (UiSlots.scoped(content)) {
            UiSlots.invoke(content, ContentPadding(padding), currentComposer)
        } else {
            UiSlot(content)
        }
    }
}

/** material3's Text in a colour (0: the style's) and style (null: the local one). */
@Composable
fun UiText(text: String, modifier: Modifier?, color: Long, style: TextStyle?) {
    if (style != null) {
        Text(text, modifier ?: Modifier, color = color(color), style = style)
    } else {
        Text(text, modifier ?: Modifier, color = color(color))
    }
}

/** material3's Surface. */
@Composable
fun UiSurface(modifier: Modifier?, shape: Shape?, color: Long, content: Any?) {
    if (shape != null) {
        Surface(modifier ?: Modifier, shape = shape, color = color(color)) { UiSlot(content) }
    } else {
        Surface(modifier ?: Modifier, color = color(color)) { UiSlot(content) }
    }
}

/** material3's TextButton; content runs in its row. */
@Composable
fun UiTextButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, content: Any?) {
    TextButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = enabled) { UiScopedSlot(this, content) }
}

/** material3's OutlinedTextField over a TextFieldState, one line when singleLine. */
@Composable
fun UiOutlinedField(state: TextFieldState, modifier: Modifier?, enabled: Boolean, label: Any?, inputTransformation: InputTransformation?,
                    keyboardOptions: KeyboardOptions?, singleLine: Boolean) {
    OutlinedTextField(state, modifier ?: Modifier, enabled = enabled, label = label?.let { { UiSlot(it) } },
        inputTransformation = inputTransformation, keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        lineLimits = if (singleLine) TextFieldLineLimits.SingleLine else TextFieldLineLimits.Default)
}

/** compose-animation's AnimatedVisibility in a column. */
@Composable
fun UiAnimatedVisibility(scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, content: Any?) {
    with(scope) {
        // The content's parts stack in a column, as the column the visibility sits in would lay them out.
        if (enter != null && exit != null) {
            AnimatedVisibility(visible, modifier ?: Modifier, enter, exit) { val shown = this; Column { UiScopedSlot(shown as AnimatedVisibilityScope, content) } }
        } else {
            AnimatedVisibility(visible, modifier ?: Modifier) { val shown = this; Column { UiScopedSlot(shown as AnimatedVisibilityScope, content) } }
        }
    }
}

/** activity-compose's BackHandler. */
@Composable
fun UiBackHandler(enabled: Boolean, onBack: Function0<*>) {
    BackHandler(enabled) { onBack.invoke() }
}

/** CompositionLocalProvider of values around content. */
@Composable
fun UiProvide(values: Array<ProvidedValue<*>>, content: Any?) {
    CompositionLocalProvider(*values) { UiSlot(content) }
}

/** A list row with a title, an optional icon and an optional supporting text. */
@Composable
fun UiInfoItem(title: String, summary: String?, icon: ImageVector?, modifier: Modifier?) {
    ListItem(headlineContent = { Text(title) }, modifier = modifier ?: Modifier,
        supportingContent = summary?.let { { Text(it) } }, leadingContent = icon?.let { { Icon(it, null) } })
}

/** A list row showing the selected option under its title; a tap opens a menu of the options, a pick calls onSelected with its index. */
@Composable
fun UiDropdown(title: String, icon: ImageVector?, options: List<*>, selectedIndex: Int, onSelected: Function1<Any?, *>, modifier: Modifier?) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier ?: Modifier) {
        ListItem(headlineContent = { Text(title) }, modifier = Modifier.fillMaxWidth().clickable { expanded = true },
            supportingContent = { Text(options.getOrNull(selectedIndex)?.toString().orEmpty()) },
            leadingContent = icon?.let { { Icon(it, null) } })
        DropdownMenu(expanded, { expanded = false }) {
            options.forEachIndexed { index, option ->
                DropdownMenuItem(text = { Text(option.toString()) }, onClick = {
                    expanded = false
                    onSelected.invoke(index)
                })
            }
        }
    }
}

/** A column of content (the configuration dialog's body). */
@Composable
fun UiColumn(modifier: Modifier?, content: Any?) {
    Column(modifier ?: Modifier) { UiScopedSlot(this, content) }
}

/** A plain text button with a label. */
@Composable
fun UiLabelButton(label: String, onClick: Function0<*>, enabled: Boolean) {
    TextButton(onClick = { onClick.invoke() }, enabled = enabled) { Text(label) }
}

/** The text slot of a dialog: its lines, one text each, blank ones left out. */
@Composable
fun UiLines(lines: List<String?>) {
    Column { lines.filter { !it.isNullOrBlank() }.forEach { Text(it!!) } }
}


/** material3's Text of a string resource. */
@Composable
fun UiTextRes(id: Int) {
    Text(androidx.compose.ui.res.stringResource(id))
}

/** foundation's rememberTextFieldState(initial). */
@Composable
fun UiRememberTextField(initial: String): TextFieldState = androidx.compose.foundation.text.input.rememberTextFieldState(initial)

/** foundation's Box of content. */
@Composable
fun UiBox(modifier: Modifier?, content: Any?) {
    Box(modifier ?: Modifier) { UiScopedSlot(this, content) }
}

/** compose-animation's expandVertically() with its defaults. */
fun uiExpandIn(): EnterTransition = androidx.compose.animation.expandVertically()

/** compose-animation's shrinkVertically() with its defaults. */
fun uiShrinkOut(): ExitTransition = androidx.compose.animation.shrinkVertically()

/** A sync's progress in a dialog: the stage, the detail, a bar (the progress, or running without one) and its label. */
@Composable
fun UiSyncProgress(stage: String, detail: String?, progress: Float?, label: String?) {
    Column {
        Text(stage)
        if (!detail.isNullOrBlank()) Text(detail)
        if (progress != null) {
            androidx.compose.material3.LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
        } else {
            androidx.compose.material3.LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        if (!label.isNullOrBlank()) Text(label)
    }
}

/** A dialog's text limited to a width in dp. */
@Composable
fun UiWidthText(text: String, width: Float) {
    Text(text, Modifier.widthIn(max = width.dp))
}

/** A row of a label and material3's Switch. */
@Composable
fun UiSwitchRow(label: String, checked: Boolean, onChange: Function1<Any?, *>, enabled: Boolean) {
    androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth(), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        androidx.compose.material3.Switch(checked, { onChange.invoke(it) }, enabled = enabled)
    }
}

/** The configuration page's advanced button label: the title and an arrow pointing the way it opens. */
@Composable
fun UiExpandLabel(label: String, expanded: Boolean) {
    Text(label)
    Icon(if (expanded) androidx.compose.material.icons.Icons.Filled.KeyboardArrowUp else androidx.compose.material.icons.Icons.Filled.KeyboardArrowDown, null)
}

/** The configuration editor: material3's OutlinedTextField over the editor's text, labelled; read only while readOnly. */
@Composable
fun UiEditor(label: String, field: TextFieldState, modifier: Modifier?, readOnly: Boolean) {
    OutlinedTextField(field, modifier ?: Modifier, readOnly = readOnly, label = { Text(label) })
}

/** material3's Button in a shape and container colour (0: the theme's), content in its row. */
@Composable
fun UiButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?, color: Long, content: Any?) {
    androidx.compose.material3.Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = enabled,
        shape = shape ?: androidx.compose.material3.ButtonDefaults.shape,
        colors = if (color == 0L) androidx.compose.material3.ButtonDefaults.buttonColors() else androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = Color(color.toULong()),
            contentColor = androidx.compose.material3.contentColorFor(Color(color.toULong())))) {
        UiSlot(content)
    }
}
