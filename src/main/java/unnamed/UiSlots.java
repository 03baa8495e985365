package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * How UiUtilsComposables runs a decompiled slot that takes a scope: Java's instanceof, since
 * Kotlin's function-type check takes an object that is also a Function2 (version A's d90, a real
 * ComposableLambda) for a Function2 only.
 */
public final class UiSlots {
    private UiSlots() {
    }

    /** Whether slot takes a scope (a Function3 of scope, composer and $changed). */
    public static boolean scoped(Object slot) {
        return slot instanceof Function3;
    }

    /** Runs slot with scope. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void invoke(Object slot, Object scope, Composer composer) {
        ((Function3) slot).invoke(scope, composer, 0);
    }
}
