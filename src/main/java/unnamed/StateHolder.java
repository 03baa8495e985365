// Version A's descriptive name for androidx's MutableState: a qo2 (A's MutableState) that can also be set.
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** androidx's {@link MutableState} under the name the decompiled code uses: it holds the real state, reads and writes through it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StateHolder extends qo2 implements MutableState {
    public final MutableState mutable;

    public StateHolder(MutableState state) {
        super(state);
        this.mutable = state;
    }

    @Override
    public void setValue(Object value) {
        mutable.setValue(value);
    }

    @Override
    public Object component1() {
        return mutable.component1();
    }

    @Override
    public Function1 component2() {
        return mutable.component2();
    }
}
