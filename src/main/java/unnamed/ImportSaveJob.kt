package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * ProfileListActions' save of a failed import (kind 3): the configuration the failed import still
 * brought (the FetchFailure's content) is stored through the profiles page's model as a new
 * subscription profile named name, from url, with the usage the import read; onSaved takes the
 * profile. Without content, or when storing fails, the failure is shown through the notifier and
 * the import is put back in pending.
 */
class ImportSaveJob(
    private val model: ProfilesModel,
    private val failure: FetchFailure,
    private val actions: ContentActions,
    private val name: String,
    private val url: String,
    private val onSaved: kotlin.jvm.functions.Function1<Any?, Any?>,
    private val pending: MutableFlag,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val content = failure.content
        try {
            if (content == null) throw failure.error
            onSaved.invoke(model.add(model.nextId(), name, FileType.Url, url, content, failure.subscriptionInfo ?: ProfileOptions()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            pending.value = failure
            showNotice(actions.notifier, e.message ?: e.toString())
        }
    }
}
