package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * An options menu entry's tap that moves the menu to another level (ProxyOptionsSection): kinds 21
 * and 24 (the sort and layout headers) back to the main level, 22 to the layout choices, 23 to the
 * sort choices.
 */
public final class ProxyListItem implements NullaryAction {
    private final MutableState level;
    private final int kind;

    public ProxyListItem(MutableState level, int kind) {
        this.level = level;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        level.setValue(kind == 22 ? OptionsLevel.Layout : kind == 23 ? OptionsLevel.Sort : OptionsLevel.Main);
        return kotlin.Unit.INSTANCE;
    }
}
