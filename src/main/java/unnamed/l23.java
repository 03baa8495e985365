package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composition locals in scope (androidx's {@link CompositionLocalMap}), as version A's
 * {@link wb1#m()} answers them; {@link d02#R} hands the map itself to the layout node. Version B's
 * code knows it as {@link r44}, the descriptive code as {@link LocalMap} and {@link LocaleState}.
 */
public final class l23 implements r44, LocalMap, LocaleState {
    public final CompositionLocalMap map;

    public l23(CompositionLocalMap map) {
        this.map = map;
    }
}
