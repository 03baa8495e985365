package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Version A's setter lambdas over one state: kind 15 (a search field's text change) and kind 24
 * (a box's measured size, from onSizeChanged) store what they are handed in the state.
 */
public final class af implements StreamAction {
    private final MutableState state;
    private final int kind;

    public af(MutableState state, int kind) {
        if (kind != 15 && kind != 24) {
            throw new IllegalArgumentException("No setter of kind " + kind);
        }
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object writeTo(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
