/*
 * The program's preference store for its settings (AppState): every setting that is no database
 * list (the profiles, override scripts and selected apps are kept by SyncManager) and no run-time
 * status (proxyRunning) is read at start from a JSON file in the application's files directory and
 * written back whenever the settings change. Fields are matched by name to AppState's constructor
 * (and to the nested AutoSwitchConfig and ServiceControl), so a field missing from the file keeps
 * the value it already has. Each change also reaches the engine (SettingsOverride).
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object SettingsPreferences {
    const val FILE_NAME = "settings.json"

    /** Kept elsewhere: the database's lists and the service's running flag. */
    private val notStored = setOf("mihomoProfiles", "mihomoOverrideScripts", "proxyAppListSelectedApps", "proxyRunning")

    @JvmStatic
    fun file(context: Context): File = File(context.applicationContext.filesDir, FILE_NAME)

    /**
     * Puts the stored settings into store and writes every later change of them to the file in
     * scope.
     */
    @JvmStatic
    fun open(context: Context, scope: CoroutineScope, store: MutableStateFlow<Any>): MutableStateFlow<Any> {
        val file = file(context)
        if (file.isFile) {
            val stored = runCatching { JSONObject(file.readText()) }.getOrNull()
            if (stored != null) {
                store.value = read(store.value as AppState, stored)
            }
        }
        scope.launch {
            var written = if (file.isFile) file.readText() else null
            // The engine takes the settings as it starts (ProxyBridge); it is given changes only.
            var first = true
            store.collect { value ->
                val text = write(value as AppState).toString()
                if (text != written) {
                    val temp = File(file.path + ".tmp")
                    temp.writeText(text)
                    temp.renameTo(file)
                    written = text
                }
                if (!first) SettingsOverride.apply(value)
                first = false
            }
        }
        return store
    }

    /** settings as a JSON object of its stored fields. */
    @JvmStatic
    fun write(settings: AppState): JSONObject = encode(settings, notStored) as JSONObject

    /** current with each field that stored holds. */
    @JvmStatic
    fun read(current: AppState, stored: JSONObject): AppState = decode(current, stored, notStored) as AppState

    /**
     * settings with the field at path set to value, every other field kept; a path such as
     * "autoSwitch.interval" names a field of a nested settings object.
     */
    @JvmStatic
    fun with(settings: AppState, path: String, value: Any?): AppState = withPath(settings, path, value) as AppState

    /** The value at path in settings ("autoSwitch.interval" for a nested field). */
    @JvmStatic
    fun get(settings: Any, path: String): Any? =
        path.split('.').fold(settings as Any?) { value, name -> value!!.javaClass.getField(name).get(value) }

    /** target (a settings object, or another with a constructor of all its fields) with path set to value. */
    @JvmStatic
    fun withPath(target: Any, path: String, value: Any?): Any {
        val name = path.substringBefore('.')
        val fields = fieldsOf(target.javaClass)
        require(fields.any { it.name == name }) { "${target.javaClass.simpleName} has no field $name" }
        val values = fields.map {
            when {
                it.name != name -> it.get(target)
                '.' in path -> withPath(it.get(target), path.substringAfter('.'), value)
                else -> value
            }
        }
        return constructorOf(target.javaClass, fields).newInstance(*values.toTypedArray())
    }

    private fun fieldsOf(type: Class<*>): List<Field> =
        type.declaredFields.filter { !Modifier.isStatic(it.modifiers) && Modifier.isPublic(it.modifiers) }

    /** The constructor that takes every field in declaration order. */
    private fun constructorOf(type: Class<*>, fields: List<Field>): Constructor<*> =
        type.declaredConstructors.first { c -> c.parameterTypes.toList() == fields.map { it.type } }.also { it.isAccessible = true }

    private fun encode(value: Any?, skip: Set<String> = emptySet()): Any? = when (value) {
        null -> null
        is String, is Int, is Boolean, is Long -> value
        is List<*> -> if (value.all { it is String }) JSONArray(value) else null
        else -> JSONObject().also { json ->
            for (field in fieldsOf(value.javaClass)) {
                if (field.name in skip) continue
                encode(field.get(value))?.let { json.put(field.name, it) }
            }
        }
    }

    private fun decode(current: Any, stored: JSONObject, skip: Set<String> = emptySet()): Any {
        val fields = fieldsOf(current.javaClass)
        val values = fields.map { field ->
            val old = field.get(current)
            if (field.name in skip || !stored.has(field.name)) return@map old
            val json = stored.get(field.name)
            when {
                field.type == Int::class.javaPrimitiveType && json is Number -> json.toInt()
                field.type == Long::class.javaPrimitiveType && json is Number -> json.toLong()
                field.type == Boolean::class.javaPrimitiveType && json is Boolean -> json
                field.type == String::class.java && json is String -> json
                field.type == List::class.java && json is JSONArray ->
                    if (json.length() == 0 && old is List<*> && old.isEmpty()) old
                    else ArrayList((0 until json.length()).map { json.getString(it) })
                old != null && json is JSONObject -> decode(old, json)
                else -> old
            }
        }
        return constructorOf(current.javaClass, fields).newInstance(*values.toTypedArray())
    }
}
