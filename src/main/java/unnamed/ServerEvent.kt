package unnamed

/** One event of a subscription server's stream (ActionCoroutine case 0): its kind, usage counters and info. */
class ServerEvent(
    @JvmField val type: ServerEventType,
    @JvmField val upload: Long?,
    @JvmField val download: Long?,
    @JvmField val total: Long?,
    @JvmField val expireAt: Long?,
    @JvmField val info: Any?,
)
