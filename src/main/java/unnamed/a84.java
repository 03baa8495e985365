package unnamed;

import androidx.compose.runtime.State;

/** Version A's name for androidx's {@link State}: it holds the real state and reads its value from it. */
@SuppressWarnings("rawtypes")
public class a84 implements State {
    public final State state;

    public a84(State state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
