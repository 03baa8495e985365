package unnamed

import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.asterisk.zcc.ameta.R

/**
 * The IO body of ActionCoroutine case 7, the override script's debug run: [script] (the code
 * editor's text) run by ProfileOverrideScript over [profile]'s stored configuration, as a
 * [DebugOutputState]: the output, or the error that stopped it.
 */
class DocumentLoadCoroutine(
    @JvmField val host: ContentActions,
    @JvmField val profile: MihomoProfileState,
    @JvmField val script: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        DebugOutputState(ProfileOverrideScript.run(script, File(profile.path).readText()), null)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        DebugOutputState(null, host.notifier.appContext.getString(R.string.mihomo_override_script_debug_error) + ": " + (e.message ?: e.toString()))
    }
}
