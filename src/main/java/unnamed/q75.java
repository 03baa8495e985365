package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

/** Version B's name for androidx's {@code Modifier.semantics}. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class q75 {
    private q75() {
    }

    /** {@code modifier.semantics(mergeDescendants, properties)}. */
    public static dj3 a(dj3 modifier, boolean mergeDescendants, dx1 properties) {
        return jk2.of(SemanticsModifierKt.semantics(modifier, mergeDescendants, properties));
    }
}
