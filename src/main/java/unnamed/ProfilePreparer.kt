/*
 * Prepares a downloaded profile in a fresh cache subdirectory and returns either a PreparedProfile
 * or a FailedProfile instead of throwing. downloadAndReconcile reports its progress through
 * callbacks that update local stage, stats, size and checksum. A read step then produces the
 * configuration text, and a finalize step writes it against the target file. If a later step
 * fails, the catch block tries to recover readable content. The work directory is always deleted
 * at the end.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.asterisk.zcc.ameta.R

class ProfilePreparer(context: Context) {
    /**
     * The application context is kept so the preparer does not hold on to a shorter-lived context
     * that was passed in.
     */
    val appContext: Context = context.applicationContext

    /**
     * Prepares one profile inside a temporary work directory while holding
     * [Downloader.mutex]. The work directory is removed afterwards, whether
     * preparation succeeded or failed.
     */
    suspend fun prepareProfile(
        originalUrl: String?,
        url: String,
        userAgent: String,
        headers: Map<String, String>,
        hwid: String?,
        controller: RequestOptions?,
        callback: ResultCallback?
    ): ProfilePreparationResult {
        // Only one caller at a time can run the steps below while holding this lock, so
        // target-file work is never interleaved.
        Downloader.mutex.withLock {
            val targetFile = withContext(Dispatchers.IO, CoroutineTask(this, null, 1)) as File
            // The System.nanoTime() suffix gives each run its own directory name under cacheDir.
            val workDir = File(appContext.cacheDir, "mihomo-profile-processing-${System.nanoTime()}")
            // Updated through onStageChanged, so on failure it names the last stage that was
            // reached.
            var currentStage = if (originalUrl == null) ProfileStage.FetchConfiguration else ProfileStage.Decrypting
            var stats: DownloadStats? = null
            var size: Long? = null
            var checksum: String? = null
            try {
                withContext(
                    Dispatchers.IO,
                    SuspendJob(workDir, targetFile, originalUrl, null, 1)
                )
                // With an unlimited buffer, sending progress never suspends the sender.
                val progress = Channel<Any?>(Channel.UNLIMITED)
                try {
                    // coroutineScope returns only after every coroutine started inside it
                    // finishes, and a failure in any of them is rethrown to the catch below.
                    coroutineScope {
                        downloadAndReconcile(
                            originalUrl = originalUrl,
                            url = url,
                            headers = headers,
                            hwid = hwid,
                            progress = progress,
                            onStageChanged = { currentStage = it },
                            onDownloadSnapshot = { stats = it },
                            onContentLength = { size = it },
                            onChecksum = { checksum = it },
                            callback = callback,
                            workDir = workDir,
                            userAgent = userAgent,
                            controller = controller
                        )
                    }
                    // A null result from the read step becomes an IllegalStateException, which is
                    // then handled by the generic catch.
                    val validatedContent = withContext(
                        Dispatchers.IO,
                        ConfigReader(workDir, hwid, null, 0)
                    ) as String? ?: error("Configuration file is empty")
                    withContext(
                        Dispatchers.IO,
                        ConfigFinalizer(workDir, targetFile, null, 0)
                    )
                    return PreparedProfile(validatedContent, stats ?: DownloadStats(), size, checksum)
                } catch (cancellation: CancellationException) {
                    // Rethrown so that cancellation is not turned into a FailedProfile.
                    throw cancellation
                } catch (error: Throwable) {
                    // If this second read also fails, runCatching gives null, and the original
                    // error is the one reported.
                    val decrypted = runCatching {
                        withContext(
                            Dispatchers.IO,
                            ConfigReader(workDir, hwid, null, 1)
                        ) as String?
                    }.getOrNull()
                    // Readable content that failed only while Verifying is accepted only when the
                    // configured core path is a custom ROOT core.
                    if (
                        decrypted != null &&
                        currentStage == ProfileStage.Verifying &&
                        NodeCoordinator.isCustomRootCore(appContext, ProfileConfig.getInstance(appContext).settingsFlow.value.corePath)
                    ) {
                        ExecutionPolicy.warn("MihomoProfilePreparer", "Bundled core check skipped for a custom ROOT core", error)
                        withContext(Dispatchers.IO, ConfigFinalizer(workDir, targetFile, null, 1))
                        return PreparedProfile(
                            content = decrypted,
                            stats = stats ?: DownloadStats(),
                            contentLength = size,
                            configuredUserInfo = checksum
                        )
                    }
                    // Known server markers in the message are replaced with localized text, and
                    // the original error is kept as the cause.
                    val normalizedError = when {
                        StringMatcher.contains(error.message, "HWID_LIMIT_REACHED") -> IllegalStateException(
                            appContext.getString(R.string.subscription_hwid_limit_reached),
                            error
                        )
                        StringMatcher.contains(error.message, "HWID_NOT_SUPPORTED") -> IllegalStateException(
                            appContext.getString(R.string.subscription_hwid_not_supported),
                            error
                        )
                        else -> error
                    }
                    return FailedProfile(currentStage, normalizedError, decrypted, stats, size, checksum)
                }
            } finally {
                // NonCancellable lets the deletion run even while the coroutine is being
                // cancelled.
                withContext(NonCancellable + Dispatchers.IO, WorkDirDeleter(workDir, null, 0))
            }
        }
    }
}
