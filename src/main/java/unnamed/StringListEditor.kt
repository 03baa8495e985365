/*
 * The settings page's list editor (a list row's editor), drawn through version A's string-list
 * editor body (StringListScreen), and that body's parts that no file of the tree holds: its text
 * field, its actions, their transition (ScopeAction) and its text callback (ValueCallback).
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.asterisk.zcc.ameta.R

/**
 * A list entry's editor over its stored lines: the lines (a tap picks one to edit), then version
 * A's StringListScreen: its field takes one or more lines, which its Add puts at the end (or in
 * place of the picked line) unless check refuses one, whose message its error line then shows
 * until the text changes; Delete drops the picked line. Save hands on the lines with what the field
 * still holds (checked the same; a refusal keeps the editor open), Cancel closes.
 */
@Composable
internal fun StringListEditor(entry: SettingsEntry.Lines, stored: List<*>, close: () -> Unit, save: (List<String>) -> Unit) {
    val context = LocalContext.current
    var lines by remember(entry) { mutableStateOf(stored.map { it.toString() }) }
    val text = remember(entry) { MutableFlag(mutableStateOf("")) }
    val picked = remember(entry) { mutableIntStateOf(-1) }
    var refusal by remember(entry) { mutableStateOf<Pair<String, String>?>(null) }
    // The text's lines, or null when check refuses one (its message is then kept for this text).
    val accepted = { typed: String ->
        val added = SettingsChecks.lines(typed)
        val message = added.firstNotNullOfOrNull(entry.check)
        if (message != null) refusal = typed to context.getString(message)
        if (message == null) added else null
    }
    val add = ActionCallback { typed -> accepted(typed as String)?.also { lines = lines + it } != null }
    val edit = ActionCallback { typed ->
        val index = picked.intValue
        accepted(typed as String)?.also { lines = lines.take(index) + it + lines.drop(index + 1) } != null
    }
    val remove = ActionCallback { index -> lines = lines.filterIndexed { i, _ -> i != index }; true }
    val typed = text.value as String
    val error = refusal?.takeIf { it.first.trim() == typed.trim() }?.second
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        lines.forEachIndexed { index, line ->
            val color = if (index == picked.intValue) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
            Text(line, Modifier.fillMaxWidth().clickable { picked.intValue = index; text.value = line }.padding(vertical = 8.dp), color = color)
        }
        StringListScreen(
            true, error, stringResource(entry.title), text, KeyboardOptions.Default, spring<Float>(), lines, lines.size,
            add, edit, remove, LocalFocusManager.current, picked,
        ).invoke(this, GroupComposer.of(currentComposer), 0)
        Row(Modifier.align(Alignment.End)) {
            TextButton(onClick = close) { Text(stringResource(android.R.string.cancel)) }
            TextButton(onClick = {
                val pending = if (typed.isBlank()) emptyList() else accepted(typed)
                if (pending != null) save(lines + pending)
            }) { Text(stringResource(R.string.settings_save)) }
        }
    }
}

/**
 * Version A's string-list field (ToggleKt.toggle): the text, titled title, taking the row's free
 * width; isError marks it refused.
 */
@Composable
fun StringListField(enabled: Boolean, title: String, text: String, onValueChange: ActionCallback, isError: Boolean, options: KeyboardOptions) {
    val weight = LayoutScopeModifiers.weight(1f, true)
    OutlinedTextField(
        value = text, onValueChange = { onValueChange.writeTo(it) }, modifier = weight, enabled = enabled,
        label = { Text(title) }, isError = isError, keyboardOptions = options,
    )
}

/**
 * The string-list body's actions (StringListContent), shown while it is enabled: Add puts the
 * field's text in (onSelect), or in place of the picked line (onEdit) while one is picked; Delete
 * drops the picked line (onRemove); the field's title is its own. Each callback answers whether it took the change; then the
 * field is emptied, nothing is picked and the focus leaves the field.
 */
@Composable
fun StringListActions(content: StringListContent, enabled: Boolean) {
    if (!enabled) return
    val index = content.selection.intValue
    val picked = index in 0 until content.count
    val done = { taken: Any? ->
        if (taken == true) {
            content.valueState.value = ""
            content.selection.intValue = -1
            content.editor.clearFocus()
        }
    }
    Column(horizontalAlignment = Alignment.End) {
        val typed = (content.valueState.value as String).trim()
        // A refused text (the error line shows) or one that is a line already is not put in again.
        val takes = typed.isNotEmpty() && content.error == null && (picked || typed !in content.entries)
        TextButton(enabled = takes, onClick = {
            if (takes) done(if (picked) content.onEdit.writeTo(typed) else content.onSelect.writeTo(typed))
        }) { Text(stringResource(if (picked) R.string.profiles_edit else R.string.settings_resource_files_add)) }
        if (picked) {
            TextButton(onClick = { done(content.onRemove.writeTo(index)) }) {
                Text(stringResource(R.string.settings_resource_files_delete))
            }
        }
    }
}

/** The string-list body's error line (SelectionLambda kind 7): the refusal message, as the page's other editors show one. */
@Composable
fun StringListError(message: String?) {
    RefusalMessage(message ?: "")
}

/**
 * Version A's text callback (kind 20, the kind the string-list body makes): the field's new text
 * goes into state.
 */
class ValueCallback(private val state: MutableFlag, private val kind: Int) : ActionCallback {
    override fun writeTo(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}

/**
 * Version A's transition lambda (kind 13, the kind the string-list body makes): the actions fade in
 * and out with spec.
 */
class ScopeAction(private val kind: Int, private val spec: FiniteAnimationSpec<Float>) :
    (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform = fadeIn(spec) togetherWith fadeOut(spec)
}
