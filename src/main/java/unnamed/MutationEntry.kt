package unnamed

import kotlinx.coroutines.Job

/** The run that holds a [ProxyAction]: its job, cancelled when a newer run takes over. */
class MutationEntry(@JvmField val job: Job)
