/** What checking a raw Mihomo configuration found: its problems, empty when it may start. */
package unnamed

data class RawConfigCheck(val issues: List<String>)
