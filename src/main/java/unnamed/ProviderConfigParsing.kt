package unnamed

import java.io.File
import org.yaml.snakeyaml.LoaderOptions
import org.yaml.snakeyaml.Yaml
import org.yaml.snakeyaml.constructor.SafeConstructor

/*
 * Readers of a Mihomo configuration's provider entries for ProviderConfigLoader, and its atomic
 * file write.
 */

/** The YAML text as a mapping, or null when it is no mapping or no valid YAML. */
fun parseYamlMap(text: String): Map<*, *>? {
    val options = LoaderOptions()
    // Subscriptions can exceed SnakeYAML's default 3 MB limit.
    options.codePointLimit = Int.MAX_VALUE
    return runCatching { Yaml(SafeConstructor(options)).load<Any?>(text) }.getOrNull() as? Map<*, *>
}

/** This mapping with its keys as strings. */
fun Map<*, *>.toStringKeyAnyMap(): Map<String, Any?> =
    entries.associate { (key, value) -> key.toString() to value }

/** value when it is a non-blank string, otherwise null. */
fun asString(value: Any?): String? = (value as? String)?.takeIf { it.isNotBlank() }

/**
 * The file of a provider entry relative to the providers directory: its path with a leading
 * "./" and "providers/" removed, or null when it names none (the engine then picks the file
 * itself). Entries of every section (proxies, rules) name their file the same way.
 */
fun readString(section: String, provider: Map<String, Any?>): String? {
    val path = asString(provider["path"]) ?: return null
    return path.removePrefix("./").removePrefix("providers/").takeIf { it.isNotEmpty() }
}

/**
 * Writes file through write on a temporary file beside it, then moves that over file in one step,
 * so a reader sees the old content or the new, never half of it.
 */
fun writeTextAtomically(file: File, write: (File) -> Unit) {
    file.parentFile?.mkdirs()
    val temporary = File.createTempFile(file.name, ".tmp", file.absoluteFile.parentFile)
    try {
        write(temporary)
        java.nio.file.Files.move(
            temporary.toPath(),
            file.toPath(),
            java.nio.file.StandardCopyOption.REPLACE_EXISTING,
            java.nio.file.StandardCopyOption.ATOMIC_MOVE,
        )
    } finally {
        temporary.delete()
    }
}
