package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** Version B's name for foundation's {@code RowScope} instance: {@link #a}. */
public final class by4 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private by4() {
    }
}
