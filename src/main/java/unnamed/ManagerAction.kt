package unnamed

import android.net.Uri
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * A file write of [CoreManager] (Kotlin `() -> Unit`), run by [CoreManager.replaceLocked] under its
 * lock; [kind] picks the write:
 * 3: replaces the core binary with the content behind the picked document [capture] (a Uri): the
 * content is copied into "mihomo.replace.tmp" beside it, moved onto it once both streams are
 * closed, and made executable. A document that yields no stream throws FileNotFoundException
 * with the Uri.
 */
class ManagerAction(private val kind: Int, private val manager: CoreManager, private val capture: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                val storage = manager.storage
                val uri = capture as Uri
                val target = storage.coreFile(CoreType.MihomoCore)
                storage.rootDir.mkdirs()
                val temp = n41.v0(target, CoreType.MihomoCore.id + ".replace.tmp")
                val stream = storage.context.contentResolver.openInputStream(uri)
                    ?: throw FileNotFoundException(uri.toString())
                stream.use { input ->
                    FileOutputStream(temp).use { output ->
                        zv4.q(input, output)
                    }
                }
                StorageLocations.replaceFile(temp, target)
                target.setExecutable(true, false)
            }
            else -> throw IllegalStateException("Unknown manager action kind $kind")
        }
    }
}
