package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Version A's holder of androidx's Spacer, the composition's window insets and material3's
 * snackbar host.
 */
public final class t42 {
    private t42() {
    }

    /** {@code Spacer(modifier)}: empty space sized by its modifier. */
    public static void l(pa0 composer, jk2 modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** {@code WindowInsetsHolder.current()}: the insets of the window this composition shows in. */
    public static w05 p(pa0 composer) {
        return w05.of(WindowInsetsHolder.Companion.current(composer, 0));
    }

    /**
     * {@code SnackbarHost(hostState)}: shows the host's current snackbar with material3's default
     * snackbar content ({@link sz3#m}), fading between snackbars.
     */
    @SuppressWarnings("unchecked")
    public static void c(ud2 hostState, pa0 composer, int changed) {
        SnackbarHostKt.SnackbarHost(hostState.state, Modifier.Companion,
                (Function3) SnackbarCalls.defaultSnackbar, composer, changed, 0);
    }

    /** Version A's outlined text field ({@link TextFieldHelper#outlinedField}). */
    public static void e(TextInput input, jk2 modifier, boolean enabled, Object readOnly, Object textStyle, Object label, Object placeholder, boolean isError,
            androidx.compose.foundation.text.input.InputTransformation transformation, KeyboardSettings keyboardSettings, gj4 keyboardActions, Object leadingIcon,
            Object trailingIcon, Object prefix, Object suffix, pa0 composer, int changed, int changed1, int defaults) {
        TextFieldHelper.outlinedField(input, modifier, enabled, readOnly, textStyle, label, placeholder, isError, transformation, keyboardSettings, keyboardActions.config,
                leadingIcon, trailingIcon, prefix, suffix, composer, changed, changed1, defaults);
    }
}
