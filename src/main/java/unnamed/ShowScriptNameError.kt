package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The job the script editor's Save launches when the name is blank (SaveScriptAction, kind 4): the
 * program's notifier shows message.
 */
class ShowScriptNameError(
    private val services: ContentActions,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 4) { "ShowScriptNameError kind $kind" }
        showNotice(services.notifier, message)
    }
}
