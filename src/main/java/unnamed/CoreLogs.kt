// The engine's log for the CoreLogs page: CoreLogCache (a LogFileCache) keeps its lines and mirrors them to core.log, CoreLogLoader (a LogEntryLoader) reads that file into the page's numbered entries.
package unnamed

import android.content.Context
import app.AsteriskApplication

/** The engine's log file as the settings name it now (coreLogFile: its path, the settings' log level as default). */
fun coreLogConfig(context: Context): CoreLogFile {
    val application = context.applicationContext as AsteriskApplication
    return coreLogFile(application, application.component.settings.state.value as AppState)
}

/** The engine's lines as the CoreLogs page receives them, mirrored to the core log file. */
object CoreLogCache : LogFileCache(::coreLogConfig, "CoreLogs")

/** The core log file read into numbered entries (the lines CoreLogCache wrote, earlier sessions' too). */
object CoreLogLoader : LogEntryLoader(ActionCallback { coreLogConfig(it as Context) }, "CoreLogs") {
    /** The file is CoreLogCache's: only the entries read from it go. */
    override fun clear() {
        clearEntries()
    }
}
