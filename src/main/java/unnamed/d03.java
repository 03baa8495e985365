package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** Version A's name for the compose runtime's snapshot mutable state that {@code mutableStateOf} ({@link v32#R}) makes: a {@link qo2} that is also written, each member handing on to the real {@link MutableState}. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d03 extends qo2 implements MutableState {
    public d03(MutableState state) {
        super(state);
    }

    @Override
    public void setValue(Object value) {
        ((MutableState) state).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        return ((MutableState) state).component2();
    }
}
