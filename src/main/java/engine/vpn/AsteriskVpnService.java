/*
 * Runs the device VPN. A START_VPN intent is parsed into a VpnStartConfig and handed to a start
 * coroutine on the service scope, and a STOP_VPN intent launches a stop coroutine whose completion
 * can be reported back to the caller. startTunnel first tears down any earlier tunnel through
 * stopTunnel and clears old service logs. It then builds the tunnel interface with its addresses,
 * routes, DNS and per-app rules, and starts MihomoCore, which either reads the tunnel descriptor
 * itself or runs beside a HevTunController that is given the descriptor. The instance fields
 * tunDescriptor, hevTunService and session, plus the static running flag and startCallback, are
 * shared across these paths. stopTunnel undoes each piece on its own, so one failed step does not
 * skip the others.
 */
package engine.vpn;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.github.kr328.clash.core.bridge.Bridge;

import engine.vpn.hevtun.HevTunNative;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import org.asterisk.zcc.ameta.R;

import unnamed.AppListConfig;
import unnamed.AppLog;
import unnamed.ArrayUtils;
import unnamed.AtomicFileWriter;
import unnamed.Checks;
import unnamed.CloseUtils;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils;
import unnamed.ContextElementsKt;
import unnamed.CoroutineBuildersKt;
import unnamed.CoroutineScope2;
import unnamed.CoroutineTask;
import unnamed.DefaultAddress;
import unnamed.DistinctUtils;
import unnamed.EmptyLongs;
import unnamed.EnumUtils;
import unnamed.ErrorLogPath;
import unnamed.ErrorRecorder;
import unnamed.Failure2;
import unnamed.FileTextUtils;
import unnamed.FunctionReferenceAdapter;
import unnamed.HevTunConfig;
import unnamed.HevTunController;
import unnamed.HttpProxyConfig;
import unnamed.InitFunction;
import unnamed.LazyHolder;
import unnamed.LocalProxyHolder;
import unnamed.LogHolder;
import unnamed.MihomoCore;
import unnamed.MultiCallbackFunction;
import unnamed.NativeCallbacks;
import unnamed.ProxyBridge;
import unnamed.ProxyEndpoint;
import unnamed.ResultUtils;
import unnamed.RuntimeLifecycle;
import unnamed.RuntimeMode;
import unnamed.ServiceCallHelperKt;
import unnamed.ServiceGate;
import unnamed.ServiceLogHolder;
import unnamed.SocketUidReference;
import unnamed.StartVpnCoroutine;
import unnamed.StopSelfRunnable;
import unnamed.StopVpnCoroutine;
import unnamed.StringUtils;
import unnamed.TunDefaults;
import unnamed.UiHelpersKt;
import unnamed.VpnBuilderCompat;
import unnamed.VpnStartConfig;

public final class AsteriskVpnService extends VpnService {

    /**
     * Holds the established tunnel descriptor while this service still owns it. On the Hev path it
     * stays set, and stopTunnel closes it. On the native mihomo path it is cleared once the raw
     * descriptor has been detached and handed over.
     */
    public ParcelFileDescriptor tunDescriptor;
    /**
     * Created the first time the Hev path runs and reused by later starts. stopTunnel stops it
     * whenever it is non-null.
     */
    public HevTunController hevTunService;
    /** The vpn-session file (VpnSessionFile) this service holds locked while its tunnel runs. */
    public kotlin.Triple session;
    /**
     * Job that is combined with the IO dispatcher to form the context of scope. It is built by a
     * field initializer, so it already exists when the constructor body reads it.
     */
    public final CompletableJob exceptionHandler = UiHelpersKt.defaultEmptyState();
    /**
     * Coroutine scope that the start, stop and destroy coroutines are launched on, so their work
     * runs on IO threads and not on the main thread.
     */
    public final CoroutineScope2 scope;
    public final Mutex mutex;
    /**
     * Handler bound to the main looper. stopSelfSafely posts to it when it is called from any
     * other thread.
     */
    public final Handler mainHandler;
    /**
     * Lazy holder whose value querySocketUid casts to ConnectivityManager. It is not created until
     * the first owner-UID lookup.
     */
    public final LazyHolder connectivity;

    /**
     * exceptionHandler is assigned before this body runs because Java runs field initializers
     * first, so the scope below can safely include it.
     */
    public AsteriskVpnService() {
        // Loads the dispatcher holder before the service scope is built.
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        scope = CloseUtils.createScope(
                ContextElementsKt.plus(exceptionHandler, Dispatchers.getIO())
        );
        mutex = MutexKt.Mutex(false);
        mainHandler = new Handler(Looper.getMainLooper());
        connectivity = new LazyHolder(new InitFunction(9, this));
    }

