/*
 * Backup and restore of the user's data as one JSON document: the stored settings
 * (SettingsPreferences), the profiles with their configuration text (each as version A's backup
 * record AppBackupMihomoProfile, through AppBackupMihomoProfileSerializer), the override scripts and
 * the apps selected for the per-app proxy list. Restore reads such a document back into the settings;
 * a document it cannot read is refused whole.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.asterisk.zcc.ameta.R
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Modifier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object UserDataBackup {
    const val FORMAT = "asterisk-user-data"
    const val VERSION = 1

    /**
     * The backup document of settings (its data taken as the first commit's AppBackupData); each
     * profile is an AppBackupMihomoProfile record holding its configuration file's text.
     */
    @JvmStatic
    fun export(settings: AppState): String {
        val backup = AppBackupData(settings, settings.mihomoProfiles, settings.selectedMihomoProfileId,
            settings.mihomoOverrideScripts, settings.proxyAppListSelectedApps)
        val profiles = JSONArray(backup.mihomoProfiles.map { p ->
            p as MihomoProfileState
            val file = File(p.path)
            val record = AppBackupMihomoProfile(id = p.profileId, name = p.name, type = p.type.ordinal, url = p.url,
                userAgent = p.userAgent, updateInterval = p.updateInterval, updateViaProxy = p.updateViaProxy,
                ageSecretKey = p.ageSecretKey, enabled = p.enabled, lastUpdatedAtMillis = p.updatedAt,
                subscriptionUploadBytes = p.options.upload, subscriptionDownloadBytes = p.options.download,
                subscriptionTotalBytes = p.options.total, subscriptionExpireAtSeconds = p.options.expire / 1000,
                overrideScriptId = p.overrideScriptId, disableOverrides = p.disableOverrides, syncFailed = p.syncFailed,
                content = if (p.path.isNotEmpty() && file.isFile) file.readText() else "")
            JSONObject(Json.encodeToString(AppBackupMihomoProfileSerializer.INSTANCE, record))
        })
        return JSONObject()
            .put("format", FORMAT)
            .put("version", VERSION)
            .put("settings", SettingsPreferences.write(backup.settings))
            .put("mihomoProfiles", profiles)
            .put("selectedMihomoProfileId", backup.selectedMihomoProfileId)
            .put("mihomoOverrideScripts", encode(backup.mihomoOverrideScripts))
            .put("proxyAppListSelectedApps", encode(backup.proxyAppListSelectedApps))
            .toString(2)
    }

    /**
     * current with the data of the backup document text; each profile's record is read back through
     * AppBackupMihomoProfileSerializer and its content saved again in the profile directory. Throws
     * when text is no such document.
     */
    @JvmStatic
    fun restore(context: Context, current: AppState, text: String): AppState {
        val json = JSONObject(text)
        require(json.optString("format") == FORMAT) { "not a backup of this program" }
        val settings = SettingsPreferences.read(current, json.getJSONObject("settings"))
        val profiles = json.getJSONArray("mihomoProfiles").let { list ->
            (0 until list.length()).map { i ->
                val p = Json.decodeFromString(AppBackupMihomoProfileSerializer.INSTANCE, list.getJSONObject(i).toString()) as AppBackupMihomoProfile
                val file = if (p.content.isEmpty()) null else CacheDirHolder(context).saveConfig(p.id, p.content)
                MihomoProfileState(p.id, p.name, FileType.entries.getOrElse(p.type) { FileType.File }, p.url, p.userAgent,
                    p.updateInterval, p.updateViaProxy, p.ageSecretKey, p.lastUpdatedAtMillis, p.overrideScriptId, p.enabled,
                    file?.absolutePath.orEmpty(), ProfileOptions(p.subscriptionUploadBytes, p.subscriptionDownloadBytes,
                        p.subscriptionTotalBytes, p.subscriptionExpireAtSeconds * 1000),
                    file?.let { sha256Hex(p.content.toByteArray()) }, p.disableOverrides, null, p.syncFailed)
            }
        }
        val scripts = json.getJSONArray("mihomoOverrideScripts").let { list ->
            (0 until list.length()).map { decode(list.get(it), OverrideScript::class.java) }
        }
        val apps = json.getJSONArray("proxyAppListSelectedApps").let { list -> (0 until list.length()).map { list.getString(it) } }
        val backup = AppBackupData(settings, ArrayList(profiles), json.optInt("selectedMihomoProfileId", settings.selectedMihomoProfileId),
            ArrayList(scripts), ArrayList(apps))
        var restored = SettingsPreferences.with(backup.settings, "mihomoProfiles", backup.mihomoProfiles)
        restored = SettingsPreferences.with(restored, "selectedMihomoProfileId", backup.selectedMihomoProfileId)
        restored = SettingsPreferences.with(restored, "mihomoOverrideScripts", backup.mihomoOverrideScripts)
        return SettingsPreferences.with(restored, "proxyAppListSelectedApps", backup.proxyAppListSelectedApps)
    }

    /** value as JSON: its public fields by name, lists as arrays. */
    private fun encode(value: Any?): Any = when (value) {
        null -> JSONObject.NULL
        is String, is Number, is Boolean -> value
        is List<*> -> JSONArray(value.map { encode(it) })
        else -> JSONObject().also { json ->
            for (field in value.javaClass.declaredFields) {
                if (Modifier.isPublic(field.modifiers) && !Modifier.isStatic(field.modifiers)) {
                    json.put(field.name, encode(field.get(value)))
                }
            }
        }
    }

    /** A value of type from json, the reverse of encode (list elements are strings). */
    private fun decode(json: Any?, type: Class<*>): Any? = when {
        json == null || json == JSONObject.NULL -> null
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> (json as Number).toInt()
        type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> json as Boolean
        type == String::class.java -> json as String
        List::class.java.isAssignableFrom(type) -> (json as JSONArray).let { a -> ArrayList((0 until a.length()).map { a.getString(it) }) }
        else -> SettingsPreferences.build(type) { decode((json as JSONObject).opt(it.name), it.type) }
    }
}

