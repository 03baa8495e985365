package unnamed;

import androidx.compose.material3.MaterialTheme;

/** Version A's name for material3's {@code MaterialTheme} accessors: its colours ({@link #t}) and type scale ({@link #A}). */
public final class k42 {
    private k42() {
    }

    /** {@code MaterialTheme.colorScheme}, in the form version A's code reads it. */
    public static j42.Colors t(pa0 composer) {
        return new j42.Colors(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
    }

    /** {@code MaterialTheme.typography}, in the form version A's code reads it. */
    public static j42.Type A(pa0 composer) {
        return new j42.Type(MaterialTheme.INSTANCE.getTypography(composer, 0));
    }

    /** Version A's configuration editor: material3's OutlinedTextField over the editor's text, labelled, read only while a save runs. */
    public static void l(String label, c62 editor, jk2 modifier, boolean readOnly, pa0 composer, int changed) {
        UiUtilsComposablesKt.UiEditor(label, ((EditorState) editor).content.field, modifier, readOnly, composer, 0);
    }
}
