package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import org.yaml.snakeyaml.Yaml
import org.yaml.snakeyaml.error.YAMLException

/**
 * Reads the configuration of [state]'s selected profile (the file of the [MihomoProfileState]
 * whose id is selectedMihomoProfileId) and parses it as YAML; FlowDispatcher kind 15 runs it on
 * the IO dispatcher. A relative path is taken inside the profiles' directory ([CacheDirHolder]).
 * Null when no profile is selected, it has no file yet, or the file cannot be read or is not a
 * YAML mapping.
 */
class ProfileConfigLoader(
    private val context: Context,
    private val state: AppState,
) : suspend (CoroutineScope) -> YamlValue? {
    override suspend fun invoke(scope: CoroutineScope): YamlValue? {
        val profile = state.mihomoProfiles.filterIsInstance<MihomoProfileState>()
            .firstOrNull { it.profileId == state.selectedMihomoProfileId } ?: return null
        if (profile.path.isBlank()) return null
        var file = File(profile.path)
        if (!file.isAbsolute) file = File(CacheDirHolder(context).dir, profile.path)
        return try {
            val root = Yaml().load<Any?>(file.readText())
            if (root is Map<*, *>) YamlValue(root) else null
        } catch (e: IOException) {
            Log.w("ProfileConfigLoader", "Cannot read $file", e)
            null
        } catch (e: YAMLException) {
            Log.w("ProfileConfigLoader", "$file is not valid YAML", e)
            null
        }
    }
}
