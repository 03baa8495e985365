package unnamed

import android.content.Context
import androidx.room.Room
import data.AsteriskAppDatabase
import features.subscription.runtime.SubscriptionWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The application's settings store over its database (data.AsteriskAppDatabase): the settings
 * start from the stored profiles, override scripts and proxy app list, and every change of those
 * lists is written back (SyncManager.update) in scope, where the subscriptions' scheduled updates
 * (SubscriptionWorker) follow the profiles.
 */
object StoredSettings {
    /** The database's file name in the application's database directory. */
    const val DATABASE_NAME = "asterisk.db"

    @JvmStatic
    fun database(context: Context): AsteriskAppDatabase =
        Room.databaseBuilder(context.applicationContext, AsteriskAppDatabase::class.java, DATABASE_NAME)
            .addMigrations(
                AsteriskAppDatabase.migration1To2, AsteriskAppDatabase.migration2To3, AsteriskAppDatabase.migration3To4,
                AsteriskAppDatabase.migration4To5, AsteriskAppDatabase.migration5To6, AsteriskAppDatabase.migration6To7,
                AsteriskAppDatabase.migration7To8,
            )
            .build()

    /** The settings store: the default settings with the database's lists, kept in the database. */
    @JvmStatic
    fun open(context: Context, scope: CoroutineScope): MutableStateFlow<Any> {
        val dao = database(context).dao()
        // The first read runs off the calling thread, which Room keeps free of queries.
        val stored = runBlocking(Dispatchers.IO) { dao.fetchAll() }
        val initial = settingsOf(AppState(), stored)
        val store = MutableStateFlow<Any>(initial)
        scope.launch {
            var old: AppState? = null
            store.collect { value ->
                val new = value as AppState
                dao.update(old ?: initial, new, false)
                SubscriptionWorker.schedule(context, old, new)
                old = new
            }
        }
        return store
    }

    /** settings with the stored lists, in their stored order. */
    @JvmStatic
    fun settingsOf(settings: AppState, stored: StoredState): AppState {
        val profiles = stored.profiles.map { row ->
            MihomoProfileState(
                row.entityId, row.name, FileType.entries.getOrElse(row.type) { FileType.File }, row.url, row.userAgent,
                row.updateInterval, row.updateViaProxy, row.ageSecretKey, row.lastUpdatedAtMillis, row.overrideScriptId,
                row.enabled, row.contentPath,
                ProfileOptions(row.subscriptionUploadBytes, row.subscriptionDownloadBytes, row.subscriptionTotalBytes,
                    row.subscriptionExpireAtSeconds * 1000),
                row.contentSha256.ifEmpty { null }, row.disableOverrides, null, row.syncFailed,
            )
        }
        val scripts = stored.scripts.map { OverrideScript(it.entryId, it.name, it.content, it.sourceUrl, it.updateViaProxy) }
        val withLists = AppStateKt.withProfilesAndOverrideScripts(settings, profiles, ArrayList(scripts))
        return AppStateKt.withProxyAppListSelectedApps(withLists, stored.apps)
    }
}
