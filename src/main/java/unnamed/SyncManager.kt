/*
 * Writes three lists of an AppState to the database and reads them back. update runs updateChanged
 * through performInTransactionSuspending, which replaces the rows of each list that changed, or of
 * all three when all is true; fetchAll reads them into a StoredState.
 */
package unnamed

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SyncManager(val scope: AppDatabase) {
    val proxySyncer = EntityAdapter(0)
    val ruleSyncer = EntityAdapter(1)
    val providerSyncer = EntityAdapter(2)

    /**
     * Runs three reads one after another on scope and packs their results, in the same order, into
     * a StoredState.
     */
    suspend fun fetchAll(): StoredState {
        val profiles = performSuspending(scope, true, false, DaoQuery(17))
        val scripts = performSuspending(scope, true, false, DaoQuery(14))
        val apps = performSuspending(scope, true, false, DaoQuery(15))
        return StoredState(profiles, scripts, apps)
    }

    // Each sync clears the stored rows first, then inserts the given set.
    suspend fun syncProxies(set: ArrayList<ProfileEntity>) {
        performSuspending(scope, false, true, DaoQuery(18))
        performSuspending(scope, false, true, InsertEntities(this, set, 2))
    }

    suspend fun syncRules(set: ArrayList<ScriptEntity>) {
        performSuspending(scope, false, true, DaoQuery(16))
        performSuspending(scope, false, true, InsertEntities(this, set, 1))
    }

    suspend fun syncProviders(set: ArrayList<PersistedApp>) {
        performSuspending(scope, false, true, DaoQuery(13))
        performSuspending(scope, false, true, InsertEntities(this, set, 0))
    }

    suspend fun updateChanged(old: AppState, new: AppState, all: Boolean) {
        // List inequality compares elements in order, so a reorder alone counts as a change and
        // rewrites every row; with all false and equal lists nothing is written.
        if (all || old.mihomoProfiles != new.mihomoProfiles) {
            // The index becomes the stored position: profiles [a, b] give rows at 0 and 1. Null
            // headers stay null, others are stored as a JSON string, and a remote type is stored
            // as 1, any other as 0.
            val set = new.mihomoProfiles.mapIndexed { i, p ->
                val subscription = p.subscription
                ProfileEntity(
                    p.id,
                    i,
                    p.name,
                    if (p.type.isRemote) 1 else 0,
                    p.url,
                    p.path,
                    p.headers?.let { Json.encodeToString(it) },
                    p.userAgent,
                    p.autoUpdate,
                    p.updateSchedule,
                    p.useProxy,
                    p.skipCertVerify,
                    p.updateInterval,
                    p.etag,
                    p.lastModified,
                    p.updatedAt,
                    subscription.upload,
                    subscription.download,
                    subscription.total,
                    subscription.expire,
                    p.mode,
                    p.enabled,
                    p.pinned,
                    storageJson.encodeToString(ProfileOverride.serializer(), p.override)
                )
            }
            syncProxies(ArrayList(set))
        }
        if (all || old.mihomoOverrideScripts != new.mihomoOverrideScripts) {
            val set = new.mihomoOverrideScripts.mapIndexed { i, s ->
                ScriptEntity(s.id, i, s.name, s.content, s.enabled, s.updatedAt)
            }
            syncRules(ArrayList(set))
        }
        if (all || old.proxyAppListSelectedApps != new.proxyAppListSelectedApps) {
            // Each package name is stored with its list index, so [x, y] gives (0, x) and (1, y).
            val set = new.proxyAppListSelectedApps.mapIndexed { i, packageName -> PersistedApp(i, packageName) }
            syncProviders(ArrayList(set))
        }
    }

    suspend fun update(old: AppState, new: AppState, all: Boolean) {
        performInTransactionSuspending(scope) { updateChanged(old, new, all) }
    }
}
