package unnamed;

import androidx.compose.runtime.MutableState;

/** Closes the proxies page's options menu (kind 3): not expanded, back at its main level. */
public final class SelectionAction implements NullaryAction {
    private final MutableState expanded;
    private final MutableState level;

    public SelectionAction(MutableState expanded, MutableState level, int kind) {
        this.expanded = expanded;
        this.level = level;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        level.setValue(OptionsLevel.Main);
        return kotlin.Unit.INSTANCE;
    }
}
