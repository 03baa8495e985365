package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf

/** The progress of a script batch update that the scripts page shows: the step and a status line. */
class DownloadProgress(private val context: Context) {
    /** The script being downloaded, its one-based position and the number of scripts. */
    val state = mutableStateOf<ProgressStep?>(null)

    /** The status line (null when none). */
    val status = mutableStateOf<String?>(null)

    fun showStatus(message: Int) {
        status.value = context.getString(message)
    }
}

/** One step of a batch update: the script's name, its one-based position and the number of scripts. */
data class ProgressStep(val name: String, val position: Int, val total: Int)
