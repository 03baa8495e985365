package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Owns work that runs in a scope of its own: [ScopedBlock] kind 10 runs [block] in a child scope
 * that lasts until the block and everything it launched are done.
 */
class ScopeOwner(@JvmField val block: suspend CoroutineScope.() -> Unit)
