/*
 * Sets up the process when Android starts it, taking one of two paths by process name: the
 * ":service" process only wires up remote log sources and returns, while the main process starts
 * background jobs, log forwarding, a directory watcher and activity tracking. Most components are
 * lazy values built by AppFunctions from a numeric tag, and typed accessors cast them to the
 * interfaces the rest of the class uses. applyRunningConfig waits for readiness, writes the
 * current configuration through RunningConfigWriter, then records the result or notifies the user.
 * createEngine supplies the image loader, registering a fetcher and keyer for AppIconRequest.
 */
package app

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.asterisk.zcc.ameta.R
import unnamed.ActivityMonitor
import unnamed.ActivityTracker
import unnamed.AppCoroutine
import unnamed.AppFunctions
import unnamed.AppHolder
import unnamed.AppIconFetcherFactory
import unnamed.AppIconKeyer
import unnamed.AppIconRequest
import unnamed.AppLog
import unnamed.AppStore
import unnamed.ApplyFailure
import unnamed.ApplyNotifier
import unnamed.ApplyStage
import unnamed.ApplySuccess
import unnamed.ChannelLineSink
import unnamed.ConfigApplyException
import unnamed.ConfigBackend
import unnamed.ConfigRepository
import unnamed.ConfigSink
import unnamed.CoroutineHelper
import unnamed.DirectoryWatcher
import unnamed.EngineProvider
import unnamed.Failures
import unnamed.FetcherBinding
import unnamed.FileListener
import unnamed.FileWatchers
import unnamed.FlagStateUpdate
import unnamed.Flows
import unnamed.GlobalHooks
import unnamed.ImageComponents
import unnamed.ImageLoaderBuilder
import unnamed.KeyerBinding
import unnamed.LoaderEngine
import unnamed.LogForwardJob
import unnamed.LogSink
import unnamed.LogSourceFactory
import unnamed.MainThreadStep
import unnamed.PrimaryComponent
import unnamed.ProcessLogs
import unnamed.ReadyPredicate
import unnamed.ResultStateUpdate
import unnamed.RunningConfigWriter
import unnamed.ScopeRegistry
import unnamed.SecondaryComponent
import unnamed.ServiceManager
import unnamed.SourceListState
import unnamed.StartupJob
import java.io.File

/**
 * Application entry point.
 */
class AsteriskApplication : Application(), EngineProvider {

    /**
     * SupervisorJob keeps one failed startup job from cancelling the other jobs launched in this
     * scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val coroutineHelper = CoroutineHelper(1)

    /**
     * Assigned only on the main-process path of onCreate, so reading it in the ":service" process
     * throws UninitializedPropertyAccessException.
     */
    lateinit var stateRef: ActivityTracker

    companion object
    {
        const val revision = 0
    }

    // Lazily created components; the tag selects which one the factory builds.
    val prefs by lazy(AppFunctions(this, 8))
    /**
     * Each accessor casts a lazy value and throws ClassCastException if the component built for
     * that tag is not of the expected type.
     */
    fun configRepository(): ConfigRepository = runtimeManager as ConfigRepository
    fun serviceManager(): ServiceManager = serviceController as ServiceManager
    fun configBackend(): ConfigBackend = factory as ConfigBackend
    fun logSinkComponent(): LogSink = logSink as LogSink
    fun appStore(): AppStore = store as AppStore

    val factory by lazy(AppFunctions(this, 11))

    /**
     * Builds the loader instance with the app's own fetcher and keyer registrations.
     */
    override fun createEngine(context: Context): LoaderEngine {
        // Only the keyer and fetcher lists get entries; each list is copied with toList before
        // being handed to ImageComponents.
        val builder = ImageLoaderBuilder(context, 4)
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetchers = ArrayList<Any>()
        val decoders = ArrayList<Any>()
        fetchers.add(FetcherBinding(AppIconFetcherFactory(this), AppIconRequest::class, 22))
        keyers.add(KeyerBinding(AppIconKeyer(0), AppIconRequest::class))
        builder.components = ImageComponents(
            interceptors.toList(),
            mappers.toList(),
            keyers.toList(),
            fetchers.toList(),
            decoders.toList()
        )
        return builder.build()
    }

    val helper by lazy(AppFunctions(this, 12))

    val serviceController by lazy(AppFunctions(this, 13))

    val runtimeManager by lazy(AppFunctions(this, 7))

    val data by lazy(AppFunctions(this, 14))

    val summary by lazy(AppFunctions(this, 15))

    val logSink by lazy(AppFunctions(this, 0))

    val configApplier by lazy(AppFunctions(this, 1))

