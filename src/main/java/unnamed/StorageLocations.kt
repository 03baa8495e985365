package unnamed

import android.content.Context
import java.io.File

/** File moves within the app's resource storage, and where the app keeps files meant for the user. */
object StorageLocations {
    /**
     * Moves [from] onto [to], replacing it. [to] is deleted first, since whether a rename
     * overwrites depends on the platform; when the rename fails (for example across file systems)
     * the content is copied and [from] deleted after the copy. An empty [from] is deleted and
     * refused, so an empty download never replaces a good file.
     */
    @JvmStatic
    fun replaceFile(from: File, to: File) {
        if (from.length() <= 0L) {
            from.delete()
            throw IllegalStateException(to.name + " is empty")
        }
        if (to.exists()) {
            to.delete()
        }
        if (!from.renameTo(to)) {
            from.copyTo(to, overwrite = true)
            from.delete()
        }
    }

    /** Where [context]'s app keeps files meant for the user. */
    @JvmStatic
    fun forContext(context: Context): Locations {
        val external = context.getExternalFilesDir(null)
        return Locations((external ?: context.filesDir).absolutePath)
    }

    /**
     * Where an app keeps files meant for the user: [root] is its external files directory, or its
     * internal files directory when no external storage is mounted.
     */
    class Locations(@JvmField val root: String)
}
