package unnamed;

import androidx.compose.material3.SnackbarHostState;

/**
 * Version A's name for material3's {@link SnackbarHostState}: the snackbars to show, one at a
 * time, held by the real state.
 */
public final class ud2 {
    public final SnackbarHostState state;

    public ud2(SnackbarHostState state) {
        this.state = state;
    }
}
