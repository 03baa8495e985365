package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.yaml.snakeyaml.DumperOptions
import org.yaml.snakeyaml.Yaml

/**
 * Runs a profile's override script (the settings' mihomoOverrideScripts entry its
 * overrideScriptId names) over the profile's YAML before the engine loads it, as
 * ProfileOverrideCoroutine does: a blank script, one without a main function, a profile that is no
 * mapping, or a script that throws stops the start with the program's message
 * (mihomo_configuration_override_script_stopped); otherwise main(config)'s result, written beside
 * the profile's own file, is what the engine loads.
 */
internal object ProfileOverrideScript {
    /** The file the engine loads for profile: config itself, or the override script's output. */
    @JvmStatic
    fun configFor(context: Context, state: AppState, profile: MihomoProfileState, config: File): File {
        if (profile.overrideScriptId == 0) return config
        val script = state.mihomoOverrideScripts.filterIsInstance<OverrideScript>()
            .firstOrNull { it.id == profile.overrideScriptId } ?: return config
        val output = try {
            runBlocking(Dispatchers.IO) { run(script.content, config.readText()) }
        } catch (e: Throwable) {
            val message = context.getString(org.asterisk.zcc.ameta.R.string.mihomo_configuration_override_script_stopped) +
                ": " + (e.message ?: e.toString())
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
            throw IllegalStateException(message, e)
        }
        return File(config.parentFile, "${profile.profileId}-override.yaml").apply { writeText(output) }
    }

    /**
     * main(config) of script over the profile yaml, as YAML; failures throw with their reason.
     * What the script prints goes to logs.
     */
    suspend fun run(script: String, yaml: String, logs: StringBuilder = StringBuilder()): String {
        check(script.isNotBlank()) { "Override script is blank" }
        check(QuickJsProfileEvaluator(3, script).evaluate() == true) { "Override script has no main function" }
        val profile = checkNotNull(YamlParser.parse(yaml)) { "Override script requires a YAML object profile" }
        if (profile["proxy-providers"] == null) (profile as MutableMap<Any?, Any?>)["proxy-providers"] = LinkedHashMap<Any?, Any?>()
        val json = JSONObject(profile).toString()
        val result = QuickJsProfileEvaluator(0, "$script\n;JSON.stringify(main($json))", logs).evaluate() as String?
        val output = checkNotNull(YamlParser.parse(result ?: "")) { "main did not return a configuration object" }
        return Yaml(DumperOptions().apply { defaultFlowStyle = DumperOptions.FlowStyle.BLOCK }).dump(output)
    }

    /** The proxies, proxy groups and rules in the configuration input and in output (both YAML). */
    fun summary(input: String, output: String): ProfileScriptDebugSummary {
        val configs = listOf(YamlParser.parse(input), YamlParser.parse(output))
        val counts = listOf("proxies", "proxy-groups", "rules").flatMap { key -> configs.map { (it?.get(key) as? List<*>)?.size ?: 0 } }
        return ProfileScriptDebugSummary(counts[0], counts[1], counts[2], counts[3], counts[4], counts[5])
    }
}
