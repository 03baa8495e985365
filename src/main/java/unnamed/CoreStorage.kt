package unnamed

import android.content.Context
import java.io.File

/**
 * The directory ([rootDir]) where the app keeps its resource files, with the [context] whose
 * content resolver reads the files the user picks as replacements.
 */
class CoreStorage(val context: Context, val rootDir: File) {
    /** Where the built-in file of [type] lives. */
    fun coreFile(type: CoreType): File = File(rootDir, type.id)

    /** Where the user-added file [custom] lives. */
    fun customFile(custom: CustomCore): File = File(rootDir, custom.name)

    /**
     * The state of the file of [type] on disk now, with [url] as its download address. The core
     * binary counts as valid whenever it exists; every other file needs at least one byte.
     */
    fun entry(type: CoreType, url: String?): CoreEntry =
        read(type.id, coreFile(type), url, false, type == CoreType.MihomoCore)

    /** The state of the user-added file [custom] on disk now. */
    fun customEntry(custom: CustomCore): CoreEntry = read(custom.name, customFile(custom), custom.url, true, false)

    /**
     * The state of every resource file on disk now: each built-in type in declaration order, then
     * the user-added files of [customCores] (null or non-[CustomCore] items add nothing).
     */
    fun snapshot(customCores: List<*>?): List<CoreEntry> {
        val entries = ArrayList<CoreEntry>()
        for (type in CoreType.entries) {
            entries.add(entry(type, null))
        }
        customCores?.forEach { custom ->
            if (custom is CustomCore) {
                entries.add(customEntry(custom))
            }
        }
        return entries
    }

    private fun read(name: String, file: File, url: String?, custom: Boolean, validWhenEmpty: Boolean): CoreEntry {
        val exists = file.isFile
        val size = if (exists) file.length() else 0L
        val lastModified = if (exists) file.lastModified() else 0L
        return CoreEntry(name, file, size, lastModified, exists && (validWhenEmpty || size > 0L), url, custom)
    }
}
