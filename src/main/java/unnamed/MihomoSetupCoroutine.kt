/*
 * Restores core files from the app's bundled copies when they need extraction, then returns an
 * inspection result for each core in the store. All cores except the Mihomo core are checked first
 * against one last-update map; the Mihomo core is handled last, and only when a bundled core
 * exists.
 */
package unnamed

/** Restores the bundled resource files that are missing, empty or older than the app's install. */
internal suspend fun FileStore.mihomoSetup(
    initialVersionCode: Int,
): Any? {
    val files = this
    val context = files.context
    val knownMap = AndroidResourceFiles.getLastUpdateTime(context)
    for (core in CoreType.entries) {
        if (core == CoreType.MihomoCore) {
            continue
        }
        val bundledName = core.id
        if (AndroidResourceFiles.needsExtraction(files.fileFor(core), core, initialVersionCode, knownMap)) {
            val bundledAvailable = when (core) {
                CoreType.MihomoCore -> files.bundledCore() != null
                else -> runCatching {
                    // An asset counts as available only if it opens and yields at least one byte,
                    // so an empty asset or any exception gives false.
                    context.assets.open("clash/$bundledName").use { input ->
                        input.read() >= 0
                    }
                }.getOrDefault(false)
            }
            if (bundledAvailable) {
                // A failed restore is logged and the loop goes on to the next core.
                runCatching {
                    files.restore(core)
                }.onFailure { error ->
                    android.util.Log.w(
                        "AndroidResourceFiles",
                        "Failed to restore bundled resource file: $bundledName",
                        error,
                    )
                }
            }
        }
    }

    if (files.bundledCore() != null) {
        val coreFile = files.fileFor(CoreType.MihomoCore)
        if (
            AndroidResourceFiles.needsExtraction(
                coreFile,
                CoreType.MihomoCore,
                initialVersionCode,
                AndroidResourceFiles.getLastUpdateTime(files.context),
            )
        ) {
            // This restore is not wrapped, so a failure here propagates to the caller.
            files.restore(CoreType.MihomoCore)
        }
    }

    return files.cores.map { ResourceFormats.inspect(files.fileFor(it), it) }
}
