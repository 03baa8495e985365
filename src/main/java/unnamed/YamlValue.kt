package unnamed

/**
 * A profile's configuration as parsed YAML: [root] is its top-level mapping, keys as written in
 * the file ("external-controller", "secret", ...).
 */
class YamlValue(@JvmField val root: Map<*, *>) {
    /** The text value of the top-level [key], or null when it is missing, not text or blank. */
    fun text(key: String): String? = (root[key] as? String)?.takeIf { it.isNotBlank() }
}
