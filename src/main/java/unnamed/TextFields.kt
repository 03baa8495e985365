// The text field pieces UiUtils' configuration page uses, under its names: TextInput (foundation's TextFieldState), the keyboard options (KeyboardSettings, KeyboardConfig) and input transformations (BaseTransformation, FilterTransformation over a CharFilter, TransformationChain).
package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.then
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** A text field's state (foundation's [TextFieldState], [field]); [getState] is its current text. */
class TextInput(@JvmField val field: TextFieldState) {
    /** The text at one moment. */
    class Value(@JvmField val text: CharSequence)

    fun getState(): Value = Value(field.text)
}

/** foundation's [KeyboardOptions] of a keyboard type and an IME action (their int values); [options] is it. */
class KeyboardSettings(keyboardType: Int, imeAction: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    @JvmField
    val options = KeyboardOptions(keyboardType = KeyboardType.entries().firstOrNull { it.hashCode() == keyboardType } ?: KeyboardType.Unspecified,
        imeAction = ImeAction.entries().firstOrNull { it.hashCode() == imeAction } ?: ImeAction.Unspecified)
}

private fun KeyboardType.Companion.entries() = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
    KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)

private fun ImeAction.Companion.entries() = listOf(ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search,
    ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)

/** foundation's [KeyboardActions]; [DEFAULT] takes no action. */
class KeyboardConfig private constructor(@JvmField val actions: KeyboardActions) {
    companion object {
        @JvmField
        val DEFAULT = KeyboardConfig(KeyboardActions.Default)
    }
}

/** An input transformation that keeps every edit (the start of a chain). */
class BaseTransformation private constructor() : InputTransformation {
    override fun TextFieldBuffer.transformInput() {}

    companion object {
        @JvmField
        val instance = BaseTransformation()
    }
}

/** An input transformation that undoes an edit leaving a character that [filter] (index, char) refuses. */
class FilterTransformation(private val filter: Function2<Any?, Any?, Any?>) : InputTransformation {
    override fun TextFieldBuffer.transformInput() {
        val text = asCharSequence()
        for (i in text.indices) {
            if (filter.invoke(i, text[i]) != true) {
                revertAllChanges()
                return
            }
        }
    }
}

/** [first] then [second]. */
class TransformationChain(first: InputTransformation, second: InputTransformation) : InputTransformation by first.then(second)

/** A character filter: kind 11 keeps digits (the update interval in hours). */
class CharFilter(private val kind: Int) : BinaryCallback {
    override fun invoke(index: Any?, char: Any?): Any = char is Char && (kind != 11 || char.isDigit())
}
