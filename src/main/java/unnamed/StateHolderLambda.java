package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** A list picker's expanded state's actions, by kind: 8 opens or closes its options, 9 closes them. */
public final class StateHolderLambda implements na1 {
    private final qo2 state;
    private final int kind;

    public StateHolderLambda(qo2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        v32.h((MutableState) state.state, kind == 8 && !(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