    val settingsSource by lazy(AppFunctions(this, 2))

    val ruleSource by lazy(AppFunctions(this, 3))

    val store by lazy(AppFunctions(this, 9))

    val diagnosticsCache by lazy(AppFunctions(this, 10))

    /**
     * Waits until the app is ready, then writes the running configuration and reports the outcome.
     */
    suspend fun applyRunningConfig() {
        // Suspends until the supplied flow emits a value accepted by the predicate, then checks
        // readiness on the main thread; a false result restarts the wait.
        do {
            Flows.fromSupplier(AppFunctions(this, 6)).first(ReadyPredicate(2, null, 0))
        } while (!(withContext(Dispatchers.Main.immediate, MainThreadStep(this, null, 1)) as Boolean))
        // The finally block runs the main-thread step whether the write succeeds, fails or throws.
        try {
            val writer = RunningConfigWriter(configBackend())
            val current = configRepository().current.state.value
            // checkUpdate returns a nullable Boolean, so both null and false skip the write.
            if (writer.checkUpdate(current) == true) {
                // Marks the copy as auto-applied; the repository's stored config is left unchanged
                // here.
                val updated = current.copy(autoApplied = true)
                when (val applied = writer.write(updated)) {
                    is ApplySuccess -> {
                        AppLog.info("RunningConfiguration", "Applied updated configuration")
                        // Restarts only when the write asks for it and the service reports
                        // running, then hands the current config, read again after the restart, to
                        // the config sink.
                        if (applied.restartRequired && serviceManager().status.state.value.running) {
                            serviceManager().restart(configRepository().current.state.value)
                            (configApplier as ConfigSink).onConfigApplied(configRepository().current.state.value)
                        }
                        // The success result is recorded whether or not a restart happened.
                        configRepository().update(ResultStateUpdate(applied, 1))
                    }
                    is ApplyFailure -> {
                        // Re-checks against the updated copy; a null flag means there is nothing
                        // to store.
                        val flag = writer.checkUpdate(updated)
                        if (flag != null) {
                            configRepository().update(FlagStateUpdate(1, flag))
                        }
                        val noti = ApplyNotifier(applicationContext)
                        // A ConfigApplyException gets stage-specific text, and any other error
                        // gets the generic auto-apply message.
                        val error = applied.error as? ConfigApplyException
                        if (error == null) {
                            noti.showError(applied.error, getString(R.string.proxy_service_auto_apply_failed))
                        } else {
                            noti.showMessage(describeApplyError(error))
                        }
                    }
                }
            }
        } finally {
            withContext(Dispatchers.Main.immediate, MainThreadStep(this, null, 0))
        }
    }

