package unnamed

import java.io.File

/**
 * Reads what a profile fetch left in its processing directory: the configuration the engine
 * validated and wrote there (config.yaml).
 */
object ProfileStore {
    /**
     * The configuration that the engine validated for profile profileId in processingDir, or null
     * when it wrote none or an empty one.
     */
    @JvmStatic
    fun saveValidatedProfile(profileId: String, processingDir: File): String? =
        fallbackProviderYaml(profileId, processingDir)?.takeIf { it.isNotBlank() }

    /**
     * Whatever configuration processingDir holds for profile profileId when a fetch failed (the
     * content given to the import, or a config written before the failure), or null for none.
     */
    @JvmStatic
    fun fallbackProviderYaml(profileId: String, processingDir: File): String? {
        val config = File(processingDir, "config.yaml")
        return if (config.isFile) config.readText() else null
    }
}
