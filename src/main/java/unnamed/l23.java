package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composition locals in scope (androidx's {@link CompositionLocalMap}), as version A's
 * {@link wb1#m()} answers them; {@link d02#R} hands the map itself to the layout node.
 */
public final class l23 {
    public final CompositionLocalMap map;

    public l23(CompositionLocalMap map) {
        this.map = map;
    }
}
