// The raw-mode section's view of a configuration's controller API (external-controller) and DNS section.
package unnamed

/** The controller API the configuration opens, at [endpoint]. */
class ControllerInfo(@JvmField val endpoint: ControllerEndpoint) {
    companion object {
        /** "host:port" (or ":port", every address) as an endpoint under [scheme]; null when the port is no number. */
        @JvmStatic
        fun parse(scheme: String, address: String): ControllerInfo? {
            val colon = address.lastIndexOf(':')
            val port = address.substring(colon + 1).trim().toIntOrNull() ?: return null
            val host = if (colon > 0) address.substring(0, colon).trim().removeSurrounding("[", "]") else "0.0.0.0"
            return ControllerInfo(ControllerEndpoint(scheme, host, port))
        }
    }
}

/** Where the controller API listens: [scheme] (http or https), [host] and [port]. */
class ControllerEndpoint(@JvmField val scheme: String, @JvmField val host: String, @JvmField val port: Int)

/** The configuration's DNS section: [enabled] is its enable switch. */
class DnsHijackInfo(@JvmField val enabled: Boolean)
