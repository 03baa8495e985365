package unnamed

/** A subscription's usage: bytes up, down and allowed, and its expiry in seconds. */
data class SubscriptionUsage(val upload: Long, val download: Long, val total: Long, val expire: Long)
