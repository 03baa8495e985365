/*
 * Runs one profile job through ProfileRunner, whose steps share the counters, pendingKeys and
 * jobFlow, then publishes one outcome to the scope's event sink. A non-null result gives a message
 * with counts, a null result gives profileName, and a failure gives summaryName with counts. On
 * cancellation it reports stats and rethrows. The finally block always resets job state.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

internal suspend fun runProfileJob(
    items: ArrayList<Any?>,
    profileScope: ProfileScope,
    profileName: String,
    failedCounter: Counter,
    fallbackName: String,
    failedName: String,
    profileCounter: Counter,
    summaryName: String,
    skippedCounter: Counter,
    shouldPublish: Flag,
    pendingKeys: LinkedHashSet<Any?>,
    jobHolder: JobRef,
    config: ProfileConfig,
    profileStateFlow: StateHolder,
    jobFlow: StateHolder,
    dispatcher: CoroutineDispatcher,
    tag: String,
    cancelFlow: StateHolder
) {
    val eventSink = profileScope.events
    try {
        val result = ProfileRunner.run(items, profileScope.loader, profileScope.storage, ProfileConfigStep(config), PublishStep(shouldPublish, pendingKeys, profileStateFlow), RenderLambda(skippedCounter, jobFlow), ErrorStep(jobFlow), ProfileSaveStep(skippedCounter, profileScope, dispatcher, profileCounter, failedCounter, jobFlow))
        if (result != null) {
            // The choice depends only on the failure count: with failedCounter.count = 2,
            // fallbackName is used, and with 0, failedName is used.
            val message = if (failedCounter.count > 0) fallbackName else failedName
            eventSink.publish(buildMessage(message, Metric("profileCount", Integer(profileCounter.count)), Metric("failedCount", Integer(failedCounter.count))))
        } else {
            eventSink.publish(profileName)
        }
    } catch (e: CancellationException) {
        // Report the stats gathered so far before propagating the cancellation
        dispatcher3Run(CleanupContext.INSTANCE, StatsReportCoroutine(profileScope, tag, profileCounter, failedCounter, items, skippedCounter, null))
        // Rethrowing lets cancellation reach the caller, so the generic Throwable handler below
        // never swallows it.
        throw e
    } catch (e: Throwable) {
        val metricsArr = arrayOf(
            Metric("profileCount", Integer(profileCounter.count)),
            Metric("failedCount", Integer(failedCounter.count)),
            Metric("skippedCount", Integer(items.size - skippedCounter.count))
        )
        val error = buildMessage(summaryName, *metricsArr)
        eventSink.publish(error)
    } finally {
        jobFlow.setValue(null)
        if (shouldPublish.enabled) {
            // When publishing is enabled, the keys collected during the run are combined into the
            // current state set.
            profileStateFlow.setValue(SetOps.combine(profileStateFlow.getValue() as Set<Any?>, pendingKeys))
        }
        val current = cancelFlow.getValue() as Job2?
        val job = jobHolder.job ?: throw UninitializedPropertyAccessException("lateinit property job has not been initialized")
        // Comparing by identity leaves the value alone if cancelFlow has since been set to a newer
        // job.
        if (current === job) {
            cancelFlow.setValue(null)
        }
    }
}
