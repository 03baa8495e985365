package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.net.URL

/**
 * Finds the device's public addresses: [addresses] lists the endpoints to ask, at least one per
 * IP version; each answer must come within [timeoutMillis] (to connect, then to read).
 */
class NetworkProbe(@JvmField val addresses: List<ProbeAddress>, @JvmField val timeoutMillis: Int) {
    /**
     * Asks [address] for the public address (blocking): the result holds the address it answered,
     * how long that took and when; or, with an empty address, why there is none: a timeout, a
     * network failure, or an answer that is not an address of the endpoint's IP version.
     */
    fun fetch(address: ProbeAddress): PublicAddressProbeResult {
        val started = System.nanoTime()
        var host = ""
        try {
            val url = URL(address.url)
            host = url.host
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = timeoutMillis
                connection.readTimeout = timeoutMillis
                val status = connection.responseCode
                if (status !in 200..299) {
                    // The status code and the server's reason phrase, e.g. "503 Service Unavailable".
                    val reason = connection.responseMessage
                    return failure(host, FetchError.InvalidResponse, if (reason.isNullOrBlank()) "$status" else "$status $reason")
                }
                val body = connection.inputStream.bufferedReader().use { it.readText() }.trim()
                val answered = parseAddress(body, address.family)
                    ?: return failure(host, FetchError.InvalidResponse, body.take(MAX_SHOWN_ANSWER))
                val elapsed = (System.nanoTime() - started) / 1_000_000L
                return PublicAddressProbeResult(answered, elapsed, host, System.currentTimeMillis(), 0)
            } finally {
                connection.disconnect()
            }
        } catch (e: SocketTimeoutException) {
            return failure(host, FetchError.Timeout, e.message ?: e.javaClass.name)
        } catch (e: IOException) {
            return failure(host, FetchError.Network, e.message ?: e.javaClass.name)
        }
    }

    private fun failure(host: String, error: FetchError, message: String) =
        PublicAddressProbeResult("", null, host, System.currentTimeMillis(), error, message, false)

    /**
     * [text] as an address of [family] in its usual form, or null when it is not a literal address
     * of that family (a literal is parsed without any name lookup).
     */
    private fun parseAddress(text: String, family: IpFamily): String? {
        val literal = when (family) {
            IpFamily.Ipv4 -> IPV4_LITERAL.matches(text)
            IpFamily.Ipv6 -> text.contains(':') && IPV6_LITERAL.matches(text)
        }
        if (!literal) return null
        val parsed = try {
            InetAddress.getByName(text)
        } catch (e: IOException) {
            return null
        }
        return when {
            family == IpFamily.Ipv4 && parsed is Inet4Address -> parsed.hostAddress
            family == IpFamily.Ipv6 && parsed is Inet6Address -> parsed.hostAddress
            else -> null
        }
    }

    private companion object {
        /** The most of an answer that is not an address kept as the error message. */
        const val MAX_SHOWN_ANSWER = 100
        val IPV4_LITERAL = Regex("""\d{1,3}(\.\d{1,3}){3}""")
        val IPV6_LITERAL = Regex("""[0-9A-Fa-f:.]{2,45}""")
    }
}
