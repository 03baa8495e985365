/*
 * Checks for an update and, when forced, installs it through an installer created fresh for each
 * run, publishing progress as state flows. performInstall takes a run number before queueing on
 * the mutex. After each slow step it checks that its run is still the newest and the condition
 * still holds; a stale run returns a blank state without touching published state. Install output
 * and its final status live in a separate pending flow that reset leaves alone. retryPending later
 * reads that record to run a one-time cleanup, guarded by the enabled flag.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UpdateInstaller(
    private val installerFactory: InstallerFactory,
) {
    /**
     * Only reset and setIfCurrent write this, both while holding the sequence lock.
     */
    private val stateFlow = MutableStateFlow(UpdateState())
    val state: StateFlow<UpdateState> = stateFlow.asStateFlow()

    /**
     * Stays null until the first forced install. From then on it holds that install's streamed
     * output and final status.
     */
    private val pendingFlow = MutableStateFlow<InstallOutput?>(null)
    val pending: StateFlow<InstallOutput?> = pendingFlow.asStateFlow()

    private val enabledFlow = MutableStateFlow(false)
    val enabled: StateFlow<Boolean> = enabledFlow.asStateFlow()

    /**
     * Update code of the last completed install. A later check reporting the same code
     * short-circuits to PendingReboot instead of reinstalling. It is only touched inside the
     * mutex.
     */
    private var pendingVersion: Long? = null

    // Incremented on every new run or reset; results of older runs are discarded.
    private val sequence = AtomicLong()
    private val mutex = Mutex()

    fun reset() {
        // Doing the increment and the clear under one lock means a stale run's setIfCurrent cannot
        // land after the reset.
        synchronized(sequence) {
            sequence.incrementAndGet()
            stateFlow.value = UpdateState()
        }
    }

    private fun isCurrent(
        run: Long,
        condition: Condition,
    ) = sequence.get() == run && condition.get()

    /**
     * Returns a blank UpdateState for a stale run, so callers can return the result directly.
     */
    private fun setIfCurrent(
        run: Long,
        condition: Condition,
        state: UpdateState,
    ): UpdateState = synchronized(sequence) {
        if (isCurrent(run, condition)) {
            stateFlow.value = state
            return@synchronized state
        }
        UpdateState()
    }

    /**
     * Compare-and-set loop against concurrent appends. While no output record exists, null is
     * copied to null, so nothing changes.
     */
    private fun setState(state: UpdateState) {
        while (true) {
            val current = pendingFlow.value
            val next = current?.copy(state = state)
            if (pendingFlow.compareAndSet(current, next)) {
                return
            }
        }
    }

    /**
     * Lines are joined exactly as given, with no separator added. Output arriving while the record
     * is null is dropped.
     */
    private fun appendInstallOutput(line: String) {
        while (true) {
            val current = pendingFlow.value ?: return
            val next = current.copy(output = current.output + line)
            if (pendingFlow.compareAndSet(current, next)) {
                return
            }
        }
    }

    suspend fun performInstall(
        autoUpdate: Boolean,
        versionPolicy: Int,
        force: Boolean,
        condition: Condition,
    ): UpdateState {
        if (!autoUpdate || !VersionPolicy.isSupported(versionPolicy) || !condition.get()) {
            reset()
            return UpdateState()
        }

        // The number is taken before waiting on the mutex, so a later call makes a queued or
        // running earlier call stale. For example, if run 1 holds the lock while run 2 increments,
        // run 1 returns blank at its next check.
        val run = synchronized(sequence) { sequence.incrementAndGet() }
        var execution = false
        return mutex.withLock {
            if (!isCurrent(run, condition)) {
                return@withLock UpdateState()
            }
            setIfCurrent(run, condition, UpdateState(UpdateStatus.Checking))
            try {
                val installer = installerFactory.create()
                val update = installer.check()
                if (!isCurrent(run, condition)) {
                    return@withLock UpdateState()
                }
                if (pendingVersion == update.code) {
                    return@withLock setIfCurrent(run, condition, UpdateState(UpdateStatus.PendingReboot))
                }
                val source = installer.prepare()
                val plan = InstallPlanner.plan(source, update)
                if (!isCurrent(run, condition)) {
                    return@withLock UpdateState()
                }
                // Without force, every plan result is only reported. With force, only Missing or
                // UpdateAvailable go on to install.
                if (!force || plan.status != UpdateStatus.Missing && plan.status != UpdateStatus.UpdateAvailable) {
                    return@withLock setIfCurrent(run, condition, plan)
                }

                setIfCurrent(run, condition, UpdateState(UpdateStatus.Installing))
                pendingFlow.value = InstallOutput(false, "", null)
                // From here the pending record belongs to this run, so both failure handlers also
                // write its status.
                execution = true
                installer.execute(::appendInstallOutput)
                // Recorded even if the run has gone stale, because the install itself finished.
                pendingVersion = update.code
                setState(UpdateState(UpdateStatus.PendingReboot))
                if (!isCurrent(run, condition)) {
                    return@withLock UpdateState()
                }
                return@withLock setIfCurrent(run, condition, UpdateState(UpdateStatus.PendingReboot))
            } catch (error: CancellationException) {
                // Marks the output failed and clears shared state only if this run is still
                // current, then rethrows so cancellation propagates.
                if (execution) {
                    setState(UpdateState(UpdateStatus.Failed, FailureReason.CommandFailed))
                }
                if (isCurrent(run, condition)) {
                    reset()
                }
                throw error
            } catch (error: Exception) {
                val failure =
                    UpdateState(
                        UpdateStatus.Failed,
                        (error as? InstallException)?.reason ?: FailureReason.CommandFailed,
                    )
                if (execution) {
                    setState(failure)
                }
                // Exceptions other than InstallException are reported as CommandFailed.
                return@withLock setIfCurrent(run, condition, failure)
            }
        }
    }

    suspend fun retryPending(
        policy: Int,
        retry: RetryPolicy,
    ) {
        val pendingValue = pendingFlow.value
        if (pendingValue == null || !VersionPolicy.isSupported(policy) || pendingValue.idle) {
            return
        }
        if (pendingValue.state?.status != UpdateStatus.PendingReboot) {
            return
        }
        // The enabled flag acts as a latch so only one caller proceeds. It stays true after a
        // successful cleanup, so later calls stop here.
        if (!enabledFlow.compareAndSet(false, true)) {
            return
        }
        try {
            mutex.withLock {
                // When the retry policy declines, the latch is released so a later call can try
                // again.
                if (!retry.get()) {
                    enabledFlow.value = false
                    return@withLock
                }
                installerFactory.create().cleanup()
            }
        } catch (error: Exception) {
            // Releases the latch so a failed cleanup can be retried, then rethrows.
            enabledFlow.value = false
            throw error
        }
    }
}
