package unnamed;

import java.util.Collections;

import app.AsteriskApplication;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's content model that the screens take from their composition locals: it holds what
 * their actions need, the {@code notifier} that shows their messages and errors and the profile
 * store ({@code cacheDir}) where the profiles' configuration files are kept, the proxy core's
 * foreground {@code runtime}, the {@code owner} of its usage reading, the active profile's
 * provider usage ({@code activeProfileFlow}) and the proxies page's link to the engine
 * ({@code proxyRunner}).
 */
public final class ContentActions {
    public final ErrorNotifier notifier;
    public final CacheDirHolder cacheDir;
    public final ForegroundRuntime runtime;
    public final UsageMonitor owner;
    public final ThemeSelectionController activeProfileFlow;
    public final CollectorLifecycleRunner proxyRunner = new CollectorLifecycleRunner();
    /** The provider page's link to the engine's providers. */
    public final ProviderClient client = new ProviderClient();
    /** The monitors' repository (the connections screen's engine readings). */
    public MonitorRepository monitor;
    /** The application's scope, for work that outlives a page (a restart the profiles page asks for). */
    public final CoroutineScope appScope;

    private ResourceActions resourceFiles;
    private final ResourceUpdater resourceUpdater = new ResourceUpdater();

    /** The resource files' actions (over the engine's files, FileStore), made on first use. */
    public synchronized ResourceActions getResourceFiles() {
        if (resourceFiles == null) {
            resourceFiles = new ResourceActions(notifier.appContext);
        }
        return resourceFiles;
    }

    /** The resource jobs' runner, whose progress and messages the resource files screen reads. */
    public ResourceUpdater getResourceUpdater() {
        return resourceUpdater;
    }

    public ContentActions(ErrorNotifier notifier, CacheDirHolder cacheDir, ForegroundRuntime runtime, UsageMonitor owner, ThemeSelectionController activeProfileFlow, CoroutineScope appScope) {
        this.notifier = notifier;
        this.cacheDir = cacheDir;
        this.runtime = runtime;
        this.owner = owner;
        this.activeProfileFlow = activeProfileFlow;
        this.appScope = appScope;
    }

    /** The content model of the application that made {@link #current}. */
    private static ContentActions current;

    /**
     * The application's one content model, made on first use: its notifier, its profile store
     * (the application's cache manager), a stopped runtime with no traffic read yet that keeps its
     * running state in the application's settings and feeds its traffic readings to the usage
     * monitor, and the provider-usage holder.
     */
    public static synchronized ContentActions of(AsteriskApplication application) {
        if (current == null || current.notifier.appContext != application) {
            CacheDirHolder cacheDir = (CacheDirHolder) application.cacheManager$delegate.getValue();
            TrafficSnapshot noTraffic = new TrafficSnapshot(0L, 0L, null, null);
            MihomoRuntimeState stopped = new MihomoRuntimeState(false, 0L, new ControlState(null), new TrafficState(noTraffic, false, null, null),
                    new MemoryState(null), new DeviceState(0L, null), new VersionState(null), new ConfigsState(null), new ProxiesState(Collections.emptyMap()),
                    false, 0L, null, Collections.emptySet(), 0, Collections.emptyMap(), Collections.emptySet(), false, false, null);
            MutableStateFlow<Object> usage = StateFlowKt.MutableStateFlow(noTraffic);
            current = new ContentActions(new ErrorNotifier(application), cacheDir,
                    new ForegroundRuntime(StateFlowKt.MutableStateFlow(stopped), cacheDir.dir, application.getComponent(), usage),
                    new UsageMonitor(usage), new ThemeSelectionController(application.scope, cacheDir), application.scope);
            current.monitor = new MonitorRepository(application.getComponent().settings, application.scope);
            // The provider usage follows the settings: each change of them selects the profile it is read for.
            ThemeSelectionController usageSelection = current.activeProfileFlow;
            Function2<Object, Continuation<? super Unit>, Object> select = (settings, completion) -> {
                usageSelection.setSelection((AppState) settings);
                return Unit.INSTANCE;
            };
            FlowKt.launchIn(FlowKt.onEach(application.getComponent().settings.state, select), application.scope);
        }
        return current;
    }
}
