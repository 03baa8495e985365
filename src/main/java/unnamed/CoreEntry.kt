package unnamed

import java.io.File

/**
 * One resource file as [CoreManager] publishes it: [name] (the file name), the [file] itself, its
 * [size] and [lastModified] time (0 when missing), whether it is [valid] (present and, except for
 * the core binary, not empty), the [url] it is fetched from when one is known, and whether it is a
 * user-added ([custom]) file.
 */
data class CoreEntry(
    val name: String,
    val file: File,
    val size: Long,
    val lastModified: Long,
    val valid: Boolean,
    val url: String?,
    val custom: Boolean,
)
