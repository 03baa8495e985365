/*
 * Writes the app database's rows through Room insert adapters. EntityAdapter supplies one table's
 * statement, chosen by kind, and binds one row into it by the row's runtime type. InsertEntities
 * picks a SyncManager adapter by the same kind numbers and runs the insert on a given connection.
 * StoredState groups what the three tables hold.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The app database's row inserts (Room's insert adapter), one class for its three tables; kind
 * picks the table: 0 the proxy app list ((position, package name) pairs), 1 the override scripts
 * (MihomoOverrideScriptEntity), 2 the profiles (MihomoProfileEntity). Values are bound as
 * parameters.
 */
class EntityAdapter(private val kind: Int) : EntityInsertAdapter<Any>() {
    /**
     * An unknown kind fails as soon as Room asks for the statement. Because of OR REPLACE, a row
     * whose key is already stored replaces the old row instead of failing the insert.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `proxy_app_list_selected_apps` (`packageKey`,`position`) VALUES (?,?)"
        1 -> "INSERT OR REPLACE INTO `mihomo_override_scripts` (`id`,`position`,`name`,`content`,`sourceUrl`,`updateViaProxy`) VALUES (?,?,?,?,?,?)"
        2 -> "INSERT OR REPLACE INTO `mihomo_profiles` (`id`,`position`,`name`,`type`,`url`,`userAgent`,`requestHeaders`," +
            "`updateInterval`,`updateViaProxy`,`ageSecretKey`,`enabled`,`builtIn`,`lastUpdatedAtMillis`,`contentPath`," +
            "`contentSha256`,`contentSizeBytes`,`subscriptionUploadBytes`,`subscriptionDownloadBytes`,`subscriptionTotalBytes`," +
            "`subscriptionExpireAtSeconds`,`overrideScriptId`,`disableOverrides`,`syncFailed`,`ruleOverrideJson`) " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> throw IllegalArgumentException("Unknown table $kind")
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        // The branch follows the row's own type, not kind, so the rows handed in must match the
        // adapter's table.
        when (entity) {
            is Pair<*, *> -> {
                // The pair is (position, package), but the statement lists packageKey first, so
                // the elements are bound crosswise: (3, "pkg") binds "pkg" to parameter 1 and 3 to
                // parameter 2.
                statement.bindText(1, entity.second as String)
                statement.bindLong(2, (entity.first as Int).toLong())
            }
            is MihomoOverrideScriptEntity -> {
                statement.bindLong(1, entity.entryId.toLong())
                statement.bindLong(2, entity.position.toLong())
                statement.bindText(3, entity.name)
                statement.bindText(4, entity.content)
                if (entity.sourceUrl == null) statement.bindNull(5) else statement.bindText(5, entity.sourceUrl)
                statement.bindBoolean(6, entity.updateViaProxy)
            }
            is MihomoProfileEntity -> with(entity) {
                // The values are listed in exactly the order of kind 2's columns, 24 values for 24
                // placeholders, so adding or moving a column means changing both lists.
                val values = listOf<Any?>(entityId, position, name, type, url, userAgent, requestHeaders, updateInterval,
                    updateViaProxy, ageSecretKey, enabled, builtIn, lastUpdatedAtMillis, contentPath, contentSha256,
                    contentSizeBytes, subscriptionUploadBytes, subscriptionDownloadBytes, subscriptionTotalBytes,
                    subscriptionExpireAtSeconds, overrideScriptId, disableOverrides, syncFailed, ruleOverrideJson)
                values.forEachIndexed { i, value ->
                    when (value) {
                        // Parameters count from 1. Every non-text, non-Boolean value is widened to
                        // a long, and one that is not a Number fails with a ClassCastException.
                        null -> statement.bindNull(i + 1)
                        is String -> statement.bindText(i + 1, value)
                        is Boolean -> statement.bindBoolean(i + 1, value)
                        else -> statement.bindLong(i + 1, (value as Number).toLong())
                    }
                }
            }
        }
    }
}

/** Inserts rows on the connection through manager's adapter (EntityAdapter) of the same kind. */
class InsertEntities(private val manager: SyncManager, private val rows: List<Any>, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // The numbering matches EntityAdapter's kind, except that any kind other than 0 or 1 falls
        // to providerSyncer.
        val adapter = when (kind) {
            0 -> manager.proxySyncer
            1 -> manager.ruleSyncer
            else -> manager.providerSyncer
        }
        adapter.insert(connection, rows)
    }
}

/** What the app database holds: the profiles, the override scripts and the proxy app list, in order. */
data class StoredState(
    val profiles: List<MihomoProfileEntity>,
    val scripts: List<MihomoOverrideScriptEntity>,
    val apps: List<String>,
)
