/*
 * Starts, stops, restarts and toggles the proxy through ProxyBackend, returning a ProxyActivation
 * on success or a ProxyResult on failure. Stop, restart and toggle first call prepare to read the
 * current ownership. They refuse to act when an owner other than ProxyConstants.appOwner holds the
 * proxy. Failures go through mapError or failedResult, which log before building the result.
 */
package unnamed

import java.util.concurrent.CancellationException

class ProxyServiceUseCase(private val service: ProxyBackend) {

    /**
     * Start does no ownership check; only ModeChecks.check can reject the state before the backend
     * is asked to start.
     */
    suspend fun start(mode: AppState): Any? {
        val action = ProxyAction2.OrdinaryStart
        return try {
            ModeChecks.check(mode)
            val request = ProxyRequest(mode, null, null, null)
            val app = service.start(request)
            ProxyActivation(app.appState, app.running)
        } catch (e: Throwable) {
            mapError(e, action)
        }
    }

    suspend fun stop(questLiveData: Int): Any? {
        val action = ProxyAction2.StopOwn
        val app = try {
            // A failure in prepare returns before the proxy is touched; the result supplies the
            // ownership used by the guard below.
            service.prepare(questLiveData, null)
        } catch (e: Throwable) {
            return mapError(e, action)
        }

        // Another owner holds the proxy: do not touch it
        val owner = app.ownership?.owner
        if (owner != null && owner != ProxyConstants.appOwner) {
            return failedResult(OwnerError(owner), action)
        }
        return try {
            // The proxy is stopped only when no owner is recorded or the recorded owner is this
            // app.
            val app2 = service.stopProxy(questLiveData)
            ProxyActivation(app2.appState, app2.running)
        } catch (e: Throwable) {
            mapError(e, action)
        }
    }

    suspend fun restart(i: AppState): Any? {
        val action = ProxyAction2.RestartSameOwner
        val app = try {
            service.prepare(i.runMode, i)
        } catch (e: Throwable) {
            return mapError(e, action)
        }

        // Another owner holds the proxy: do not touch it
        val owner = app.ownership?.owner
        if (owner != null && owner != ProxyConstants.appOwner) {
            return failedResult(OwnerError(owner), action)
        }
        return try {
            ModeChecks.check(i)
            val request = ProxyRequest(i, null, null, null)
            // Unlike start, restart calls launch on the backend, and only after the owner guard
            // passes.
            val activation = service.launch(request)
            ProxyActivation(activation.appState, activation.running)
        } catch (e: Throwable) {
            mapError(e, action)
        }
    }

    suspend fun toggle(i: AppState): Any? {
        val action = ProxyAction2.Toggle
        val app = try {
            service.prepare(i.runMode, i)
        } catch (e: Throwable) {
            return mapError(e, action)
        }

        val ownership = app.ownership
        // With no ownership, the running flag decides: stopped leads to start, running leads to
        // stop. When this app owns the proxy, an active one is stopped and an inactive one is
        // started. A foreign owner fails without further backend calls.
        val intent = when {
            ownership == null -> {
                if (!app.running) NoOwner else SelfOwner
            }

            ownership.owner != ProxyConstants.appOwner -> OtherOwner(OwnerError(ownership.owner))
            ownership.active -> SelfOwner
            else -> {
                NoOwner
            }
        }

        return when (intent) {
            NoOwner -> {
                start(i)
            }

            SelfOwner -> {
                // Stop calls prepare again and repeats the owner check, so this path prepares the
                // backend twice.
                stop(i.runMode)
            }

            is OtherOwner -> failedResult(intent.error, action)
        }
    }

    private fun mapError(e: Throwable, action: ProxyAction2): ProxyResult {
        // Cancellation is rethrown so coroutine cancellation is not turned into an ordinary
        // failure result.
        if (e is CancellationException) {
            throw e
        }

        val error = when (e) {
            is OwnerException -> OwnerError(ProxyOwner.entries.single { it.id == e.details.owner.id })
            is ForeignOwnerException -> ForeignError(ProxyOwner.entries.single { it.id == e.details.owner.id })
            else -> StartError(ServiceStatus.Failed)
        }

        AppLog.error("ProxyServiceUseCase", ProxyFactory.buildResult(error, action).message(), null)
        // Only owner exceptions are wrapped in ErrorWrapper; any other throwable is returned as it
        // is, even though the log used StartError.
        if (e !is OwnerException && e !is ForeignOwnerException) {
            return ProxyResult(e)
        }
        return ProxyResult(ErrorWrapper(error))
    }

    /**
     * Used when the owner guard rejects a call; no exception exists, so it only logs and wraps the
     * error.
     */
    private fun failedResult(error: OwnerError, action: ProxyAction2): ProxyResult {
        AppLog.error("ProxyServiceUseCase", ProxyFactory.buildResult(error, action).message(), null)
        return ProxyResult(ErrorWrapper(error))
    }
}
