package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A debounced search query: [pendingQuery] is what was typed, and [appliedQuery] is the query in
 * effect, set from the pending one once typing pauses.
 */
class SearchQueryModel {
    @JvmField val pendingQuery: MutableState<String?> = mutableStateOf(null)
    @JvmField val appliedQuery: MutableState<String> = mutableStateOf("")
}
