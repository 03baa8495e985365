package unnamed

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** What a scheduled subscription update asks WorkManager for: done, another try later, or failed. */
enum class RetryDecision { SUCCESS, RETRY, FAILURE }

/**
 * Decides a scheduled update of one profile (SubscriptionWorker): profiles gives the current
 * settings, importer updates the profile of an id and returns its failures.
 */
class RetryDecider(
    val profiles: () -> AppState,
    val importer: suspend (Int) -> List<ProfileUpdateFailure>,
) {
    /**
     * An unknown id, a disabled or non-URL profile, a blank URL or a non-periodic schedule yields
     * SUCCESS without importing.
     */
    suspend fun shouldRetry(id: Int): RetryDecision {
        @Suppress("UNCHECKED_CAST")
        val state = (profiles().mihomoProfiles as List<MihomoProfileState>).firstOrNull {
            it.profileId == id
        } ?: return RetryDecision.SUCCESS

        if (state.type != FileType.Url || !state.enabled) {
            return RetryDecision.SUCCESS
        }

        if (state.url.isBlank()) {
            return RetryDecision.SUCCESS
        }

        if (Schedule.of(state.updateInterval) !is EnabledSchedule) {
            return RetryDecision.SUCCESS
        }

        val entries = importer(id)
        // An import with no entries counts as success.
        if (entries.isEmpty()) {
            return RetryDecision.SUCCESS
        }

        // Only entries that failed while downloading or preparing providers can make the result
        // RETRY.
        val hasRetryable = entries.any { entry ->
            if (entry.kind !in RETRYABLE_STATES) {
                return@any false
            }

            // The error and its chain of causes are checked.
            when {
                generateSequence({ entry.error }, { it.cause })
                    .any {
                        it is ConnectException ||
                            it is NoRouteToHostException ||
                            it is SocketException ||
                            it is SocketTimeoutException ||
                            it is UnknownHostException
                    } -> true

                // Status codes come from the messages: any 5xx, 429 or 408 is retryable, e.g. 404
                // gives FAILURE.
                generateSequence({ entry.error }, { it.cause })
                    .mapNotNull { it.message?.httpCode() }
                    .any { it in 500..599 || it == 429 || it == 408 } -> true

                else -> false
            }
        }

        return if (hasRetryable) {
            RetryDecision.RETRY
        } else {
            RetryDecision.FAILURE
        }
    }

    /**
     * Null when the message has no match or group 1 is not a number.
     */
    private fun String.httpCode(): Int? {
        return statusPattern.find(this)
            ?.groupValues
            ?.get(1)
            ?.toIntOrNull()
    }

    companion object {
        val RETRYABLE_STATES = setOf(
            FetchStage.FetchConfiguration,
            FetchStage.FetchProviders,
        )

        /** The status in an engine's download error ("HTTP status 503 from ..."). */
        val statusPattern = Regex("HTTP status (\\d{3})")
    }
}
