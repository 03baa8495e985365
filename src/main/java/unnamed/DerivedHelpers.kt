// Version B's connections screen: runtime's produceState, its producer a [SuspendBlock] run in the ProduceStateScope.
@file:JvmName("DerivedHelpers")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState

@Composable
fun derivedState(initial: Any?, key1: Any?, key2: Any?, producer: SuspendBlock): State<Any?> =
    produceState(initial, key1, key2) { producer.run(this) }

@Composable
fun derivedStateOf(initial: Any?, key1: Any?, producer: SuspendBlock): State<Any?> = produceState(initial, key1) { producer.run(this) }
