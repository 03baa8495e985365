package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

/** Version A's name for androidx's semantics modifier ({@code SemanticsModifierKt}). */
public final class tx3 {
    private tx3() {
    }

    /**
     * {@code semantics(mergeDescendants, properties)}: properties sets the node's semantics on the
     * {@code SemanticsPropertyReceiver} it is given.
     */
    @SuppressWarnings("unchecked")
    public static jk2 a(jk2 modifier, boolean mergeDescendants, ya1 properties) {
        return jk2.of(SemanticsModifierKt.semantics(modifier, mergeDescendants, (kotlin.jvm.functions.Function1) properties));
    }
}
