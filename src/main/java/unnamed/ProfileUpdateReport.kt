package unnamed

/**
 * What an update of several profiles came to (TrafficLoop): the updates of the profiles fetched,
 * the failures of the others, and when the last fetch finished (epoch milliseconds).
 */
data class ProfileUpdateReport(
    val updates: List<ProfileSubscriptionUpdate>,
    val failures: List<ProfileUpdateFailure>,
    val time: Long,
)
