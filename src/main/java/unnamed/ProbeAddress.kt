package unnamed

/**
 * An endpoint that answers an HTTP GET with the caller's public address as plain text, reachable
 * over one IP version ([family]), so its answer is the public address of that version.
 */
class ProbeAddress(@JvmField val family: IpFamily, @JvmField val url: String)
