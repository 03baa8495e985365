package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Kotlin's one-element setOf, which is the JDK's immutable singleton set; and Compose's updateChangedFlags ({@link #D}).
 */
public final class ToggleKt {
    private ToggleKt() {}

    /** Compose's {@code updateChangedFlags(flags)}: a restart block's $changed flags for the composable it calls again. */
    public static int D(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Returns an immutable set holding only element. */
    public static Set singleton(Object element) {
        return Collections.singleton(element);
    }
}
