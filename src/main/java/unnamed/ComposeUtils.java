package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/** Version A's number field helpers: the number keyboard's {@code KeyboardOptions} (SettingsPageKt.numberKeyboard) and the settings page's number field (SettingsPageKt.NumberField, a material3 OutlinedTextField). */
public final class ComposeUtils {
    private ComposeUtils() {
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
