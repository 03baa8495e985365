/*
 * Rebuilds a provider working directory from a source folder and holds a config string in
 * ConfigStore while a block runs. loadProviders wipes the target, copies the source providers
 * folder and optionally writes config.yaml. With cleanupStale set, it also deletes and returns the
 * provider files named by url-backed proxy-providers entries. applyConfig serialises callers on
 * configMutex, sets the config before the block and resets it to null afterwards, even if the
 * block throws.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object ProviderConfigLoader {
    val copyMutex = Mutex()
    val configMutex = Mutex()

    fun copyProviders(sourceDir: File, targetDir: File) {
        val sourceProviders = File(sourceDir, "providers")
        if (!sourceProviders.exists()) {
            return
        }
        sourceProviders.copyRecursively(
            File(targetDir, "providers"),
            overwrite = true
        )
    }

    fun loadProviders(
        targetDir: File,
        sourceDir: File,
        configContent: String?,
        cleanupStale: Boolean
    ): List<File> {
        // Starting from an empty directory removes files left by an earlier run before the copy.
        targetDir.deleteRecursively()
        targetDir.mkdirs()

        val sourceProviders = File(sourceDir, "providers")
        if (sourceProviders.exists()) {
            sourceProviders.copyRecursively(File(targetDir, "providers"), overwrite = true)
        }

        configContent?.let { content ->
            writeTextAtomically(File(targetDir, "config.yaml")) { file -> file.writeText(content) }
        }

        // Only entries with a url whose proxies string resolves under targetDir/providers are
        // kept; proxies "a.yaml" gives providers/a.yaml, while "../x" is dropped by isInsideDir.
        val managedProviders = if (!cleanupStale) {
            emptyList()
        } else {
            val config = parseYamlMap(configContent.orEmpty())
            if (config == null) {
                emptyList()
            } else {
                (config["proxy-providers"] as? Map<*, *>)
                    .orEmpty()
                    .values
                    .mapNotNull { value ->
                        val rawMap = value as? Map<*, *> ?: return@mapNotNull null
                        val map = rawMap.toStringKeyAnyMap()
                        if (asString(map["url"]) == null) {
                            return@mapNotNull null
                        }
                        val fileName = readString("proxies", map) ?: return@mapNotNull null
                        val file = File(targetDir, "providers/$fileName")
                        if (!isInsideDir(File(targetDir, "providers"), file)) {
                            return@mapNotNull null
                        }
                        file
                    }
                    .distinctBy { it.absolutePath }
            }
        }
        // The listed files are deleted but still returned, so callers get paths that may no longer
        // exist.
        if (cleanupStale) {
            managedProviders.forEach { file ->
                if (file.exists()) {
                    file.delete()
                }
            }
        }

        return managedProviders
    }

    private fun isInsideDir(baseDir: File, file: File): Boolean {
        // The trailing separator stops a sibling such as providers2 from matching providers.
        val basePath = baseDir.canonicalFile.path.trimEnd(File.separatorChar) + File.separator
        return file.canonicalFile.path.startsWith(basePath)
    }

    suspend fun <T> applyConfig(
        configContent: String,
        block: suspend () -> T
    ): T {
        // The lock covers the whole block so concurrent callers cannot overwrite each other's
        // config; blank content is stored as null.
        return configMutex.withLock {
            ConfigStore.setConfigInternal(
                configContent.trim().ifBlank { null }
            )

            try {
                block()
            } finally {
                ConfigStore.setConfigInternal(null)
            }
        }
    }
}
