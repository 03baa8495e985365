/*
 * Downloads and applies each override script in turn as a suspendable task, sorts every outcome
 * into updated, unchanged or failed, and sends one formatted summary through the store once the
 * loop ends. Progress is written to progressState before each download. The three counters are
 * Ref.IntRef boxes, so the same objects can be handed to StatsReportCoroutine, which reports the
 * partial counts if the task is cancelled midway.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.asterisk.zcc.ameta.R

class ScriptBatchUpdater(
    private val items: ArrayList<OverrideScript>,
    private val store: ContentActions,
    private val messageFormat: String,
    private val progressState: DownloadProgress,
    private val fetcher: ScriptFetcher,
    private val validator: Function1<*, *>,
    private val tag: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val updatedCount = Ref.IntRef()
        val unchangedCount = Ref.IntRef()
        val failedCount = Ref.IntRef()
        try {
            items.forEachIndexed { index, script ->
                coroutineContext.ensureActive()
                // Position is one-based, so the third of five scripts shows as step 3 of 5.
                progressState.state.value = ProgressStep(script.name, index + 1, items.size)
                progressState.showStatus(R.string.mihomo_override_script_downloading)
                try {
                    val downloaded = downloadScript(fetcher, progressState, script)
                    coroutineContext.ensureActive()
                    // A null download counts as unchanged; otherwise applyScript with the
                    // validator decides between updated and failed.
                    if (downloaded == null) {
                        unchangedCount.element++
                    } else if (applyScript(validator, downloaded)) {
                        updatedCount.element++
                    } else {
                        failedCount.element++
                    }
                } catch (e: ScriptDownloadException) {
                    // Checking for cancellation first means a download error caused by
                    // cancellation ends the loop through the outer catch instead of being counted
                    // as a failure.
                    coroutineContext.ensureActive()
                    failedCount.element++
                }
            }
            // Reached only after every script was handled; the template's placeholders are filled
            // by name from the three final counts.
            showNotice(
                store.notifier,
                formatTemplate(
                    messageFormat,
                    "updatedCount" to updatedCount.element,
                    "unchangedCount" to unchangedCount.element,
                    "failedCount" to failedCount.element,
                ),
            )
        } catch (failure: CancellationException) {
            // Report the counts gathered so far before letting the cancellation through.
            withContext(NonCancellable) {
                StatsReportCoroutine(
                    1,
                    ProfileScope { showNotice(store.notifier, it) },
                    tag,
                    updatedCount,
                    unchangedCount,
                    failedCount,
                    ArrayList<Any?>(items),
                ).run()
            }
            throw failure
        }
    }
}
