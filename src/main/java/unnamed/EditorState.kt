// The edit screen's configuration editor: a file profile's text (content), the same field the program's code editor state (MihomoCodeEditorState, editor) edits.
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd

class EditorState : c62 {
    /** The editor's text field. */
    class Content {
        @JvmField
        val field = TextFieldState()

        /** The text as it is now. */
        fun currentText(): String = field.text.toString()

        /** Replaces the whole text. */
        fun setText(text: String) = field.setTextAndPlaceCursorAtEnd(text)
    }

    @JvmField
    val content = Content()

    @JvmField
    val editor = MihomoCodeEditorState(content.field)
}
