package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Version A's name for foundation's {@code BoxScope}: {@link #a} is the box scope, whose {@code a} is {@code align}. */
public final class lx {
    public static final lx a = new lx();

    private lx() {
    }

    /** {@code Modifier.align(alignment)} inside a box. */
    public jk2 a(Alignment alignment) {
        return jk2.of(BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment));
    }
}
