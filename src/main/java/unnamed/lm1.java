package unnamed;

/** Version B's failed check: {@link #i} throws {@code IllegalStateException} (kotlin's {@code checkNotNull}). */
public final class lm1 {
    private lm1() {
    }

    /** Throws IllegalStateException(message). */
    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    /** Version A's {@code modifier.nestedScroll(connection, dispatcher)} (androidx's NestedScrollModifierKt). */
    public static jk2 v(jk2 modifier, androidx.compose.ui.input.nestedscroll.NestedScrollConnection connection, androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher dispatcher) {
        return jk2.of(androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher));
    }
}
