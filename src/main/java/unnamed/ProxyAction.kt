package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * A mutually exclusive runner (ActionCoroutine case 11, the shape of Compose's MutatorMutex): the
 * running [MutationEntry] and the lock that runs wait for.
 */
class ProxyAction {
    @JvmField val current = AtomicReference<MutationEntry?>(null)
    @JvmField val lock = Mutex()
}
