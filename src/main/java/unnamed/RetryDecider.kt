package unnamed

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class RetryDecider(
    val profiles: LazyInitializer<ProfileSnapshot>,
    val importer: ProfileUpdateTask,
) {
    /**
     * An unknown id, a disabled or non-URL profile, a blank URL or a non-periodic schedule yields
     * SUCCESS without importing.
     */
    suspend fun shouldRetry(id: Int): RetryDecision {
        val state = profiles.get().profiles.firstOrNull {
            it.profileId == id
        } ?: return RetryDecision.SUCCESS

        if (state.type != ProfileType.Url || !state.enabled) {
            return RetryDecision.SUCCESS
        }

        if (state.url.isBlank()) {
            return RetryDecision.SUCCESS
        }

        if (UpdateSchedules.of(state.updateInterval) !is PeriodicSchedule) {
            return RetryDecision.SUCCESS
        }

        val report = importer(id)
        // An import with no entries counts as success.
        if (report.entries.isEmpty()) {
            return RetryDecision.SUCCESS
        }

        // Only entries that failed while downloading or preparing providers can make the result
        // RETRY.
        val hasRetryable = report.entries.any { entry ->
            if (entry.stage !in RETRYABLE_STATES) {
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
        return HttpErrors.statusPattern.find(this)
            ?.groupValues
            ?.get(1)
            ?.toIntOrNull()
    }

    companion object {
        val RETRYABLE_STATES = setOf(
            ImportStage.Downloading,
            ImportStage.PreparingProviders,
        )
    }
}
