package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** A Compose state (androidx {@link State}, a {@link MutableState} where it is one) under the names some files use (also {@link StateHolder}); {@link #getValue} reads it, {@link #setValue} writes a mutable one. */
@SuppressWarnings("rawtypes")
public class MutableFlag implements StateHolder, ReadableState {
    public final State state;

    public MutableFlag(State state) {
        this.state = state;
    }

    /** A new state holding value ({@code mutableStateOf(value)}). */
    public static MutableFlag mutableStateOf(Object value) {
        return new MutableFlag(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** state as a MutableFlag: itself when it already is one. */
    public static MutableFlag of(State state) {
        return state instanceof MutableFlag ? (MutableFlag) state : new MutableFlag(state);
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
