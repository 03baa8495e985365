/**
 * What StateWatcher reports with a core failure: [readFile] reads a daemon file (its last
 * maxLines lines when given), [collect] gathers a [summary] and the [details] (the state file and
 * the end of the daemon's log) at the failure's time.
 */
package unnamed

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FailureInfo(@JvmField val summary: String, @JvmField val details: String) {
    companion object {
        @JvmStatic
        fun readFile(checker: NetworkChecker, path: String, maxLines: Int?): String? {
            val text = checker.read(path) ?: return null
            return if (maxLines == null) text else text.lines().filter { it.isNotBlank() }.takeLast(maxLines).joinToString("\n")
        }

        @JvmStatic
        fun collect(context: Context, checker: NetworkChecker, core: CorePaths, now: Long): FailureInfo {
            val state = readFile(checker, PathUtil.join(core.runDir, "asteriskd.state"), null).orEmpty()
            val log = readFile(checker, PathUtil.join(PathUtil.join(core.dataDir(), "logs"), "asteriskd.log"), 20).orEmpty()
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(now))
            return FailureInfo("${context.packageName} asteriskd failure at $time", "$state\n$log".trim())
        }
    }
}
