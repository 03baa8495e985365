package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** Owns a [signal] channel; [SuspendStep] kind 8 waits in a child scope for its next element. */
class ChannelOwner(@JvmField val signal: ReceiveChannel<*>)
