/** The latest proxy core status (null while there is nothing to report), which the watchers publish. */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object StatusRepository {
    @JvmField val status = MutableStateFlow<StatusSnapshot?>(null)
}
