package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** A screen's model: the screen's current state, as a kotlinx StateFlow of {@link ScreenState}. */
public final class ScreenModel {
    public final StateFlow<ScreenState> uiState;

    public ScreenModel(StateFlow<ScreenState> uiState) {
        this.uiState = uiState;
    }
}
