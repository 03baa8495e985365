package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/** Version A's number field helpers: the number keyboard's {@code KeyboardOptions} (SettingsPageKt.numberKeyboard) and the settings page's number field (SettingsPageKt.NumberField, a material3 OutlinedTextField). */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** {@code rememberComposableLambda(key, true, block)}: block (a function of the composer) as a remembered composable lambda. */
    public static androidx.compose.runtime.internal.ComposableLambda remember(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** foundation's {@code background(color, shape)} (colour packed). */
    public static UiModifier background(UiModifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return MonitorCalls.background(modifier, color, shape);
    }

    /** A connection's card (MonitorCalls.selectableCard): clickable, outlined while selected; outlined is unused. */
    public static void selectableCard(int changed, int defaults, long containerColor, long contentColor, Object content, Composer composer,
            FloatProvider onClick, UiModifier modifier, boolean selected, boolean outlined) {
        MonitorCalls.selectableCard(onClick, modifier, selected, containerColor, (kotlin.jvm.functions.Function3) content, composer, 0);
    }

    /** {@code KeyboardOptions(keyboardType = KeyboardType.Number)}. */
    public static KeyboardOptions numberKeyboard() {
        return SettingsPageKt.numberKeyboard();
    }

    /** The field with label and its error (null for none) under it; each change, put through filter, goes to onChange. */
    public static void numberField(String value, ya1 onChange, String label, String error, Object placeholder, KeyboardOptions keyboard, Function1 filter,
            Composer composer, int changed, int defaults) {
        SettingsPageKt.NumberField(value, onChange, label, error, keyboard, filter, composer, 0);
    }
}
