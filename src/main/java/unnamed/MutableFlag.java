package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** A Compose state (androidx {@link State}, a {@link MutableState} where it is one) under the name some files use; {@link #getValue} reads it, {@link #setValue} writes a mutable one. */
@SuppressWarnings("rawtypes")
public final class MutableFlag implements MutableState {
    public final State state;

    public MutableFlag(State state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        ((MutableState<Object>) state).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.jvm.functions.Function1 component2() {
        return ((MutableState<Object>) state).component2();
    }
}
