// Version B's connections screen: runtime-saveable's `rememberSaveable(inputs, stateSaver) { init() }`: a state kept across configuration changes, as a [StateHolder].
@file:JvmName("SaverHelpers")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

@Suppress("UNCHECKED_CAST")
@Composable
fun rememberSavableState(keys: Array<Any?>, init: FloatProvider): Any {
    val state = rememberSaveable(*keys, stateSaver = autoSaver<Any?>()) { init.invoke() as MutableState<Any?> }
    return remember(state) { MutableFlag(state) }
}
