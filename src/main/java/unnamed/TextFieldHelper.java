package unnamed;

import androidx.compose.runtime.Composer;

/** material3's OutlinedTextField over a TextFieldState under the name UiUtils calls it by (state, modifier, enabled, label, input transformation, keyboard options). */
public final class TextFieldHelper {
    private TextFieldHelper() {
    }

    public static void outlinedField(TextInput input, androidx.compose.ui.Modifier modifier, boolean enabled, Object readOnly, Object textStyle, Object label, Object placeholder,
            boolean isError, androidx.compose.foundation.text.input.InputTransformation transformation, KeyboardSettings keyboardSettings, KeyboardConfig keyboardActions,
            Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Composer composer, int changed, int changed1, int defaults) {
        UiUtilsComposablesKt.UiOutlinedField(input.field, modifier, enabled, label, transformation, keyboardSettings == null ? null : keyboardSettings.options, true,
                ComposeBuilder.of(composer).composer, 0);
    }
}
