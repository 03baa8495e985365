/*
 * Runs a delay test for one proxy group. It finds the group by name in the current UI state,
 * gathers its proxies and member list, and picks the test URL, timeout and concurrency from
 * settings. It then calls DelayTester.testDelay with the context, the refresh flag and the two
 * callbacks that invoke received. invoke loads those arguments into a fresh instance;
 * invokeSuspend copies them into locals, sets started and returns testDelay's result.
 */
package unnamed

import java.util.ArrayList

class GroupDelayTestAction(
    val settings: ProxySettings,
    completion: Continuation<Any?>,
    val viewModel: ProxyViewModel,
    val groupName: String,
    val testUrl: String,
) : SuspendLambdaBase(5, completion), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    /**
     * Once true, a resume returns the result it received without testing again.
     */
    var started: Boolean = false
    var state: GroupTestContext? = null
    var forceRefresh: Boolean = false
    var first: Function1<Any?, Any?>? = null
    var second: Function1<Any?, Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, refresh: Any?, onFirst: Any?, onSecond: Any?, completion: Any?): Any? {
        val context = value as GroupTestContext?
        val booleanValue = refresh as Boolean
        val firstCallback = onFirst as Function1<Any?, Any?>?
        val secondCallback = onSecond as Function1<Any?, Any?>?
        val continuation = completion as Continuation<Any?>
        val testUrl = this.testUrl
        val lambda = GroupDelayTestAction(settings, continuation, viewModel, groupName, testUrl)
        lambda.state = context
        lambda.forceRefresh = booleanValue
        lambda.first = firstCallback
        lambda.second = secondCallback
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = this.viewModel
        val uiState = viewModel.uiState
        val state = this.state
        val forceRefresh = this.forceRefresh
        val first = this.first
        val second = this.second
        ResultKt.throwOnFailure(result)
        if (started) {
            return result
        }
        val groupList = (uiState.stateFlow.value as ProxyUiState).groupList
        val iterator = groupList.groups.iterator()
        var match: Any?
        do {
            if (!iterator.hasNext()) {
                match = null
                break
            }
            match = iterator.next()
        } while ((match as ProxyGroup).name != groupName)
        val group = match as ProxyGroup?
        var proxies: List<*>? = if (group != null) group.proxies else null
        val empty = Lists.empty
        if (proxies == null) {
            proxies = empty
        }
        val members: ArrayList<*>? = GroupLookup.collectMembers(groupList, groupName)
        val status = (uiState.stateFlow.value as ProxyUiState).groupStatuses.get(groupName) as GroupStatus?
        if (!(status != null && status.active) && members == null) {
            Exceptions.illegalState("Mihomo group changed before its delay test started")
            return null
        }
        val tester = viewModel.delayTester
        val testUrl = this.testUrl
        val blank = StringChecks.isBlank(testUrl)
        val settings = this.settings
        // A blank URL falls back to the configured default.
        val url = if (blank) settings.defaultTestUrl else testUrl
        val timeout = settings.timeout
        val concurrency = settings.concurrency
        val targets = members ?: empty
        // The fields are cleared after being copied to locals, and started is set, so a resume
        // after testDelay suspends only returns its result.
        this.state = null
        this.first = null
        this.second = null
        this.forceRefresh = forceRefresh
        this.started = true
        val outcome = DelayTester.testDelay(
            tester, state, groupName, url, timeout, null, proxies, concurrency,
            groupName, targets, first, second, forceRefresh, this, 16,
        )
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
}
