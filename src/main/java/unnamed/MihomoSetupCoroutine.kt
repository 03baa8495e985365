package unnamed

internal suspend fun ResourceSetup.mihomoSetup(
    initialVersionCode: Int,
): Any? {
    val files = store as FileStore
    val context = files.context
    val knownMap = AndroidResourceFiles.installStamp(context)
    for (core in CoreType.all) {
        // The Mihomo core is staged separately below, not restored in this loop.
        if (core == CoreType.MihomoCore) {
            continue
        }
        val bundledName = core.fileName
        if (AndroidResourceFiles.needsRestore(files.fileFor(core), core, initialVersionCode, knownMap)) {
            val bundledAvailable = when (core) {
                CoreType.MihomoCore -> files.bundledCore() != null
                else -> runCatching {
                    // Reading one byte shows that the asset exists and is not empty; any exception
                    // counts as unavailable.
                    context.assets.open("clash/$bundledName").use { input ->
                        input.read() >= 0
                    }
                }.getOrDefault(false)
            }
            if (bundledAvailable) {
                // A failed restore is only logged, so the remaining files are still checked.
                runCatching {
                    files.restore(core)
                }.onFailure { error ->
                    logError(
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
            AndroidResourceFiles.needsRestore(
                coreFile,
                CoreType.MihomoCore,
                initialVersionCode,
                AndroidResourceFiles.installStamp(files.context),
            )
        ) {
            runStaging(files::stageBundledMihomoCoreCandidate) { }
        }
    }

    return files.refresh(RefreshScope.All)
}
