// The profiles page's several-links import (StateEventHandler's event 0): the links' profiles are made as ProfileLoader makes one, then SyncTask's batch import fetches them.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.AsteriskApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import org.asterisk.zcc.ameta.R
import kotlin.jvm.internal.Ref

/**
 * Imports the links in links (subscription urls or install links, separated by white space; the
 * only one named name when one is given): a link that holds no subscription is reported, each
 * other one becomes a profile (ActionRunner kind 2, as ProfileLoader.loadProfile adds one), and
 * SyncTask's batch path fetches them all through the loader's importer and store, callback storing
 * each result, and reports the counts with withFailed or result.
 */
class ProcessBlock(
    private val actions: ContentActions,
    private val name: String,
    private val callback: StreamAction,
    private val progressState: MutableState<Any?>,
    private val links: String,
    private val withFailed: String,
    private val result: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val application = actions.notifier.appContext as AsteriskApplication
        val invalid = application.getString(R.string.subscription_install_config_invalid)
        val typed = profileLinks(links)
        val configs = installConfigs(typed, name)
        if (configs.size < typed.size || configs.isEmpty()) {
            showNotice(actions.notifier, invalid)
        }
        if (configs.isEmpty()) return
        val loader = ProfileLoader(application.component, ProfileImporter(application), actions.cacheDir)
        val profiles = ArrayList<MihomoProfileState>()
        for (config in configs) {
            val created = Ref.ObjectRef<MihomoProfileState?>()
            loader.client.update(ActionRunner(2, config, created))
            profiles.add(checkNotNull(created.element))
        }
        val jobRef = Ref.ObjectRef<Job?>().apply { element = currentCoroutineContext()[Job] }
        SyncTask(profiles, actions, invalid, Ref.IntRef(), withFailed, result, Ref.IntRef(), withFailed, Ref.IntRef(), Ref.BooleanRef(),
            LinkedHashSet(), jobRef, LinkedHashSet(), loader, mutableStateOf(emptySet()), progressState, callback, withFailed,
            mutableStateOf(jobRef.element), mutableStateOf(false)).invoke(scope)
    }
}
