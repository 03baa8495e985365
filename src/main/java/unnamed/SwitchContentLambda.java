package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** A list picker's trailing content: the arrow of its options, up while they are open. */
public final class SwitchContentLambda implements cb1 {
    private final qo2 expanded;

    public SwitchContentLambda(qo2 expanded, int kind) {
        this.expanded = expanded;
    }

    @Override
    public Object h(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            SettingsComponentsCallsKt.pickerArrow((Boolean) expanded.getValue(), c, 0);
        }
        return Unit.INSTANCE;
    }
}
