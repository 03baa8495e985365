/** A profile's Mihomo configuration as written (its YAML text), which an engine start request may carry. */
package unnamed

data class RawMihomoConfig(val text: String)
