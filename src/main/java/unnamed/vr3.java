package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/**
 * A semantics block (a {@code SemanticsPropertyReceiver.() -> Unit}) under version A's name;
 * kind 11 marks the node as a selectable group, whose children are picked one at a time.
 */
public final class vr3 implements ya1 {
    public vr3(int kind) {
        if (kind != 11) {
            throw new IllegalArgumentException("No semantics block of kind " + kind);
        }
    }

    @Override
    public Object k(Object receiver) {
        SemanticsPropertiesKt.selectableGroup((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }
}
