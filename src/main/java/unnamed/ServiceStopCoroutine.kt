/*
 * Switches a ModeSwitcher to the mode for count. It looks up the target mode, handles the current
 * mode first if it exists and differs from the target, then applies the target. After that it
 * clears switcher.current and refreshes the traffic stats notification with the switcher's
 * context. Variant 0 sends ExclusiveMode instances through applyExclusive and all others through
 * apply, while variant 1 calls apply for both. nextMode carries the target across the first
 * suspension, and label records which call is pending.
 */
package unnamed

import android.content.Context
import engine.stats.MihomoTrafficStatsNotificationService

class ServiceStopCoroutine(
    val value: ModeSwitcher,
    val count: Int,
    completion: Continuation<Any?>,
    val variant: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Keeps the target while the previous mode's call is suspended. It is set back to null before
     * the target's own call, since nothing reads it after that.
     */
    var nextMode: Mode? = null
    /**
     * In variant 0, states 1 and 2 are pending exclusive and plain previous calls, and 3 and 4 are
     * pending exclusive and plain target calls. In variant 1, 1 means the previous call is pending
     * and 2 the target call.
     */
    var label: Byte = 0

    /**
     * Every call runs on a fresh instance, so label and nextMode always start at their defaults.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>, value) as ServiceStopCoroutine).invokeSuspend(Unit)

    /**
     * Copies the switcher and count into a new instance. Variant 0 stays 0, and any other variant
     * becomes 1.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val count = this.count
        return when (variant.toInt()) {
            0 -> ServiceStopCoroutine(this.value, count, completion, 0)
            else -> ServiceStopCoroutine(this.value, count, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val count = this.count
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val switcher = this.value
        when (variant.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(result)
                var outcome: Any? = result
                val state = label.toInt()
                // States 3 and 4 mean the target call has already finished, so only the cleanup
                // below runs.
                if (state != 3 && state != 4) {
                    val target: Mode
                    if (state == 1 || state == 2) {
                        target = nextMode as Mode
                    } else if (state == 0) {
                        target = switcher.modeFor(count)
                        var previous = switcher.current
                        if (previous != null) {
                            // When the current mode already is the target, previous becomes null
                            // and the target is applied only once.
                            if (previous === target) {
                                previous = null
                            }
                            // The previously active mode is applied before the requested one.
                            if (previous != null) {
                                if (previous is ExclusiveMode) {
                                    nextMode = target
                                    label = 1
                                    outcome = previous.applyExclusive(this)
                                    if (outcome === suspended) {
                                        return suspended
                                    }
                                } else {
                                    nextMode = target
                                    label = 2
                                    outcome = previous.apply(this)
                                    if (outcome === suspended) {
                                        return suspended
                                    }
                                }
                            }
                        }
                    } else {
                        Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (target !is ExclusiveMode) {
                        nextMode = null
                        label = 4
                        outcome = target.apply(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        nextMode = null
                        label = 3
                        outcome = target.applyExclusive(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                }
                // Every path ends here, and the value returned is the result of the target's call,
                // whether it came back directly or on resume.
                switcher.current = null
                MihomoTrafficStatsNotificationService.Companion
                val context: Context = switcher.context
                TrafficStatsNotifications.refresh(context, null)
                return outcome
            }
            else -> {
                ResultKt.throwOnFailure(result)
                var outcome: Any? = result
                val state = label.toInt()
                // State 2 means the target's apply has completed.
                if (state != 2) {
                    val target: Mode
                    if (state == 1) {
                        target = nextMode as Mode
                    } else if (state == 0) {
                        target = switcher.modeFor(count)
                        var previous = switcher.current
                        if (previous != null) {
                            if (previous === target) {
                                previous = null
                            }
                            if (previous != null) {
                                nextMode = target
                                label = 1
                                outcome = previous.apply(this)
                                if (outcome === suspended) {
                                    return suspended
                                }
                            }
                        }
                    } else {
                        Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    nextMode = null
                    label = 2
                    outcome = target.apply(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                switcher.current = null
                MihomoTrafficStatsNotificationService.Companion
                val context: Context = switcher.context
                TrafficStatsNotifications.refresh(context, null)
                return outcome
            }
        }
    }
}
