package unnamed;

import androidx.compose.runtime.State;

/** Version A's name for androidx's MutableState, a kind of {@link a84}; the profiles list only reads it ({@code getValue}). */
@SuppressWarnings("rawtypes")
public class qo2 extends a84 {
    public qo2(State state) {
        super(state);
    }
}
