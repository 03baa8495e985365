package unnamed

import java.io.File

/** File moves within the app's resource storage. */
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
}
