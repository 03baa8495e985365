/*
 * Runs one of three suspend bodies as a coroutine block, chosen by an integer that each secondary
 * constructor fixes. Kind 0 fetches a profile for a request and then either saves and adds it or
 * stores a pending import; in every case it clears the job, pending and busy state. Kind 1 reads
 * text from the profile store, parses it as a link and adds a URL profile before finishing the
 * import. Kind 2 builds an endpoint from read text and a port, then either publishes it or shows a
 * message chosen by the failure reason. Each constructor fills only the fields its own branch
 * reads with !!, and leaves every other field null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Three coroutine bodies sharing one class; [kind] selects which one runs.
 */
class ProxyLoadCoroutine private constructor(
    private val kind: Int,
    private val receiver: ProfileImporter? = null,
    private val argument: ProfileRequest? = null,
    private val config: ProfileConfig? = null,
    private val profileScope: ProfileScope? = null,
    private val name: String? = null,
    private val path: Navigator? = null,
    private val url: String? = null,
    private val key: JobRef? = null,
    private val stateFlow: StateHolder? = null,
    private val callback: ProfileStore? = null,
    private val status: StateHolder? = null,
    private val savedState: StateHolder? = null,
    private val tag: StateHolder? = null,
    private val invalidLinkText: String? = null,
    private val importTitle: String? = null,
    private val importText: String? = null,
    private val importErrorText: String? = null,
    private val source: TextSource? = null,
    private val port: Int? = null,
    private val label: String? = null,
    private val messages: MessageSink? = null,
    private val primaryReasonText: String? = null,
    private val fallbackReasonText: String? = null,
    private val secondaryReasonText: String? = null,
    private val tertiaryReasonText: String? = null,
    private val quaternaryReasonText: String? = null,
    private val quinaryReasonText: String? = null,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds a kind 0 instance; all arguments are non-null, and the first branch relies on that
     * through its !! reads.
     */
    constructor(
        receiver: ProfileImporter,
        argument: ProfileRequest,
        config: ProfileConfig,
        profileScope: ProfileScope,
        name: String,
        path: Navigator,
        url: String,
        key: JobRef,
        stateFlow: StateHolder,
        callback: ProfileStore,
        status: StateHolder,
        savedState: StateHolder,
        tag: StateHolder,
    ) : this(
        kind = 0,
        receiver = receiver,
        argument = argument,
        config = config,
        profileScope = profileScope,
        name = name,
        path = path,
        url = url,
        key = key,
        stateFlow = stateFlow,
        callback = callback,
        status = status,
        savedState = savedState,
        tag = tag,
    )

    /**
     * Builds a kind 1 instance holding the scope, store, status and texts that the link import
     * branch reads.
     */
    constructor(
        profileScope: ProfileScope,
        invalidLinkText: String,
        callback: ProfileStore,
        status: StateHolder,
        importTitle: String,
        importText: String,
        importErrorText: String,
    ) : this(
        kind = 1,
        profileScope = profileScope,
        invalidLinkText = invalidLinkText,
        callback = callback,
        status = status,
        importTitle = importTitle,
        importText = importText,
        importErrorText = importErrorText,
    )

    /**
     * Builds a kind 2 instance; port is the only argument that may be null, and it becomes 0 when
     * used.
     */
    constructor(
        source: TextSource,
        port: Int?,
        label: String,
        stateFlow: StateHolder,
        messages: MessageSink,
        primaryReasonText: String,
        fallbackReasonText: String,
        secondaryReasonText: String,
        tertiaryReasonText: String,
        quaternaryReasonText: String,
        quinaryReasonText: String,
    ) : this(
        kind = 2,
        source = source,
        port = port,
        label = label,
        stateFlow = stateFlow,
        messages = messages,
        primaryReasonText = primaryReasonText,
        fallbackReasonText = fallbackReasonText,
        secondaryReasonText = secondaryReasonText,
        tertiaryReasonText = tertiaryReasonText,
        quaternaryReasonText = quaternaryReasonText,
        quinaryReasonText = quinaryReasonText,
    )

    /**
     * Any kind other than 0 or 1 runs the last branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val scopeRef = profileScope!!
                val importer = receiver!!
                val busyState = tag!!
                val jobRef = key!!
                val pendingState = stateFlow!!
                val request = argument!!
                val jobState = savedState!!
                try {
                    // Options are built once, from the settings value current at start and from
                    // the request's source.
                    val requestOptions = RequestOptions.from(
                        config!!.store.settings.value,
                        request.source
                    )
                    // The handler wraps the pending state, which the finally block resets to null
                    // on every exit.
                    val outcome = importer.fetch(request, requestOptions, PointerUpHandler(pendingState, 0))
                    when (outcome) {
                        is FetchReady -> {
                            pendingState.value = null
                            val profile = importer.save(request, outcome)
                            // The last argument is true only when the request has no target.
                            ProfileActions.addProfile(callback!!, profile, request.target == null)
                            if (outcome.showsMessage) {
                                scopeRef.messages.show(name!!)
                            }
                            // The navigator closes only after a ready outcome; a pending outcome
                            // instead stores a PendingImport in status.
                            path!!.close()
                        }

                        is FetchPending -> status!!.value = PendingImport(request, outcome)
                    }
                } catch (t: CancellationException) {
                    // Cancellation is rethrown so the coroutine still cancels rather than being
                    // reported; finally still runs.
                    throw t
                } catch (t: Throwable) {
                    scopeRef.messages.showError(t, url!!)
                } finally {
                    val current = jobState.value
                    // The job reference must be set before this body runs; if it is null, the
                    // throw from finally replaces any exception already in flight.
                    val job = jobRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property job has not been initialized")
                    // Identity check: if another job was stored in the meantime, it stays and is
                    // not wiped by this one finishing.
                    if (current === job) {
                        jobState.value = null
                    }
                    pendingState.value = null
                    // The busy flag is cleared last, after the job and pending state.
                    busyState.value = false
                }
            }

            1 -> {
                val scopeRef = profileScope!!
                val store = callback!!
                val outcome = runCatching {
                    // Null text becomes empty; blank text returns from invoke itself, because
                    // runCatching is inline, so no error is shown.
                    val text = scopeRef.store.readText()?.trim() ?: ""
                    if (text.isBlank()) {
                        return
                    }
                    // An unparseable link throws inside runCatching, and is then reported with
                    // importErrorText.
                    val link = LinkParser.parse(text)
                        ?: throw IllegalStateException(invalidLinkText.toString())
                    // The profile is added first, as an argument, and the result of that call is
                    // passed on to finishImport.
                    ProfileFlows.finishImport(
                        scopeRef,
                        store,
                        status!!,
                        importTitle!!,
                        importText!!,
                        ProfileActions.addProfile(
                            store,
                            ProfileEntry(
                                0, link.address, ProfileType.Url, link.title, "clash.meta", null, link.detail,
                                false, null, false, 0L, null, 0, false, false, null, 1048352
                            ),
                            true
                        )
                    )
                }
                val error = outcome.exceptionOrNull() ?: return
                // runCatching also catches cancellation, so it is rethrown here rather than shown.
                if (error is CancellationException) {
                    throw error
                }
                scopeRef.messages.showError(error, importErrorText!!)
            }

            else -> {
                val outcome = runCatching {
                    // A null read gives an empty host; with a null port, create receives 0.
                    val host = TextSources.read(source!!) ?: ""
                    Endpoints.create(port ?: 0, host, label!!)
                }
                val state = stateFlow!!
                // Only success writes the state, so a failure leaves the previous value in place.
                outcome.onSuccess { state.value = it }
                val error = outcome.exceptionOrNull() ?: return
                // Only a ReasonedException carries a reason; any other throwable yields -1 and the
                // fallback text.
                val reason = (error as? ReasonedException)?.reason
                // Maps the failure reason to its message through the enum's switch table.
                val index = if (reason == null) -1 else FailureReasonMappings.reasonSwitch[reason.ordinal]
                // For example, a table entry of 3 picks tertiaryReasonText, while 0, -1 or any
                // unlisted value picks fallbackReasonText.
                val message = when (index) {
                    1 -> primaryReasonText
                    2 -> secondaryReasonText
                    3 -> tertiaryReasonText
                    4 -> quaternaryReasonText
                    5 -> quinaryReasonText
                    else -> fallbackReasonText
                }
                // Exactly one message is shown for each failure.
                messages!!.show(message!!)
            }
        }
    }
}
