package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** A tap on an option of a settings list picker: hands its index to the callback and closes the list. */
public final class ItemClickAction implements ThunkAction {
    private final ya1 callback;
    private final int index;
    private final qo2 expanded;

    public ItemClickAction(ya1 callback, int index, qo2 expanded, int kind) {
        this.callback = callback;
        this.index = index;
        this.expanded = expanded;
    }

    @Override
    public Object run2() {
        callback.k(index);
        v32.h((MutableState) expanded.state, false);
        return Unit.INSTANCE;
    }
}
