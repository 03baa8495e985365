package unnamed

import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import android.content.Context
import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.asterisk.zcc.ameta.R

/** Top-level functions that R8 merged into one class, under the short name the decompiled code uses. */
object v42 {
    /**
     * Exports [settings] to a new text file in [dir] (made if missing), on the IO dispatcher: one
     * `name=value` line per setting, in the order AppState declares them, in a file named after
     * the time of the export. Returns, through [continuation], the file's path and size, or the
     * error that stopped the export (with no settings, nothing is written).
     */
    @JvmStatic
    fun P(context: Context, settings: AppState?, dir: File, continuation: Continuation): Any? =
        (suspend { withContext(Dispatchers.IO) { export(context, settings, dir) } })
            .startCoroutineUninterceptedOrReturn(continuation)

    private fun export(context: Context, settings: AppState?, dir: File): ExportResult {
        if (settings == null) {
            return ExportResult(null, context.getString(R.string.settings_export_no_settings), 0L)
        }
        return try {
            val text = StringBuilder()
            for (field in AppState::class.java.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || !Modifier.isPublic(field.modifiers)) continue
                text.append(field.name).append('=').append(field.get(settings)).append('\n')
            }
            if (!dir.isDirectory && !dir.mkdirs()) {
                throw IOException(context.getString(R.string.settings_export_no_directory, dir.path))
            }
            val file = File(dir, "settings-" + System.currentTimeMillis() + ".txt")
            file.writeText(text.toString())
            ExportResult(file.absolutePath, null, file.length())
        } catch (e: IOException) {
            ExportResult(null, e.message ?: context.getString(R.string.settings_export_failed), 0L)
        }
    }

    /**
     * The configuration body's padding: the scaffold's inner padding plus the page's content
     * padding, side by side, in the composition's layout direction.
     */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun Q(inner: jy2, outer: jy2, @Suppress("UNUSED_PARAMETER") compact: Boolean, composer: androidx.compose.runtime.Composer): jy2 {
        val direction = composer.consume(androidx.compose.ui.platform.LocalLayoutDirection)
        return ContentPadding(androidx.compose.foundation.layout.PaddingValues(
            start = inner.calculateStartPadding(direction) + outer.calculateStartPadding(direction),
            top = inner.calculateTopPadding() + outer.calculateTopPadding(),
            end = inner.calculateEndPadding(direction) + outer.calculateEndPadding(direction),
            bottom = inner.calculateBottomPadding() + outer.calculateBottomPadding()))
    }
}
