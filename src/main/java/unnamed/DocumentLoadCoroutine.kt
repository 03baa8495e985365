package unnamed

import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.asterisk.zcc.ameta.R

/**
 * The IO body of ActionCoroutine case 7, the override script's debug run: [script] (the code
 * editor's text) run by ProfileOverrideScript over [profile]'s stored configuration, as a
 * [DebugOutputState]: the output, or the error that stopped it, with what the script printed and
 * (when it ran) the counts before and after.
 */
class DocumentLoadCoroutine(
    @JvmField val host: ContentActions,
    @JvmField val profile: MihomoProfileState,
    @JvmField val script: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val logs = StringBuilder()
        return try {
            val input = File(profile.path).readText()
            val output = ProfileOverrideScript.run(script, input, logs)
            DebugOutputState(output, null, logs.toString(), ProfileOverrideScript.summary(input, output))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DebugOutputState(null, host.notifier.appContext.getString(R.string.mihomo_override_script_debug_error) + ": " + (e.message ?: e.toString()), logs.toString())
        }
    }
}
