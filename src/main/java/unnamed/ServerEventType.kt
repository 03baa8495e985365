package unnamed

/** The kinds of event a subscription server's stream sends (ActionCoroutine case 0). */
enum class ServerEventType { SubscriptionInfo, Message }
