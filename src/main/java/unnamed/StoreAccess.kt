/** Reads and changes the watchdog's pending flag (a MutableStateFlow of Boolean). */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

object StoreAccess {
    fun readFlag(store: MutableStateFlow<Boolean>): Boolean = store.value

    fun update(store: MutableStateFlow<Boolean>, edit: (Boolean) -> Boolean) = store.update(edit)
}
