package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in scope (androidx's {@link CompositionLocalMap}) as {@link ChoiceElement#currentCompositionContext()} answers them; {@link ComposeNodes#setValue} hands the map itself to the layout node. */
public final class LocalsMap {
    public final CompositionLocalMap map;

    public LocalsMap(CompositionLocalMap map) {
        this.map = map;
    }
}
