// Version B's connections screen: runtime's collectAsState.
@file:JvmName("FlowStates")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The StateFlow's own current value is the starting state, so no initial value is needed; every
 * reader recomposes on each new value.
 */
fun collect(flow: StateFlow<Any?>, composer: Composer): ObservedState = composed(composer) { ObservedState(flow.collectAsState()) }

@Composable
fun collectWithInitial(flow: Flow<Any?>, initial: Any?): StateHolder {
    // The state holds initial until flow emits its first value.
    val state = flow.collectAsState(initial)
    // Keyed on state, so the same MutableFlag is reused across recompositions and made anew only
    // when the State object changes.
    return remember(state) { MutableFlag(state) }
}