    /**
     * Returns a user-facing text for an [ConfigApplyException].
     */
    fun describeApplyError(error: ConfigApplyException): String {
        // Uses the cause's message, or its simple class name when that message is blank; for
        // example, an IOException with no message gives "IOException", and no cause gives an empty
        // detail.
        val detail = error.cause?.message.orEmpty().ifBlank { error.cause?.javaClass?.simpleName.orEmpty() }
        // The when is exhaustive over ApplyStage; the UNCONFIRMED and FILE_NOT_SAVED messages do
        // not include the detail.
        return when (error.stage) {
            ApplyStage.NOT_PREPARED -> {
                getString(R.string.proxy_service_apply_not_prepared, detail)
            }
            ApplyStage.REJECTED -> {
                getString(R.string.proxy_service_apply_rejected, detail)
            }
            ApplyStage.UNCONFIRMED -> {
                getString(R.string.proxy_service_apply_unconfirmed)
            }
            ApplyStage.FILE_NOT_SAVED -> {
                getString(R.string.proxy_service_apply_file_not_saved)
            }
        }
    }
    override fun onCreate() {
        super.onCreate()
        var currentProcessName: String? = null
        // Application.getProcessName exists only from API 28; an empty result is treated the same
        // as none.
        if (Build.VERSION.SDK_INT >= 28) {
            currentProcessName = Application.getProcessName()?.takeIf { it.isNotEmpty() }
        }
        if (currentProcessName == null) {
            // Fall back to the NUL-terminated command line of this process.
            val cmdline = try {
                // Any read failure yields null so that the fallback below takes over.
                File("/proc/self/cmdline").readBytes()
            } catch (e: Throwable) {
                null
            }
            currentProcessName = cmdline?.let { String(it).substringBefore('\u0000') }?.takeIf { it.isNotEmpty() }
            if (currentProcessName == null) {
                Log.w("AsteriskVpnService", "Unable to resolve the process name; assuming the app process")
                // An unresolved name is treated as the main process, so the main-process setup
                // below runs.
                currentProcessName = packageName
            }
        }
        // The service process registers saved log sources as remote ones and returns early,
        // skipping every job, watcher and lifecycle callback set up below.
        if (currentProcessName == "$packageName:service") {
            AppHolder.application = this
            val singletons = ProcessLogs.Companion
            ProcessLogs.serviceMode = true
            ProcessLogs.context = applicationContext
            // compareAndSet makes source registration happen at most once per process, even if
            // onCreate runs again.
            if (ProcessLogs.started.compareAndSet(false, true)) {
                for (source in (singletons.savedSources as SourceListState).state.value) {
                    ProcessLogs.Companion.registerRemote(LogSourceFactory.create(source.id, source.label, source.settings))
                }
            }
            return
        }
        GlobalHooks.provider = AppFunctions(this, 4)
        scope.launch(block = AppCoroutine(this, null, 2))
        scope.launch(Dispatchers.IO, block = MainThreadStep(this, null, 2))
        scope.launch(block = StartupJob(this, null, 0))
        scope.launch(block = StartupJob(this, null, 1))
        scope.launch(block = StartupJob(this, null, 2))
        AppHolder.application = this
        val registryScope = scope
        // The scope is published under the registry's lock so that other threads reading it see a
        // consistent value.
        synchronized(ScopeRegistry) {
            ScopeRegistry.scope = registryScope
        }
        val manager = serviceManager()
        manager.configChangeHandler = AppCoroutine(this, null, 1)
        val logs = ProcessLogs.Companion
        val appContext = applicationContext
        ProcessLogs.context = appContext.applicationContext
        // The source list becomes the defaults plus the saved ones, but collectors are attached
        // only for the saved sources.
        if (ProcessLogs.started.compareAndSet(false, true)) {
            val saved = (logs.savedSources as SourceListState).state.value
            logs.setSources(ProcessLogs.defaultSources() + saved)
            for (source in saved) {
                ProcessLogs.collector.attach(LogSourceFactory.create(source.id, source.label, source.settings))
            }
        }
        val filesDir = appContext.applicationContext.filesDir
        val logDir = File(filesDir, "clash/logs")
        logDir.mkdirs()
        val logFile = File(logDir, "logcat.log")
        val logScope = ProcessLogs.logScope
        val showLines = logs::showLinesOfOtherProcesses
        // A conflated channel keeps at most one pending signal, so a burst of file changes wakes
        // the forward job once rather than once per change.
        val changes = Channel<Unit>(Channel.CONFLATED)
        logScope.launch(block = LogForwardJob(changes, showLines, null, 5))
        val onChange = ChannelLineSink(changes, 0)
        val parentFile = logFile.absoluteFile.parentFile
        // Without a parent directory, the failure is reported and the remaining initialization,
        // including activity tracking, is skipped.
        if (parentFile == null) {
            Failures.fail("Log file has no directory: ", logFile)
            return
        }
        parentFile.mkdirs()
        val listener = FileListener(logFile.name, onChange)
        val absolutePath = parentFile.absolutePath
        val watchers = FileWatchers.watchers
        // One DirectoryWatcher is shared per absolute directory path; the map lock is held while
        // the listener is added under the listener lock, and start is called on every
        // registration.
        synchronized(watchers) {
            val watcher = watchers.getOrPut(absolutePath) { DirectoryWatcher(parentFile) } as DirectoryWatcher
            synchronized(watcher.listeners) {
                watcher.listeners.add(listener)
            }
            watcher.start()
        }
        PrimaryComponent.initializer.initialize(applicationContext)
        SecondaryComponent.initializer.initialize(applicationContext)
        scope.launch(block = StartupJob(this, null, 3))
        val writer = logSinkComponent()
        // LinkedHashSet removes duplicate names and keeps first-seen order; for example, entries
        // "a", " ", "a", "b" give {a, b}.
        val names = LinkedHashSet<String>()
        for (entry in configRepository().current.state.value.entries) {
            val name = entry.sourceName.takeUnless { it.isBlank() }
            if (name != null) {
                names.add(name)
            }
        }
        writer.requireSources(names)
        // The settings source is cast to ActivityMonitor, and the tracker wrapping it receives
        // every activity lifecycle callback from here on.
        val runningState = settingsSource as ActivityMonitor
        stateRef = ActivityTracker(runningState)
        registerActivityLifecycleCallbacks(stateRef)
        scope.launch(block = StartupJob(this, null, 4))
        scope.launch(block = StartupJob(this, null, 5))
    }
}
