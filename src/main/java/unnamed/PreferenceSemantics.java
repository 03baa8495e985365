/*
 * Run on a semantics receiver, this writes the row's value, followed by its trailing text when
 * there is one, as the row's state description.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/** A preference row's semantics: its value (and trailing text) as the row's state description. */
public final class PreferenceSemantics implements ya1 {
    private final String title;
    private final String value;
    private final String text;

    public PreferenceSemantics(String title, String value, String text) {
        this.title = title;
        this.value = value;
        this.text = text;
    }

    @Override
    public Object k(Object receiver) {
        // A null or blank text leaves just the value, and a null value reads as "null"; for
        // example, value "5" with text "min" gives "5 min".
        String state = text == null || text.isBlank() ? String.valueOf(value) : value + " " + text;
        SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) receiver, state);
        return Unit.INSTANCE;
    }
}