    @Override
    public final void onDestroy() {
        // Teardown is launched asynchronously on the service scope and super.onDestroy() runs
        // right away, without waiting for the launched task to finish.
        CoroutineBuildersKt.launch(scope, null, null, new CoroutineTask(this, null, 5), 3);
        super.onDestroy();
    }

    @Override
    public final void onRevoke() {
        // Only the shared flag is cleared here, once the user or system revokes VPN permission.
        // The volatile write makes the change visible to other threads that read running.
        running = false;
        super.onRevoke();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (action != null) {
            // The hash switch only narrows the choice. The equals check in each case confirms the
            // action, because different strings can share a hash.
            switch (action.hashCode()) {
                case -28234292: {
                    if (action.equals("app.action.START_VPN")) {
                        // A request that came after its caller gave up is refused; an answered one
                        // gets its outcome through the start waiter.
                        if (!ServiceCallHelperKt.checkDeadline(intent)) {
                            stopSelf(startId);
                            return VpnService.START_NOT_STICKY;
                        }
                        // Stored in the static field so the launched start coroutine, or the
                        // missing-config branch below, can complete it. Each accepted START_VPN
                        // request replaces the previous value.
                        startCallback = ServiceCallHelperKt.replyOf(intent);
                        List emptyList = CollectionsKt.emptyList();
                        String sessionName = intent.getStringExtra("session_name");
                        VpnStartConfig startConfig;
                        String ipv4Address;
                        String profilePath;
                        String profileSignature;
                        // The session name, IPv4 address, profile path and profile signature are
                        // all required. If any one is missing, startConfig stays null and the
                        // request is answered with the missing-config failure.
                        if (sessionName != null && (ipv4Address = intent.getStringExtra("ipv4_address")) != null
                                && (profilePath = intent.getStringExtra("mihomo_profile_path")) != null
                                && (profileSignature = intent.getStringExtra("mihomo_profile_signature")) != null) {
                            String listenAddressExtra = intent.getStringExtra("local_proxy_listen_address");
                            String logLevel = "";
                            if (listenAddressExtra == null) {
                                listenAddressExtra = "";
                            }
                            // A missing or blank listen address falls back to the loopback
                            // address. The port defaults to 10809, and a missing username or
                            // password becomes an empty string.
                            String localProxyAddress = StringUtils.isBlank(listenAddressExtra) ? "127.0.0.1" : listenAddressExtra;
                            int localProxyPort = intent.getIntExtra("local_proxy_port", 10809);
                            String usernameExtra = intent.getStringExtra("local_proxy_username");
                            String localProxyUsername = usernameExtra == null ? "" : usernameExtra;
                            String passwordExtra = intent.getStringExtra("local_proxy_password");
                            String localProxyPassword = passwordExtra == null ? "" : passwordExtra;
                            ProxyEndpoint localProxy = new ProxyEndpoint(localProxyAddress, localProxyUsername, localProxyPort, localProxyPassword);
                            int mtu = intent.getIntExtra("mtu", 1500);
                            DefaultAddress ipv4Defaults = TunDefaults.IPV4;
                            // The IPv4 prefix length defaults to TunDefaults.IPV4. The IPv6
                            // address is only used later if enable_ipv6 is also true.
                            int ipv4PrefixLength = intent.getIntExtra("ipv4_prefix_length", ipv4Defaults.prefixLength);
                            String ipv6Address = intent.getStringExtra("ipv6_address");
                            int ipv6PrefixLength = intent.getIntExtra("ipv6_prefix_length", TunDefaults.IPV6.prefixLength);
                            boolean ipv6Enabled = intent.getBooleanExtra("enable_ipv6", false);
                            boolean localDnsEnabled = intent.getBooleanExtra("enable_local_dns", true);
                            String[] dnsServerArray = intent.getStringArrayExtra("dns_servers");
                            List dnsServers;
                            if (dnsServerArray != null) {
                                dnsServers = ArrayUtils.toList(dnsServerArray);
                            } else {
                                dnsServers = null;
                            }
                            // Both an absent array and an empty array fall back to the single
                            // default DNS server. For example, passing dns_servers as a
                            // zero-length array gives a one-element list, not an empty one.
                            if (dnsServers == null) {
                                dnsServers = emptyList;
                            }
                            if (dnsServers.isEmpty()) {
                                dnsServers = EnumUtils.listOf("172.19.0.2");
                            }
                            String ageKeyExtra = intent.getStringExtra("age_secret_key");
                            String ageSecretKey = ageKeyExtra == null ? "" : ageKeyExtra;
                            String tunStackExtra = intent.getStringExtra("mihomo_tun_stack");
                            if (tunStackExtra == null) {
                                tunStackExtra = "";
                            }
                            // A blank or missing stack name becomes "system" before it is passed
                            // to nativeStartTun.
                            String tunStack = StringUtils.isBlank(tunStackExtra) ? "system" : tunStackExtra;
                            // The app-list mode defaults to 2. In startTunnel, mode 2 excludes
                            // only this app's own package and routes every other app through the
                            // tunnel.
                            int appListMode = intent.getIntExtra("proxy_app_list_mode", 2);
                            String[] appPackageArray = intent.getStringArrayExtra("proxy_app_list_packages");
                            List appPackagesExtra;
                            if (appPackageArray != null) {
                                appPackagesExtra = ArrayUtils.toList(appPackageArray);
                            } else {
                                appPackagesExtra = null;
                            }
                            List appPackages = appPackagesExtra == null ? emptyList : appPackagesExtra;
                            AppListConfig appList = new AppListConfig(appListMode, appPackages);
                            boolean httpProxyEnabled = intent.getBooleanExtra("append_http_proxy_enabled", false);
                            // The HTTP proxy port defaults to the local proxy port. With neither
                            // extra present, both are 10809.
                            int httpProxyPort = intent.getIntExtra("append_http_proxy_port", localProxyPort);
                            HttpProxyConfig httpProxy = new HttpProxyConfig(httpProxyPort, httpProxyEnabled);
                            String errorLogExtra = intent.getStringExtra("error_log_path");
                            String errorLogPath = errorLogExtra == null ? "" : errorLogExtra;
                            // startTunnel needs this path to have a parent directory. Both an
                            // empty path and a bare file name such as "err.log" give a null
                            // parent, and startup then fails with the log-directory error.
                            ErrorLogPath errorLog = new ErrorLogPath(errorLogPath);
                            String dataDir = intent.getStringExtra("data_dir");
                            if (dataDir == null) {
                                dataDir = "";
                            }
                            String hevConfigPath = intent.getStringExtra("hev_tun_config_path");
                            HevTunConfig hevTunConfig;
                            String hevLogPath;
                            // A Hev config is built only when both the config path and the log
                            // path are present. Otherwise hevTunConfig is null, and startTunnel
                            // hands the tunnel descriptor straight to mihomo.
                            if (hevConfigPath != null && (hevLogPath = intent.getStringExtra("hev_tun_log_path")) != null) {
                                String executableExtra = intent.getStringExtra("hev_tun_executable_path");
                                String hevExecutablePath = executableExtra == null ? "" : executableExtra;
                                String pidExtra = intent.getStringExtra("hev_tun_pid_path");
                                String hevPidPath = pidExtra == null ? "" : pidExtra;
                                String socksAddressExtra = intent.getStringExtra("hev_tun_socks_address");
                                if (socksAddressExtra == null) {
                                    socksAddressExtra = "";
                                }
                                String hevSocksAddress = StringUtils.isBlank(socksAddressExtra) ? "127.0.0.1" : socksAddressExtra;
                                int hevSocksPort = intent.getIntExtra("hev_tun_socks_port", 10809);
                                String socksUsernameExtra = intent.getStringExtra("hev_tun_socks_username");
                                String hevSocksUsername = socksUsernameExtra == null ? "" : socksUsernameExtra;
                                String socksPasswordExtra = intent.getStringExtra("hev_tun_socks_password");
                                String hevSocksPassword = socksPasswordExtra == null ? "" : socksPasswordExtra;
                                int hevMtu = intent.getIntExtra("hev_tun_mtu", 1500);
                                String hevIpv4Extra = intent.getStringExtra("hev_tun_ipv4_address");
                                // A missing Hev IPv4 address falls back to the same
                                // TunDefaults.IPV4 address record used for the main prefix length.
                                String hevIpv4Address = hevIpv4Extra == null ? ipv4Defaults.address : hevIpv4Extra;
                                String hevIpv6Address = intent.getStringExtra("hev_tun_ipv6_address");
                                String hevTunnelName = intent.getStringExtra("hev_tun_tunnel_name");
                                boolean hevMultiQueue = intent.getBooleanExtra("hev_tun_multi_queue", false);
                                boolean hevTcpFastOpen = intent.getBooleanExtra("hev_tun_tcp_fast_open", false);
                                int hevTcpTimeout = intent.getIntExtra("hev_tun_tcp_rw_timeout", 300000);
                                int hevUdpTimeout = intent.getIntExtra("hev_tun_udp_rw_timeout", 60000);
                                String logLevelExtra = intent.getStringExtra("hev_tun_log_level");
                                if (logLevelExtra != null) {
                                    logLevel = logLevelExtra;
                                }
                                // logLevel was initialised to an empty string above. It is only
                                // replaced when the extra is present, and any blank value ends up
                                // as "warn".
                                String hevLogLevel = StringUtils.isBlank(logLevel) ? "warn" : logLevel;
                                hevTunConfig = new HevTunConfig(hevExecutablePath, hevConfigPath, hevPidPath, hevLogPath,
                                        hevSocksAddress, hevSocksPort, hevSocksUsername, hevSocksPassword, hevMtu,
                                        hevIpv4Address, hevIpv6Address, hevTunnelName, hevMultiQueue, hevTcpFastOpen,
                                        hevTcpTimeout, hevUdpTimeout, hevLogLevel);
                            } else {
                                hevTunConfig = null;
                            }
                            startConfig = new VpnStartConfig(sessionName, mtu, ipv4Address, ipv4PrefixLength, ipv6Address,
                                    ipv6PrefixLength, ipv6Enabled, localDnsEnabled, dnsServers, profilePath,
                                    profileSignature, ageSecretKey, tunStack, appList, localProxy, httpProxy, errorLog,
                                    dataDir, hevTunConfig);
                        } else {
                            startConfig = null;
                        }
                        // The missing-config failure is reported through the stored reply and the
                        // callback is cleared. stopSelf(startId) then lets the service stop unless
                        // a later start request is still pending.
                        if (startConfig == null) {
                            String message = getString(R.string.error_vpn_start_config_missing);
                            IllegalStateException error = new IllegalStateException(message);
                            Failure2 failure = new Failure2(error);
                            CompletableDeferred callback = startCallback;
                            if (callback != null) {
                                callback.complete(ResultUtils.box(failure));
                            }
                            startCallback = null;
                            stopSelf(startId);
                            return VpnService.START_NOT_STICKY;
                        }
                        // Returns without waiting: the start coroutine receives startId, and its
                        // outcome reaches the caller only through startCallback.
                        CoroutineBuildersKt.launch(scope, null, null, new StartVpnCoroutine(this, startConfig, startId, null), 3);
                        return VpnService.START_NOT_STICKY;
                    }
                    break;
                }
                case 536916482: {
                    if (action.equals("app.action.STOP_VPN")) {
                        // Unlike START_VPN, a stop request that fails the deadline check is still
                        // carried out. Only its reply is dropped.
                        CompletableDeferred reply = ServiceCallHelperKt.checkDeadline(intent) ? ServiceCallHelperKt.replyOf(intent) : null;
                        kotlinx.coroutines.Job stopping = CoroutineBuildersKt.launch(scope, null, null, new StopVpnCoroutine(this, startId, null), 3);
                        if (reply != null) {
                            // A null cause reports success as Unit. Any other cause, including
                            // cancellation of the stop job, is boxed as a Failure2 carrying that
                            // cause.
                            stopping.invokeOnCompletion(cause -> {
                                reply.complete(ResultUtils.box(cause == null ? Unit.INSTANCE : new Failure2(cause)));
                                return Unit.INSTANCE;
                            });
                        }
                        return VpnService.START_NOT_STICKY;
                    }
                    break;
                }
            }
        }
        // A null intent, a null action or an unknown action is ignored here, and the service is
        // not stopped.
        return VpnService.START_NOT_STICKY;
    }

