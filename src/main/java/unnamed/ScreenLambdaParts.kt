// The composables that version A's dialog and top-bar lambdas (ComposeScreenLambda and its short-named lambdas) draw, over material3.
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

object ScreenLambdaParts {
    /** A dialog's confirm button (version A's JobUtils.showAlertDialog): the icon before the text; a tap runs onClick. */
    @JvmStatic
    @Composable
    fun confirmButton(text: String, icon: gh1, onClick: () -> Any?, modifier: Modifier? = null, enabled: Boolean = true, colors: Any? = null) {
        TextButton({ onClick() }, modifier ?: Modifier, enabled) {
            Icon(icon.vector, null, Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text(text)
        }
    }

    /** `AnimatedContent(target, modifier, transitionSpec, contentAlignment, label, contentKey, content)` over version A's lambdas (JobUtils.b). */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun animatedContent(target: Any?, modifier: Modifier? = null, transitionSpec: Any?, contentAlignment: Alignment = Alignment.TopStart, label: String = "AnimatedContent",
            contentKey: Any? = null, content: Any) {
        val spec = transitionSpec as (AnimatedContentTransitionScope<Any?>.() -> ContentTransform)
        val key = contentKey as ((Any?) -> Any?)? ?: { it }
        val body = content as kotlin.jvm.functions.Function4<AnimatedContentScope, Any?, androidx.compose.runtime.Composer, Int, Unit>
        AnimatedContent(target, modifier ?: Modifier, spec, contentAlignment, label, key) { shown -> body.invoke(this, shown, currentComposer, 0) }
    }

    /** A titled section of a dialog's text (version A's StreamUtils.section): the title (in the error colour when error), then the text. */
    @JvmStatic
    @Composable
    fun section(title: String, text: String, modifier: Modifier? = null, error: Boolean = false) {
        Column(modifier ?: Modifier) {
            Text(title, style = MaterialTheme.typography.titleSmall, color = if (error) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
            Text(text, style = MaterialTheme.typography.bodySmall, fontFamily = FontFamily.Monospace)
        }
    }

    /**
     * A script run's shown text (xj kind 1), in a monospaced font; a long one scrolls within 320 dp,
     * so the run's error and summary above it keep the rest of the dialog.
     */
    @JvmStatic
    @Composable
    fun runText(text: String) {
        Text(text, Modifier.fillMaxWidth().heightIn(max = 320.dp).verticalScroll(rememberScrollState()), style = MaterialTheme.typography.bodySmall, fontFamily = FontFamily.Monospace)
    }

    /** A top bar's title (iw1 kind 5): the text, with the screen's value under it when it is a text. */
    @JvmStatic
    @Composable
    fun title(text: String, screen: Settings3?) {
        Column {
            Text(text, maxLines = 1)
            (screen?.value as? String)?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1) }
        }
    }

    /** A top bar's back button (v kind 9): a tap drops the last entry of the back stack that stack holds. */
    @JvmStatic
    @Composable
    fun back(stack: ContentStyle) {
        IconButton({ if (stack.records.isNotEmpty()) stack.records.removeAt(stack.records.size - 1) }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
        }
    }

    /** A search field's clear button (qd0 kind 1): a tap empties the query that query holds and hands the empty text to clear. */
    @JvmStatic
    @Composable
    fun clearButton(clear: StreamAction, query: MutableState<Any?>) {
        IconButton({ query.value = ""; clear.writeTo("") }) { Icon(Icons.Filled.Close, null) }
    }

    /**
     * Version A's search field (e25.SearchField): value with a search icon and the placeholder;
     * while it holds text, the clear content (described by clearLabel) at its end.
     */
    @JvmStatic
    @Composable
    fun searchField(value: String, onValueChange: ya1, placeholder: String, clearLabel: String, modifier: Modifier? = null, clear: Any) {
        @Suppress("UNCHECKED_CAST")
        val clearContent = clear as kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit>
        OutlinedTextField(
            value, { onValueChange.k(it) }, (modifier ?: Modifier).fillMaxWidth(),
            placeholder = { Text(placeholder) }, leadingIcon = { Icon(Icons.Filled.Search, null) },
            trailingIcon = if (value.isEmpty()) null else { { Row(Modifier.semantics { contentDescription = clearLabel }) { clearContent.invoke(currentComposer, 0) } } },
            singleLine = true,
        )
    }
}
