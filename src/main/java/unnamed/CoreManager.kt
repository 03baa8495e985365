package unnamed

import java.io.File
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps the app's resource files ([storage]) and publishes their state ([published]) for the
 * screens. Writes that must not interleave with a publish (replacing the core binary) run under
 * the same lock through [replaceLocked].
 *
 * The suspending members take the caller's continuation, the way the app's coroutine bodies call
 * them, and return the published list or the suspension marker.
 */
class CoreManager(val storage: CoreStorage) {
    private val lock = Mutex()
    private val state = MutableStateFlow<List<CoreEntry>>(emptyList())

    /** The user-added files of the last publish. */
    @Volatile
    private var customCores: List<*> = emptyList<Any?>()

    /** The published entries, newest publish last. */
    val published: StateFlow<List<CoreEntry>> get() = state

    /**
     * The entry of the built-in file [type] with its download address from [settings]: null when
     * the file is missing and there is no address to fetch it from, so there is nothing to show.
     */
    fun entryForType(type: CoreType, settings: CoreSettings?): CoreEntry? {
        val url = settings?.urlFor(type)
        if (url == null && !storage.coreFile(type).exists()) {
            return null
        }
        return storage.entry(type, url)
    }

    /**
     * The entry of the user-added file [custom]: null when its name is blank or would put the
     * file outside the storage directory (for example "../x").
     */
    fun entryForCustom(custom: CustomCore): CoreEntry? {
        if (custom.name.isBlank()) {
            return null
        }
        val file = storage.customFile(custom)
        if (!isInside(storage.rootDir, file)) {
            return null
        }
        return storage.customEntry(custom)
    }

    /**
     * Publishes [entries] under the lock as [options] says (the whole list, or merged by name),
     * then drops user-added entries that are not in [customCores] any more. Returns the new
     * published list.
     */
    fun publish(entries: List<*>, options: PublishOptions?, customCores: List<*>?, continuation: Continuation): Any? =
        (suspend { lock.withLock { publishUnlocked(entries, options?.replaceAll ?: false, customCores) } })
            .startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Runs [action] (a file write) and then [task] (its publish step) while holding the lock, so
     * no publish sees the write half done. Returns what [task] returned.
     */
    fun replaceLocked(action: ManagerAction, task: ManagerTask, continuation: Continuation): Any? =
        (suspend {
            lock.withLock {
                action.invoke()
                (task as suspend () -> Any?).invoke()
            }
        }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Publishes the current state of the core binary, keeping the other entries; for the publish
     * step of [replaceLocked], which already holds the lock.
     */
    fun republishCore(): List<CoreEntry> =
        publishUnlocked(listOf(storage.entry(CoreType.MihomoCore, null)), false, customCores)

    private fun publishUnlocked(entries: List<*>, replaceAll: Boolean, customCores: List<*>?): List<CoreEntry> {
        val given = entries.filterIsInstance<CoreEntry>()
        val merged = if (replaceAll) {
            given
        } else {
            val names = given.mapTo(HashSet()) { it.name }
            state.value.filter { it.name !in names } + given
        }
        val customs = customCores ?: this.customCores
        val customNames = customs.filterIsInstance<CustomCore>().mapTo(HashSet()) { it.name }
        val result = merged.filter { !it.custom || it.name in customNames }
        this.customCores = customs
        state.value = result
        return result
    }

    private fun isInside(dir: File, file: File): Boolean {
        // The trailing separator keeps a sibling such as "files2" from passing as inside "files".
        val base = dir.canonicalFile.path.trimEnd(File.separatorChar) + File.separator
        return file.canonicalFile.path.startsWith(base)
    }
}
