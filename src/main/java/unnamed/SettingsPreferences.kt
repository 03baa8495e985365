/*
 * The program's preference store for its settings (AppState): every setting that is no database
 * list (the profiles, override scripts and selected apps are kept by SyncManager) and no run-time
 * status (proxyRunning) is read at start from a JSON file in the application's files directory and
 * written back whenever the settings change. Fields are matched by name to AppState's constructor
 * (and to the nested AutoSwitchConfig and ServiceControl), so a field missing from the file keeps
 * the value it already has. Each change also reaches the engine (SettingsOverride), the colour
 * mode becomes the application's night mode and the language mode its language.
 */
package unnamed

import android.app.LocaleManager
import android.app.UiModeManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.LocaleList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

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
            var appliedColor = -1
            var appliedLanguage = -1
            var appliedLauncherIcon = false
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
                if (value.colorMode != appliedColor) {
                    colorMode(context, value.colorMode)
                    appliedColor = value.colorMode
                }
                // The system keeps the application's language; a change of the setting sets it.
                if (appliedLanguage != -1 && value.languageMode != appliedLanguage) {
                    languageMode(context, value.languageMode)
                }
                appliedLanguage = value.languageMode
                if (value.hideLauncherIcon != appliedLauncherIcon) {
                    launcherIcon(context, value.hideLauncherIcon)
                    appliedLauncherIcon = value.hideLauncherIcon
                }
            }
        }
        return store
    }

    /**
     * The launcher entry (the manifest's app.LauncherAlias) hidden or shown again; the dialer's
     * secret code (SecretCodeReceiver) still opens the program while it is hidden.
     */
    @JvmStatic
    fun launcherIcon(context: Context, hidden: Boolean) {
        context.packageManager.setComponentEnabledSetting(ComponentName(context.packageName, "app.LauncherAlias"),
            if (hidden) PackageManager.COMPONENT_ENABLED_STATE_DISABLED else PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
            PackageManager.DONT_KILL_APP)
    }

    /**
     * The colour mode (0 follow the system, 1 light, 2 dark) as the application's night mode,
     * which the system keeps and the screens' dark theme follows (Android 12 and later).
     */
    @JvmStatic
    fun colorMode(context: Context, mode: Int) {
        if (Build.VERSION.SDK_INT < 31) return
        val manager = context.getSystemService(UiModeManager::class.java) ?: return
        val night = when (mode) {
            1 -> UiModeManager.MODE_NIGHT_NO
            2 -> UiModeManager.MODE_NIGHT_YES
            else -> UiModeManager.MODE_NIGHT_AUTO
        }
        manager.setApplicationNightMode(night)
    }

    /** The languages the language setting offers after "follow the system", by index from 1. */
    val languages = listOf("en", "zh-CN")

    /**
     * The language mode (0 follow the system, then one of languages) as the application's
     * language, which the system keeps and the screens are shown in (Android 13 and later).
     */
    @JvmStatic
    fun languageMode(context: Context, mode: Int) {
        if (Build.VERSION.SDK_INT < 33) return
        val manager = context.getSystemService(LocaleManager::class.java) ?: return
        val tag = languages.getOrNull(mode - 1)
        manager.applicationLocales = if (tag == null) LocaleList.getEmptyLocaleList() else LocaleList.forLanguageTags(tag)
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
        require(fieldsOf(target.javaClass).any { it.name == name }) { "${target.javaClass.simpleName} has no field $name" }
        return build(target.javaClass) {
            when {
                it.name != name -> it.get(target)
                '.' in path -> withPath(it.get(target), path.substringAfter('.'), value)
                else -> value
            }
        }
    }

    private fun fieldsOf(type: Class<*>): List<Field> =
        type.declaredFields.filter { !Modifier.isStatic(it.modifiers) && Modifier.isPublic(it.modifiers) }

    private val shapes = ConcurrentHashMap<Class<*>, Pair<Constructor<*>, List<Field>>>()

    /**
     * The constructor that takes every public field of type, with the fields in the order of its
     * parameters. The order is found by building probes (a distinct value for each parameter, one
     * true boolean at a time) and seeing which field holds it, since a class's fields need not be
     * listed in declaration order (ART lists them by name).
     */
    @JvmStatic
    fun shape(type: Class<*>): Pair<Constructor<*>, List<Field>> = shapes.getOrPut(type) {
        val fields = fieldsOf(type)
        val constructor = type.declaredConstructors.first { c ->
            c.parameterTypes.size == fields.size &&
                c.parameterTypes.groupingBy { it.name }.eachCount() == fields.groupingBy { it.type.name }.eachCount()
        }
        constructor.isAccessible = true
        val params = constructor.parameterTypes
        val probe = Array<Any?>(params.size) { i ->
            when (params[i]) {
                Int::class.javaPrimitiveType -> 1_000_000 + i
                Long::class.javaPrimitiveType -> 1_000_000L + i
                Boolean::class.javaPrimitiveType -> false
                String::class.java -> "\u0000$i"
                List::class.java -> ArrayList<Any>()
                else -> if (params[i].isEnum) params[i].enumConstants[0] else null
            }
        }
        val made = constructor.newInstance(*probe)
        val left = fields.toMutableList()
        val order = params.indices.map { i ->
            val candidates = left.filter { it.type == params[i] }
            val field = when {
                candidates.size == 1 -> candidates[0]
                params[i] == Boolean::class.javaPrimitiveType -> {
                    val one = constructor.newInstance(*probe.copyOf().also { it[i] = true })
                    candidates.first { it.get(one) == true }
                }
                params[i] == List::class.java -> candidates.first { it.get(made) === probe[i] }
                else -> candidates.first { it.get(made) == probe[i] }
            }
            left.remove(field)
            field
        }
        constructor to order
    }

    /** A new object of type with values, given by field name (every field of the constructor). */
    @JvmStatic
    fun build(type: Class<*>, values: (Field) -> Any?): Any {
        val (constructor, fields) = shape(type)
        return constructor.newInstance(*fields.map(values).toTypedArray())
    }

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

    private fun decode(current: Any, stored: JSONObject, skip: Set<String> = emptySet()): Any =
        build(current.javaClass) { field ->
            val old = field.get(current)
            val json = if (field.name in skip) null else stored.opt(field.name)
            when {
                json == null -> old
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
}