/** The settings' backup and restore rows: what they ask MainActivity for, and what they show. */
object UserDataTasks {
    /**
     * Task 0 writes the backup to a document the user creates (the activity's create-document
     * screen); task 1 reads one the user picks and puts it into the settings. Each ends in a toast
     * with the outcome.
     */
    suspend fun run(task: Int, context: Context, actions: MainActions, component: AppComponent) {
        val message = try {
            if (task == 0) {
                if (!backup(context, actions.createDocument::invoke, "asterisk-backup", component.settings.value as AppState)) return
                R.string.settings_backup_exported
            } else {
                val uri = ask { actions.pickFile.invoke(it) } ?: return
                val restored = try {
                    withContext(Dispatchers.IO) {
                        val text = context.contentResolver.openInputStream(uri as Uri)!!.use { it.readBytes().decodeToString() }
                        UserDataBackup.restore(context, component.settings.value as AppState, text)
                    }
                } catch (unreadable: Exception) {
                    Toast.makeText(context, R.string.settings_restore_read_failed, Toast.LENGTH_LONG).show()
                    return
                }
                component.update { restored }
                R.string.settings_restore_completed
            }
        } catch (failed: java.io.IOException) {
            if (task == 0) R.string.settings_backup_export_failed else R.string.settings_restore_failed
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Writes the backup of settings to a document the user creates, named prefix and the time,
     * through create (MainActivity's create-document screen: the name, then the continuation);
     * false when the user creates none.
     */
    suspend fun backup(context: Context, create: (Any, Any) -> Any?, prefix: String, settings: AppState): Boolean {
        val uri = ask { create("$prefix-${System.currentTimeMillis()}.json", it) } ?: return false
        val text = UserDataBackup.export(settings)
        withContext(Dispatchers.IO) {
            context.contentResolver.openOutputStream(uri as Uri, "wt")!!.use { it.write(text.toByteArray()) }
        }
        return true
    }

    /** Calls one of MainActivity's suspending functions (call gets the continuation). */
    private suspend fun ask(call: (Any) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { call(it) }
}
