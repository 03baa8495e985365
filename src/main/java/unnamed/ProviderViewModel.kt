package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The providers' model that ActionCoroutine case 10 runs on: its UI state, with the pending selection. */
class ProviderViewModel(@JvmField val uiState: MutableStateFlow<ProviderUiState>) {
    companion object {
        /** [state] without [selection] as its pending selection. */
        @JvmStatic
        fun releaseSelection(state: ProviderUiState, selection: ProviderSelection): ProviderUiState =
            if (state.selection == selection) ProviderUiState(state.providers, null, state.errorMessage) else state
    }
}
