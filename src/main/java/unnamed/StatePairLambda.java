package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A composable over an action and a state, by kind: 1 the profile edit form's top bar navigation
 * icon (ScreenContentLambda): the back button, which runs done (closes the form) unless a save is
 * under way (busy holds true).
 */
public final class StatePairLambda implements cb1 {
    private final Function0 done;
    private final StateHolder busy;
    private final int kind;

    public StatePairLambda(Function0 done, StateHolder busy, int kind) {
        this.done = done;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("StatePairLambda kind " + kind);
        }
        pa0 c = (pa0) composer;
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            MihomoProviderManagementPageKt.ProviderPageBack(() -> {
                if (!Boolean.TRUE.equals(busy.getValue())) {
                    done.invoke();
                }
                return Unit.INSTANCE;
            }, (Composer) c, 0);
        }
        return Unit.INSTANCE;
    }
}
