package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;

/**
 * The state of a code editor (the override script's and the profile's): the text being edited,
 * held by a plain text field's TextFieldState since no code editor library is served.
 */
public final class MihomoCodeEditorState {
    public final TextFieldState field;

    public MihomoCodeEditorState(TextFieldState field) {
        this.field = field;
    }

    /** The editor's current text. */
    public String text() {
        return field.getText().toString();
    }
}
