package unnamed

/**
 * Where each built-in resource file is downloaded from ([urls], by type); a type with no address
 * can only be replaced from a local file.
 */
class CoreSettings(val urls: Map<CoreType, String>) {
    /** The download address of [type], or null when none is set (blank counts as none). */
    fun urlFor(type: CoreType): String? = urls[type]?.takeIf { it.isNotBlank() }
}
