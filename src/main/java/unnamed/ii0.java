package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/**
 * A semantics block (a {@code SemanticsPropertyReceiver.() -> Unit}) under version A's name;
 * kind 3 makes the node a traversal group, so accessibility visits its children together.
 */
public final class ii0 implements ya1 {
    public ii0(int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("No semantics block of kind " + kind);
        }
    }

    @Override
    public Object k(Object receiver) {
        SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) receiver, true);
        return Unit.INSTANCE;
    }
}
