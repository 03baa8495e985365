package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Kotlin's one-element setOf, which is the JDK's immutable singleton set.
 */
public final class ToggleKt {
    private ToggleKt() {}

    /** Returns an immutable set holding only element. */
    public static Set singleton(Object element) {
        return Collections.singleton(element);
    }
}
