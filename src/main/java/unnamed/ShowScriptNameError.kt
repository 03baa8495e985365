package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The job the script editor's Save (SaveScriptAction, kind 4) and the profile editor's Save
 * (MihomoProfileSaveAction, for ProfileEditSaveAction, kind 0) launch when the name is blank: the program's notifier shows message.
 */
class ShowScriptNameError(
    private val services: ContentActions,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 4 || kind == 0) { "ShowScriptNameError kind $kind" }
        showNotice(services.notifier, message)
    }
}
