package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** foundation-layout's ColumnScope (its one instance, {@link #scope}) under the name UiUtils uses. */
public final class ColumnScopeImpl {
    public static final ColumnScopeImpl INSTANCE = new ColumnScopeImpl();
    public final ColumnScope scope = ColumnScopeInstance.INSTANCE;

    private ColumnScopeImpl() {
    }

    /** {@code Modifier.align(alignment)} in a Column. */
    public Modifier align(androidx.compose.ui.Modifier modifier, HorizontalAlignment alignment) {
        return jk2.of(ColumnScopeInstance.INSTANCE.align(modifier, alignment.alignment));
    }
}
