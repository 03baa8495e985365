/**
 * Reads the root daemon's files for the watchers (its state file and logs); a file this process
 * cannot read, or that is missing, reads as null. [check] is the root run modes' root check.
 */
package unnamed

import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class NetworkChecker {
    /** Whether root access is there: ShellCheckLambda's probe of the root shell. */
    open suspend fun check(): Boolean = withContext(Dispatchers.IO) {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> ShellCheckLambda(2, null, 0).invoke(scope, SuspendLambda.adapt(c)) } == true
    }

    open fun read(path: String): String? = File(path).takeIf { it.isFile && it.canRead() }?.readText()
}
