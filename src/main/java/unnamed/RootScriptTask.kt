package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes the ROOT boot script for [state] through [host], and tells how it went
 * ([RootBootResult]): root access is checked first (`su -c id` must succeed), then the host's
 * commands for the settings run in a root shell unless they are the ones already written.
 */
class RootScriptTask(
    private val state: AppState,
    private val host: RootBootScriptHost,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = withContext(Dispatchers.IO) {
        val rootAvailable = try {
            runAsRoot("id") == 0
        } catch (e: IOException) {
            false
        }
        if (!rootAvailable) return@withContext RootBootResult.Unavailable
        val commands = host.commandsFor(state)
        if (commands == null || commands == host.lastWritten) return@withContext RootBootResult.Skipped
        try {
            val exitCode = runAsRoot(commands)
            if (exitCode != 0) {
                return@withContext RootBootFailure(IOException("The root shell exited with $exitCode writing the boot script"))
            }
        } catch (e: IOException) {
            return@withContext RootBootFailure(e)
        }
        host.lastWritten = commands
        RootBootResult.Skipped
    }

    /** Runs [command] in a root shell and returns its exit code; throws when there is no `su`. */
    private fun runAsRoot(command: String): Int {
        val process = ProcessBuilder("su", "-c", command).redirectErrorStream(true).start()
        process.inputStream.use { it.readBytes() }
        return process.waitFor()
    }
}
