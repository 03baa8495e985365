/** Joins a directory and a name into a path. */
package unnamed

import java.io.File

object PathUtil {
    @JvmStatic
    fun join(dir: String, name: String): String = File(dir, name).path
}
