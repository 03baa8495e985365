/*
 * Runs one of four suspend tasks, chosen by the constructor that built the object: refreshing HTTP
 * proxy providers through ProxyBridge or the Mihomo API, loading text into an editor and a state
 * holder, running a check that writes a Boolean result, or moving a pager to the selected name.
 * Each secondary constructor passes a fixed variant number to the private constructor and sets
 * only the fields its own task reads. invoke then dispatches on that number, and variant 0 uses
 * the given scope to run the provider updates in parallel.
 */
package unnamed

import android.content.Context
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class ProxyProviderRefreshJob private constructor(
    private val variant: Int,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only the fields set by the constructor in use are initialized. Reading a lateinit field that
     * belongs to another variant throws UninitializedPropertyAccessException, so each branch of
     * invoke must touch only its own fields.
     */
    private lateinit var state: MihomoApi
    private lateinit var kind: ControllerEndpoint
    private var source: ContentSource? = null
    private lateinit var editor: TextFieldController
    private lateinit var textState: cp3
    private lateinit var services: AppServices
    private lateinit var context: Context
    private lateinit var progressState: cp3
    private lateinit var resultState: cp3
    private lateinit var names: ArrayList<String>
    private lateinit var selected: String
    private lateinit var pager: l41
    private lateinit var animationSpec: jq1

    constructor(enabled: Boolean, state: MihomoApi, kind: ControllerEndpoint) : this(0, enabled) {
        this.state = state
        this.kind = kind
    }

    constructor(
        source: ContentSource?,
        editor: TextFieldController,
        enabled: Boolean,
        textState: cp3,
        services: AppServices,
    ) : this(1, enabled) {
        this.source = source
        this.editor = editor
        this.textState = textState
        this.services = services
    }

    constructor(enabled: Boolean, context: Context, progressState: cp3, resultState: cp3) : this(2, enabled) {
        this.context = context
        this.progressState = progressState
        this.resultState = resultState
    }

    /**
     * The flag arrives as an Int and any nonzero value enables the task, so 0 disables it while 1
     * or 2 both enable it.
     */
    constructor(
        enabled: Int,
        names: ArrayList<String>,
        selected: String,
        pager: l41,
        animationSpec: jq1,
    ) : this(3, enabled != 0) {
        this.names = names
        this.selected = selected
        this.pager = pager
        this.animationSpec = animationSpec
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // The constructor that created this job decides which task runs.
        when (variant) {
            0 -> {
                // Provider names come from the local list or from the Mihomo API.
                val proxyProviders = run {
                    // When enabled, providers come from ProxyBridge, and only providers of type
                    // Proxy with an HTTP vehicle are kept.
                    if (enabled) {
                        ProxyBridge.queryProviders()
                            .filter { it.type == ProviderType.Proxy && it.vehicleType == VehicleType.HTTP }
                            .map { it.name }
                    } else {
                        // Otherwise the API's providers object is read. A missing or non-object
                        // value there throws IOException, while individual entries that are not
                        // objects are skipped.
                        val providers = JsonUtils.asObjectOrNull(state.getJson(kind, "/providers/proxies")["providers"])
                            ?: throw IOException("Invalid Mihomo API response for /providers/proxies")
                        providers.entries.mapNotNull { (name, element) ->
                            val provider = JsonUtils.asObjectOrNull(element) ?: return@mapNotNull null
                            // The vehicle type is looked up under both key spellings, and the name
                            // is kept only when vn5.F accepts it against "HTTP".
                            val vehicleType = JsonUtils.getStringOrNull(provider, "vehicleType")
                                ?: JsonUtils.getStringOrNull(provider, "VehicleType")
                            name.takeIf { vn5.F(vehicleType, "HTTP", true) }
                        }
                    }
                }
                val semaphore = e85(4)
                // One async is started per provider name, and after awaitAll the non-null results
                // count as failures. For example, 2 failures out of 5 names gives "Failed to
                // update 2 of 5 HTTP proxy providers".
                val failures = proxyProviders
                    .map { name ->
                        scope.async(block = ProviderUpdateBlock(semaphore, state, kind, name, enabled))
                    }
                    .awaitAll()
                    .filterNotNull()
                // Throws only after awaitAll has collected every result, so the error reports all
                // failures together.
                if (failures.isNotEmpty()) {
                    throw IOException(
                        "Failed to update ${failures.size} of ${proxyProviders.size} HTTP proxy providers",
                        kh0.K0(failures),
                    )
                }
            }
            1 -> {
                val source = source
                // With no source, the editor and the text state are both cleared and nothing is
                // loaded.
                if (source == null) {
                    editor.setText("", true)
                    textState.value = ""
                    return
                }
                // The loaded text always goes to textState, but the editor is overwritten only
                // when enabled.
                val text = withContext(z31.i, ValueLoadBlock(0, services, source))
                textState.value = text
                if (enabled) {
                    editor.setText(text, true)
                }
            }
            2 -> {
                // When disabled, the check is skipped and the result is set to false.
                if (!enabled) {
                    resultState.value = false
                    return
                }
                val result = withContext(z31.i, CheckBlock(context, progressState, 11))
                resultState.value = result
            }
            else -> {
                if (enabled) {
                    // indexOf returns -1 when selected is absent, and the index >= 0 test rejects
                    // that case.
                    val index = names.indexOf(selected)
                    // Scroll only when the selection exists, no scroll is running and it is not shown yet.
                    if (index >= 0 && !pager.l.b() && pager.k() != index) {
                        y04.g(pager, index, animationSpec)
                    }
                }
            }
        }
    }
}
