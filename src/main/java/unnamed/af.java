package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Version A's setter lambdas over one state: they store what they are handed in the state. Kind 15
 * (a search field's text change) and kind 24 (a box's measured size, from onSizeChanged) hold a
 * MutableState; kind 9 (update through the proxy) and kind 10 (the advanced fields shown) of the
 * configuration edit screen hold the screen's flag as a {@link qo2}.
 */
public final class af implements ya1 {
    private final MutableState state;

    public af(MutableState state, int kind) {
        this.state = state;
    }

    public af(qo2 flag, int kind) {
        this.state = (MutableState) flag.state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object k(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
