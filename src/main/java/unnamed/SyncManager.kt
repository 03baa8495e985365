/*
 * Writes three lists of an AppState to the database and reads them back. update runs updateChanged
 * through performInTransactionSuspending, which replaces the rows of each list that changed, or of
 * all three when all is true; fetchAll reads them into a StoredState.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import java.io.File

class SyncManager(val scope: RoomDatabase) {
    val proxySyncer = EntityAdapter(0)
    val ruleSyncer = EntityAdapter(1)
    val providerSyncer = EntityAdapter(2)

    /**
     * Runs three reads one after another on scope and packs their results, in the same order, into
     * a StoredState.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchAll(): StoredState {
        val profiles = performSuspending(scope, true, false, DaoQuery(17)) as List<MihomoProfileEntity>
        val scripts = performSuspending(scope, true, false, DaoQuery(14)) as List<MihomoOverrideScriptEntity>
        val apps = performSuspending(scope, true, false, DaoQuery(15)) as List<String>
        return StoredState(profiles, scripts, apps)
    }

    // Each sync clears the stored rows first, then inserts the given set.
    suspend fun syncProxies(set: ArrayList<MihomoProfileEntity>) {
        performSuspending(scope, false, true, DaoQuery(18))
        performSuspending(scope, false, true, InsertEntities(this, set, 2))
    }

    suspend fun syncRules(set: ArrayList<MihomoOverrideScriptEntity>) {
        performSuspending(scope, false, true, DaoQuery(16))
        performSuspending(scope, false, true, InsertEntities(this, set, 1))
    }

    suspend fun syncProviders(set: ArrayList<Pair<Int, String>>) {
        performSuspending(scope, false, true, DaoQuery(13))
        performSuspending(scope, false, true, InsertEntities(this, set, 0))
    }

    suspend fun updateChanged(old: AppState, new: AppState, all: Boolean) {
        // List inequality compares elements in order, so a reorder alone counts as a change and
        // rewrites every row; with all false and equal lists nothing is written.
        if (all || old.mihomoProfiles != new.mihomoProfiles) {
            // The index becomes the stored position: profiles [a, b] give rows at 0 and 1. A
            // subscription (type Url) is stored as 1, a file as 0; the expiry is kept in seconds.
            @Suppress("UNCHECKED_CAST")
            val set = (new.mihomoProfiles as List<MihomoProfileState>).mapIndexed { i, p ->
                val subscription = p.options
                MihomoProfileEntity(
                    p.profileId, i, p.name, p.type.ordinal, p.url, p.userAgent, null, p.updateInterval,
                    p.updateViaProxy, p.ageSecretKey, p.enabled, false, p.updatedAt, p.path, p.contentSha256.orEmpty(),
                    if (p.path.isEmpty()) 0L else File(p.path).length(),
                    subscription.upload, subscription.download, subscription.total, subscription.expire / 1000,
                    p.overrideScriptId, p.disableOverrides, p.syncFailed, "",
                )
            }
            syncProxies(ArrayList(set))
        }
        if (all || old.mihomoOverrideScripts != new.mihomoOverrideScripts) {
            @Suppress("UNCHECKED_CAST")
            val set = (new.mihomoOverrideScripts as List<OverrideScript>).mapIndexed { i, s ->
                MihomoOverrideScriptEntity(s.id, i, s.name, s.content, s.sourceUrl, s.updateViaProxy)
            }
            syncRules(ArrayList(set))
        }
        if (all || old.proxyAppListSelectedApps != new.proxyAppListSelectedApps) {
            // Each package name is stored with its list index, so [x, y] gives (0, x) and (1, y).
            val set = new.proxyAppListSelectedApps.mapIndexed { i, packageName -> Pair(i, packageName as String) }
            syncProviders(ArrayList(set))
        }
    }

    suspend fun update(old: AppState, new: AppState, all: Boolean) {
        performInTransactionSuspending(scope) { updateChanged(old, new, all) }
    }
}
