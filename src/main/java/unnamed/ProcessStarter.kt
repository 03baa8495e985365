package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

/**
 * Runs the engine fetch of one profile import (ProfileImporter.importProfile) and follows its
 * progress.
 */
object ProcessStarter {
    /**
     * Fetches sourceUrl through the engine into processingDir (ProxyBridge.fetchProfile) and
     * returns when the engine has validated and written the configuration there; an engine error
     * is thrown as a CoreException. Without content a download is forced; with content (already
     * written to processingDir) the engine verifies that one again. Each report of the engine
     * updates stage (the last stage reached), options and updateIntervalMillis (the subscription's
     * usage figures and announced update interval) at once, and goes through reports to onProgress,
     * which runs in this coroutine rather than on the engine's thread. profileId and profileName
     * only name the fetch in errors.
     */
    @JvmStatic
    suspend fun createProcess(
        profileId: String,
        reports: Channel<String>,
        stage: AtomicReference<FetchStage>,
        options: AtomicReference<ProfileOptions?>,
        updateIntervalMillis: AtomicReference<Long?>,
        onProgress: (ProfileUpdate) -> Any?,
        processingDir: File,
        sourceUrl: String,
        content: String?,
        profileName: String,
        fetchOptions: FetchOptions,
    ) {
        require(sourceUrl.isNotBlank() || content != null) { "Profile $profileName ($profileId) has no url" }
        coroutineScope {
            val forwarder = launch {
                for (report in reports) {
                    val update = progressOf(report)
                    if (update != null) {
                        onProgress(update)
                    }
                }
            }
            try {
                ProxyBridge.fetchProfile(
                    processingDir,
                    sourceUrl,
                    fetchOptions.copy(force = content == null),
                    FetchListener { report ->
                        record(report, stage, options, updateIntervalMillis)
                        reports.trySend(report)
                    },
                )
            } finally {
                // The forwarder ends once it has passed on every report already sent.
                reports.close()
            }
            forwarder.join()
        }
    }

    /** Takes the stage, usage figures and update interval of one engine report. */
    private fun record(
        report: String,
        stage: AtomicReference<FetchStage>,
        options: AtomicReference<ProfileOptions?>,
        updateIntervalMillis: AtomicReference<Long?>,
    ) {
        val status = parse(report) ?: return
        val action = stageOf(status) ?: return
        if (action != FetchStage.SubscriptionInfo) {
            stage.set(action)
            return
        }
        options.set(
            ProfileOptions(
                long(status, "subUpload"),
                long(status, "subDownload"),
                long(status, "subTotal"),
                long(status, "subExpire"),
            )
        )
        (status["subUpdateInterval"] as? JsonPrimitive)?.longOrNull?.let { updateIntervalMillis.set(it) }
    }

    /** The progress update of one engine report; null for reports that are no stage. */
    private fun progressOf(report: String): ProfileUpdate? {
        val status = parse(report) ?: return null
        val action = stageOf(status) ?: return null
        if (action == FetchStage.SubscriptionInfo) {
            return null
        }
        val progress = (status["progress"] as? JsonPrimitive)?.intOrNull ?: -1
        val max = (status["max"] as? JsonPrimitive)?.intOrNull ?: -1
        return ProfileUpdate(action, progress, max)
    }

    private fun parse(report: String): JsonObject? =
        runCatching { Json.parseToJsonElement(report).jsonObject }.getOrNull()

    private fun stageOf(status: JsonObject): FetchStage? {
        val action = (status["action"] as? JsonPrimitive)?.content ?: return null
        return FetchStage.entries.firstOrNull { it.name == action }
    }

    private fun long(status: JsonObject, key: String): Long = (status[key] as? JsonPrimitive)?.longOrNull ?: 0L
}
