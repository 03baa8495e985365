package features.subscription.runtime

import android.content.Context
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.AsteriskApplication
import unnamed.AppState
import unnamed.CacheDirHolder
import unnamed.EnabledSchedule
import unnamed.FileType
import unnamed.MihomoProfileState
import unnamed.ProfileImporter
import unnamed.ProfileLoader
import unnamed.RetryDecider
import unnamed.RetryDecision
import unnamed.Schedule
import java.util.concurrent.TimeUnit

/**
 * The WorkManager worker that updates one subscription profile on its schedule: each enabled
 * subscription profile with an update interval has periodic work of its own (named by the
 * profile's id, the id in its input), which updates it when due and asks for another try when the
 * download failed in a way that may pass (RetryDecider).
 */
class SubscriptionWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result =
        when (run(applicationContext as AsteriskApplication, inputData.getInt(KEY_PROFILE_ID, 0))) {
            RetryDecision.SUCCESS -> Result.success()
            RetryDecision.RETRY -> Result.retry()
            RetryDecision.FAILURE -> Result.failure()
        }

    /** Updates the profile of id when its schedule still holds, and decides what comes next. */
    suspend fun run(application: AsteriskApplication, id: Int): RetryDecision {
        val component = application.component
        val loader = ProfileLoader(component, ProfileImporter(application), application.`cacheManager$delegate`.value as CacheDirHolder)
        return RetryDecider({ component.settings.value as AppState }) { profileId ->
            @Suppress("UNCHECKED_CAST")
            val profile = ((component.settings.value as AppState).mihomoProfiles as List<MihomoProfileState>).first { it.profileId == profileId }
            loader.updateFailures(listOf(profile))
        }.shouldRetry(id)
    }

    companion object {
        const val KEY_PROFILE_ID = "profileId"

        /** The unique work name of profile id's scheduled update. */
        @JvmStatic
        fun workName(id: Int) = "subscription-update-$id"

        /**
         * Brings the scheduled updates from old settings (null at the start) to new: each enabled
         * subscription with a schedule gets its periodic work (replaced when its schedule
         * changed), and the work of the others is cancelled.
         */
        @JvmStatic
        fun schedule(context: Context, old: AppState?, new: AppState) {
            @Suppress("UNCHECKED_CAST")
            fun schedules(settings: AppState?) = ((settings?.mihomoProfiles ?: emptyList<Any>()) as List<MihomoProfileState>)
                .associate { it.profileId to (if (it.type == FileType.Url && it.enabled && it.url.isNotBlank()) Schedule.of(it.updateInterval) else null) }
            val before = schedules(old)
            val after = schedules(new)
            val enqueue = after.filter { (id, schedule) -> schedule is EnabledSchedule && (old == null || before[id] != schedule) }
            val cancel = before.filter { (id, schedule) -> schedule != null && after[id] == null }.keys
            if (enqueue.isEmpty() && cancel.isEmpty()) return
            // WorkManager starts on first use, as the app's merged manifest would start it.
            if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
            val work = WorkManager.getInstance(context)
            for ((id, schedule) in enqueue) {
                val every = (schedule as EnabledSchedule).repeatIntervalMillis
                val request = PeriodicWorkRequestBuilder<SubscriptionWorker>(every, TimeUnit.MILLISECONDS)
                    .setInitialDelay(every, TimeUnit.MILLISECONDS)
                    .setInputData(workDataOf(KEY_PROFILE_ID to id))
                    .build()
                val policy = if (old == null) ExistingPeriodicWorkPolicy.KEEP else ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
                work.enqueueUniquePeriodicWork(workName(id), policy, request)
            }
            for (id in cancel) work.cancelUniqueWork(workName(id))
        }
    }
}
