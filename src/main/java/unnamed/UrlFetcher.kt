/*
 * Fetches a URL on the IO dispatcher while holding the FetchLocks mutex, so concurrent fetches run
 * strictly one after another.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class UrlFetcher(context: Context) {

    val appContext: Context = context.applicationContext

    /** Runs one fetch at a time under the shared lock; a blank [url] yields an empty result. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(
        url: String,
        userAgent: String,
        content: String,
        client: RequestOptions,
    ): FetchResult = FetchLocks.mutex.withLock {
        if (url.isBlank()) {
            // A blank URL returns a zeroed result without switching threads, although it still
            // waits for the lock.
            FetchResult(0, 0, 0)
        } else {
            withContext(
                Dispatchers.IO,
                FetchTask(this@UrlFetcher, url, content, userAgent, client, null) as suspend CoroutineScope.() -> FetchResult
            )
        }
    }
}
