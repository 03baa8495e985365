package unnamed

/**
 * kotlin's Result functions on a raw outcome under the name the decompiled code uses. A raw
 * outcome is a value, or a failure: kotlin's own, or the app's [Failure2] / [sj3] forms of it.
 */
object ResultUtils {
    /** The exception of a failed outcome, or null when [outcome] is a value. */
    @JvmStatic
    fun exceptionOrNull(outcome: Any?): Throwable? =
        if (outcome is Failure2) outcome.exception else tj3.a(outcome)

    /**
     * [outcome] as a boxed kotlin.Result (what the decompiled `new ResultUtils(outcome)` stood
     * for), so that it can be handed to real library code such as a CompletableDeferred: a failure
     * for a failed outcome, in whichever form, and a success otherwise.
     */
    @JvmStatic
    fun box(outcome: Any?): Any {
        val error = exceptionOrNull(outcome)
        return if (error != null) Result.failure<Any?>(error) else Result.success(outcome)
    }

    /** How many of outcomes (kotlin Results) succeeded and how many failed. */
    @JvmStatic
    fun tally(outcomes: List<Any?>): Tally {
        val failures = outcomes.count { it is Result<*> && it.isFailure }
        return Tally(outcomes.size - failures, failures)
    }

    /** The counts of a tally. */
    data class Tally(val successes: Int, val failures: Int)
}
