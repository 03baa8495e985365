/*
 * Keeps a link history backed by a persisted string list of encoded links. Each add is saved
 * before it goes into the in-memory history. While ready is false, the append runs on the calling
 * thread and its returned list is replayed; otherwise a single-threaded IO dispatcher writes in
 * the background. reload decodes the stored list on IO and replaces the history.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
object RecentLinkStore : LinkHistory(4) {

    lateinit var appContext: Context

    /** Once set, saves run on [dispatcher] instead of the calling thread. */
    @Volatile
    var ready: Boolean = false

    val initialized = AtomicBoolean(false)

    val store = StringListStore(StoreKeyFactory(3), StoreFileFactory(3))

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Serializes background saves. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

    /** Decodes the stored entries, numbering them from 1 in stored order. */
    fun loadEntries(): List<LinkEntry> {
        // Entries that fail to decode are dropped, but ids still follow stored position, so the
        // third stored string gets id 3.
        val raw = store.read(emptyList<String>(), false, StoreReader(store, 2)) as List<*>
        return raw.mapIndexedNotNull { index, item ->
            LinkCodec.decode(item as String)?.copy(id = 1L + index)
        }
    }

    override fun add(id: Long?, url: String, name: String) {
        save(LinkCodec.encode(id, url, name))
        super.add(id, url, name)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun reload() {
        val entries = withContext(Dispatchers.IO, LoadTask(2, null, 0) as suspend CoroutineScope.() -> Any?)
        replaceAll(entries as List<LinkEntry>)
    }

    @Suppress("UNCHECKED_CAST")
    fun save(encoded: String) {
        if (ready) {
            scope.launch(dispatcher, block = TextTask(encoded, null, 0) as suspend CoroutineScope.() -> Unit)
            return
        }
        // The append result goes to applyEntries, and a null result forces a full reload from the
        // store.
        applyEntries(store.append(encoded))
    }

    fun applyEntries(list: List<*>?) {
        if (list == null) {
            replaceAll(loadEntries())
            return
        }
        val entries = list.mapNotNull { LinkCodec.decode(it as String) }
        for (entry in entries) {
            // Calling super.add skips this object's override, so replayed entries are not saved a
            // second time.
            super.add(entry.id, entry.url, entry.name)
        }
    }
}
