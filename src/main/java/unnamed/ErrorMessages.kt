package unnamed

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.asterisk.zcc.ameta.R

/**
 * The user-facing text for an error whose own message is meant for developers: a failure to
 * reach a server (no such host, refused, timed out, a TLS failure), found on [error] or on any of
 * its causes, is told in the app's words through [text], which reads a string resource. Returns
 * null for any other error, so the caller falls back to the error's own message.
 */
fun describe(error: Throwable, text: (Int) -> String): String? {
    val seen = HashSet<Throwable>()
    var current: Throwable? = error
    while (current != null && seen.add(current)) {
        when (current) {
            is UnknownHostException -> return text(R.string.error_unknown_host)
            is SocketTimeoutException -> return text(R.string.error_connection_timeout)
            is ConnectException -> return text(R.string.error_connection_refused)
            is SSLException -> return text(R.string.error_secure_connection)
        }
        current = current.cause
    }
    return null
}
