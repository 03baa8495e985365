/**
 * Reads the root daemon's files for the watchers (its state file and logs); a file this process
 * cannot read, or that is missing, reads as null.
 */
package unnamed

import java.io.File

open class NetworkChecker {
    open fun read(path: String): String? = File(path).takeIf { it.isFile && it.canRead() }?.readText()
}