    /**
     * Calling stopTunnel(false) first tears down any earlier tunnel, Hev instance, local-proxy
     * entry and session, and it resets running to false. As a result, a start that throws partway
     * through leaves running false.
     */
    public final void startTunnel(VpnStartConfig config) {
        stopTunnel(false);
        // Old service logs are expected in the directory that holds the error log.
        File logDir = new File(config.errorLog.path).getParentFile();
        if (logDir != null && logDir.getAbsolutePath() != null) {
            File serviceLogDir = new File(logDir.getAbsolutePath());

            // Failing to clear the in-memory logs is only logged. The inner catch also swallows a
            // failure of the logging call itself, so neither problem stops the start.
            Object clearResult;
            try {
                LogHolder.INSTANCE.clear();
                ServiceLogHolder.INSTANCE.clear();
                clearResult = Unit.INSTANCE;
            } catch (Throwable throwable) {
                clearResult = new Failure2(throwable);
            }
            Throwable clearError = ResultUtils.exceptionOrNull(clearResult);
            if (clearError != null) {
                try {
                    AppLog.warn("AsteriskVpnService", "Failed to clear in-memory service logs", clearError);
                } catch (Throwable ignored) {
                }
            }

            // Deletes the old service logs beside the error log, keeping logcat.log.
            ErrorRecorder cleanupErrors = new ErrorRecorder(14);
            // The labelled block lets a missing directory skip cleanup with a break. A path that
            // exists but is not a directory, or that cannot be listed, is turned into a Failure2
            // and recorded instead.
            cleanup:
            {
                Object listResult;
                try {
                    if (!serviceLogDir.exists()) {
                        break cleanup;
                    }
                    if (!serviceLogDir.isDirectory()) {
                        throw new IllegalArgumentException("Service log path is not a directory");
                    }
                    // listResult holds either the File[] listing or a Failure2. exceptionOrNull
                    // tells the two apart just below.
                    listResult = serviceLogDir.listFiles();
                    if (listResult == null) {
                        throw new IllegalStateException("Failed to list service log directory");
                    }
                } catch (Throwable throwable) {
                    listResult = new Failure2(throwable);
                }
                Throwable listError = ResultUtils.exceptionOrNull(listResult);
                if (listError == null) {
                    File[] files = (File[]) listResult;
                    ArrayList<File> staleFiles = new ArrayList<>();
                    for (File entry : files) {
                        // logcat.log is kept. Every other entry in the directory, whether a file
                        // or a subdirectory, becomes a deletion candidate.
                        if (!ContextElementsKt.areEqual(entry.getName(), "logcat.log")) {
                            staleFiles.add(entry);
                        }
                    }
                    for (File entry : staleFiles) {
                        Object deleteResult;
                        try {
                            // An entry is deleted only if it is a regular file, its absolute and
                            // canonical parents are this directory, and its canonical name equals
                            // its listed name. A symlink that resolves to a file elsewhere, or to
                            // a file with another name, is therefore recorded as an error and left
                            // in place.
                            if (!entry.isFile()
                                    || !ContextElementsKt.areEqual(entry.getAbsoluteFile().getParentFile(), serviceLogDir.getAbsoluteFile())
                                    || !ContextElementsKt.areEqual(entry.getCanonicalFile().getParentFile(), serviceLogDir.getCanonicalFile())
                                    || !ContextElementsKt.areEqual(entry.getCanonicalFile().getName(), entry.getName())) {
                                throw new IllegalArgumentException("Service log entry is not a regular direct file");
                            }
                            // If deletion fails, the file is truncated to empty text instead, so
                            // its old content is still gone.
                            if (!entry.delete()) {
                                FileTextUtils.writeText(entry, "");
                            }
                            deleteResult = Unit.INSTANCE;
                        } catch (Throwable throwable) {
                            deleteResult = new Failure2(throwable);
                        }
                        Throwable deleteError = ResultUtils.exceptionOrNull(deleteResult);
                        // Each entry's failure is recorded on its own and the loop continues, so
                        // one bad entry does not stop cleanup of the others.
                        if (deleteError != null) {
                            try {
                                cleanupErrors.record(entry, deleteError);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                } else {
                    try {
                        cleanupErrors.record(serviceLogDir, listError);
                    } catch (Throwable ignored) {
                    }
                }
            }

            // The session name, MTU and required IPv4 address are set first. Every later step adds
            // to this same builder before establish() is called.
            Builder builder = new Builder()
                    .setSession(config.session)
                    .setMtu(config.mtu)
                    .addAddress(config.ipv4Address, config.ipv4PrefixLength);
            if (Build.VERSION.SDK_INT >= 29) {
                VpnBuilderCompat.applyDefaults(builder);
            }
            // An IPv6 address and an IPv6 default route are both added only when IPv6 is enabled
            // and an address was given. Either condition failing leaves the tunnel IPv4-only.
            if (config.ipv6Enabled && config.ipv6Address != null) {
                builder.addAddress(config.ipv6Address, config.ipv6PrefixLength);
            }
            // A zero-length prefix routes all IPv4 traffic into the tunnel.
            builder.addRoute("0.0.0.0", 0);
            if (config.ipv6Enabled && config.ipv6Address != null) {
                builder.addRoute("::", 0);
            }
            // When local DNS is off, the configured DNS list is not applied to the tunnel at all.
            if (config.localDnsEnabled) {
                Iterator<String> iterator = config.dnsServers.iterator();
                while (iterator.hasNext()) {
                    builder.addDnsServer(iterator.next());
                }
            }

            AppListConfig appList = config.appList;
            String selfPackage = getPackageName();
            List<String> packages;
            // Mode 1 is an allow-list. An entry that equals this app's package after trimming is
            // dropped, duplicates are removed, and each remaining package is allowed individually.
            if (appList.mode == 1) {
                ArrayList<Object> otherPackages = new ArrayList<>();
                for (Object candidate : appList.packages) {
                    if (!ContextElementsKt.areEqual(StringUtils.trim((String) candidate).toString(), selfPackage)) {
                        otherPackages.add(candidate);
                    }
                }
                packages = CollectionUtils.toList(DistinctUtils.distinct(otherPackages));

                // Counts only the packages that were actually allowed. An uninstalled package
                // throws NameNotFoundException and is skipped, while any other error is rethrown
                // and aborts the start.
                int allowedCount = 0;
                for (String packageName : packages) {
                    Object result;
                    try {
                        builder.addAllowedApplication(packageName);
                        result = Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        result = new Failure2(throwable);
                    }
                    Throwable throwable = ResultUtils.exceptionOrNull(result);
                    if (throwable == null) {
                        allowedCount++;
                    } else if (!(throwable instanceof PackageManager.NameNotFoundException)) {
                        throw rethrow(throwable);
                    }
                }

                // Nothing could be allowed, so every installed app is excluded instead.
                if (allowedCount == 0) {
                    // VpnService.Builder rejects disallowed packages once any package has been
                    // allowed. This fallback is only reached when no allow call succeeded. This
                    // app is installed, so it is among the excluded packages; for example, an
                    // allow-list naming only a missing package ends up excluding everything
                    // installed.
                    PackageManager packageManager = getPackageManager();
                    Iterable<ApplicationInfo> installed = EmptyLongs.installedApplications(packageManager);
                    List<String> packageNames = (List)(new ArrayList(CollectionSizes.collectionSize(installed, 10)));

                    ApplicationInfo info;
                    for (Iterator iterator2 = installed.iterator(); iterator2.hasNext(); packageNames.add(info.packageName)) {
                        info = (ApplicationInfo) iterator2.next();
                    }
                    addDisallowedApps(builder, CollectionUtils.toList(packageNames));
                }
            } else if (appList.mode == 0) {
                // Mode 0 is a deny-list. This app's own package is removed and then appended once,
                // so it is excluded exactly once even if it was absent from the list or listed
                // several times.
                packages = CollectionUtils.removeElement(appList.packages, selfPackage);
                packages = new ArrayList<>(packages);
                packages.add(selfPackage);
                addDisallowedApps(builder, packages);
            } else if (appList.mode == 2) {
                // Mode 2 excludes only this app. Any other mode value adds no per-app rules.
                packages = EnumUtils.listOf(selfPackage);
                addDisallowedApps(builder, packages);
            }
            AppLog.info("AsteriskVpnService", "Excluded self package from VPN routing: " + selfPackage);

            // The HTTP proxy is added only when it is enabled and the API level is at least 29. It
            // points at the loopback address with the configured port.
            if (config.httpProxy.enabled && Build.VERSION.SDK_INT >= 29) {
                VpnBuilderCompat.setHttpProxy(builder, ProxyInfo.buildDirectProxy("127.0.0.1", config.httpProxy.port));
                AppLog.info("AsteriskVpnService", "Appended VPN HTTP proxy: 127.0.0.1:" + config.httpProxy.port);
            }

            // establish() returns null, for example when VPN permission is not currently granted.
            // In that case no runtime is started, and running and session stay cleared.
            ParcelFileDescriptor tunPfd = builder.establish();
            if (tunPfd == null) {
                String message = getString(R.string.error_vpn_tunnel_establish_failed);
                Checks.fail(message);
                return;
            } else {
                // Stored at once, so a later stopTunnel can close it if a following step throws.
                tunDescriptor = tunPfd;
                HevTunConfig hevConfig = config.hevTunConfig;
                // With no Hev config, mihomo reads the tunnel descriptor itself. Otherwise mihomo
                // starts without a tunnel and Hev is given the descriptor.
                if (hevConfig == null) {
                    MihomoCore core = MihomoCore.INSTANCE;
                    // Method references to this service's protect and querySocketUid are passed to
                    // the native side. They let native code keep its own sockets out of the tunnel
                    // and look up which app owns a connection.
                    FunctionReferenceAdapter protectCallback = new FunctionReferenceAdapter(1, this, AsteriskVpnService.class, "protect", "protect(I)Z", 0, 2);
                    SocketUidReference uidCallback = new SocketUidReference(3, this, AsteriskVpnService.class, "querySocketUid", "querySocketUid(ILjava/net/InetSocketAddress;Ljava/net/InetSocketAddress;)I", 0, 0);
                    // Preparing mihomo, starting it and setting its state flags all happen under
                    // the MihomoCore lock, so other code that locks the same object never sees a
                    // half-started runtime.
                    synchronized (core){

                        core.prepare(this, config);
                        // detachFd hands the raw descriptor to native code, and the
                        // ParcelFileDescriptor no longer owns it. This is why tunDescriptor is
                        // cleared after a successful start.
                        int detachedFd = tunPfd.detachFd();

                        try {
                            ProxyBridge bridgeClient = ProxyBridge.INSTANCE;
                            Bridge.INSTANCE.nativeStartTun(
                                    detachedFd,
                                    config.tunStack,
                                    MihomoCore.buildConfig(config),
                                    "",
                                    config.localDnsEnabled ? "0.0.0.0" : "",
                                    new NativeCallbacks(15, protectCallback, uidCallback)
                            );
                        } catch (Throwable error) {
                            // On a native start failure, the prepared lifecycle is destroyed and
                            // cleared. The detached descriptor is adopted back only so it can be
                            // closed, and then the original error is rethrown.
                            RuntimeLifecycle lifecycle = MihomoCore.lifecycle;
                            if (lifecycle != null) {
                                lifecycle.destroy();
                            }
                            MihomoCore.lifecycle = null;

                            try {
                                ParcelFileDescriptor.adoptFd(detachedFd).close();
                            } catch (Throwable closeError) {
                                AppLog.warn("AndroidMihomoRuntime", "Failed to close detached TUN fd after mihomo start failure", closeError);
                            }
                            throw error;
                        }
                        // These state flags are set only after nativeStartTun has returned without
                        // throwing.
                        MihomoCore.started = true;
                        MihomoCore.nativeTunEnabled = true;
                        MihomoCore.active = true;
                        MihomoCore.mode = RuntimeMode.ProxyService;

                        AppLog.info("AndroidMihomoRuntime", "Started mihomo VPN runtime with profile " + config.profilePath);
                    }
                    // Cleared because native code now owns the descriptor, so stopTunnel must not
                    // close it.
                    tunDescriptor = null;
                } else {
                    // getFd leaves ownership with tunPfd. Hev receives only the raw number, while
                    // tunDescriptor keeps the descriptor open until stopTunnel closes it.
                    int tunFd = tunPfd.getFd();
                    MihomoCore core = MihomoCore.INSTANCE;
                    FunctionReferenceAdapter protectCallback = new FunctionReferenceAdapter(1, this, AsteriskVpnService.class, "protect", "protect(I)Z", 0, 3);
                    SocketUidReference uidCallback = new SocketUidReference(3, this, AsteriskVpnService.class, "querySocketUid", "querySocketUid(ILjava/net/InetSocketAddress;Ljava/net/InetSocketAddress;)I", 0, 1);
                    synchronized (core){

                        core.prepare(this, config);
                        try {
                            ProxyBridge bridgeClient = ProxyBridge.INSTANCE;
                            // Only the callbacks are passed here, with no descriptor, because in
                            // this mode Hev reads the tunnel.
                            Bridge.INSTANCE.nativeStartTunContext(new NativeCallbacks(16, protectCallback, uidCallback));
                        } catch (Throwable error) {
                            RuntimeLifecycle lifecycle = MihomoCore.lifecycle;
                            if (lifecycle != null) {
                                lifecycle.destroy();
                            }
                            MihomoCore.lifecycle = null;
                            throw error;
                        }
                        MihomoCore.started = true;
                        // Records that mihomo does not own the tunnel in this mode.
                        MihomoCore.nativeTunEnabled = false;
                        MihomoCore.active = true;
                        MihomoCore.mode = RuntimeMode.ProxyService;

                        AppLog.info("AndroidMihomoRuntime", "Started mihomo VPN runtime without native TUN using profile " + config.profilePath);
                    }
                    HevTunController hevService = hevTunService;
                    if (hevService == null) {
                        hevService = new HevTunController();
                        hevTunService = hevService;
                    }

                    // Any previous Hev instance is stopped before its config file is rewritten and
                    // the service is started again.
                    hevService.stop();
                    File configFile = new File(hevConfig.configPath);
                    // The config file is written from hevConfig through AtomicFileWriter before
                    // startService reads it by path.
                    AtomicFileWriter.writeAtomically(configFile, new MultiCallbackFunction(1, hevConfig));
                    // startService reports failure by returning false. In that case running is not
                    // set and the local proxy and session are not published.
                    if (!((HevTunNative)hevService.nativeService).startService(hevConfig.configPath, tunFd)) {
                        Checks.fail("Failed to start Hev TUN native service");
                        return;
                    }

                    hevService.running = true;
                    AppLog.info("AsteriskVpnService", "Started Hev TUN with VPN file descriptor");
                }

                // The local proxy is published only when its port is positive. A port of 0, for
                // example, clears any earlier entry.
                if (config.localProxy.port > 0) {
                    LocalProxyHolder.current.set(config.localProxy);
                } else {
                    LocalProxyHolder.clear();
                }

                // These are set last, only after every start step has succeeded. The session
                // returned by writeSession is kept so stopTunnel can release it.
                running = true;
                session = unnamed.VpnSessionFile.writeSession(this, config.localProxy);
            }
        } else {
            Checks.fail("Mihomo log directory is unavailable");
        }
    }

    /**
     * Called from native code through the UID callback. Below API 29, getConnectionOwnerUid does
     * not exist, and any lookup failure also returns -1.
     */
    public final int querySocketUid(int protocol, InetSocketAddress source, InetSocketAddress destination) {
        if (Build.VERSION.SDK_INT < 29) {
            return -1;
        }

        Object result;
        try {
            result = ((ConnectivityManager) connectivity.getValue()).getConnectionOwnerUid(protocol, source, destination);
        } catch (Throwable throwable) {
            result = new Failure2(throwable);
        }
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            return -1;
        }
        return ((Number) result).intValue();
    }

    /**
     * stopSelf is called directly on the main thread. From any other thread, such as an IO
     * coroutine, the call is posted to mainHandler with the same startId.
     */
    public final void stopSelfSafely(int startId) {
        if (ContextElementsKt.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            stopSelf(startId);
        } else {
            Handler handler = mainHandler;
            handler.post(new StopSelfRunnable(this, startId));
        }
    }

    /**
     * Each teardown step runs in its own try, so a failure is logged and the next step still runs.
     * The order is Hev, mihomo, the tunnel descriptor, the local proxy, the session, and finally
     * the running flag.
     */
    public final void stopTunnel(boolean triggeredByUser) {
        Object result;
        try {
            HevTunController hevService = hevTunService;
            if (hevService != null) {
                hevService.stop();
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable throwable) {
            result = new Failure2(throwable);
        }
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            AppLog.warn("AsteriskVpnService", "Failed to stop Hev TUN while stopping VPN Service", exception);
        }

        try {
            // triggeredByUser is passed straight through. startTunnel passes false when it clears
            // an earlier tunnel before starting a new one.
            MihomoCore.INSTANCE.stop(triggeredByUser);
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = new Failure2(throwable);
        }
        exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            AppLog.warn("AsteriskVpnService", "Failed to stop mihomo while stopping VPN Service", exception);
        }

        try {
            ParcelFileDescriptor descriptor = tunDescriptor;
            if (descriptor != null) {
                descriptor.close();
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable throwable) {
            result = new Failure2(throwable);
        }
        exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            AppLog.warn("AsteriskVpnService", "Failed to close VPN TUN file descriptor", exception);
        }

        // Cleared even if close threw, so a later stop does not try to close the same descriptor
        // again.
        tunDescriptor = null;
        LocalProxyHolder.clear();
        // The session is released only while one is held and then set to null, so stopping twice
        // does not release it twice.
        if (session != null) {
            unnamed.VpnSessionFile.releaseSession(session);
            session = null;
        }
        running = false;
    }

    /**
     * Removes duplicates first, so the input ["a", "a", "self"] disallows "a" and "self" once
     * each. Packages that are not installed are skipped, and any other builder error is rethrown
     * unchecked.
     */
    public static void addDisallowedApps(Builder builder, List<String> packageNames) {
        List<String> packages = CollectionUtils.toList(DistinctUtils.distinct(packageNames));
        if (!packages.isEmpty()) {
            for (String packageName : packages) {
                Object result;
                try {
                    builder.addDisallowedApplication(packageName);
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = new Failure2(throwable);
                }
                Throwable throwable = ResultUtils.exceptionOrNull(result);
                if (throwable != null) {
                    if (!(throwable instanceof PackageManager.NameNotFoundException)) {
                        throw rethrow(throwable);
                    }
                }
            }
        }

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw rethrow(t). This
        // method itself never returns; it always throws the given throwable unchanged.
        throw (T) thrown;
    }

    public static final ServiceGate gate = new ServiceGate();

    /**
     * Set true only at the very end of a successful startTunnel. It is cleared by stopTunnel and
     * onRevoke, and it is volatile so other threads read the current value.
     */
    public static volatile boolean running;
    /**
     * The reply for the most recent START_VPN request. The missing-config branch completes it and
     * clears it, and the next accepted start request overwrites it.
     */
    public static volatile CompletableDeferred startCallback;
}
