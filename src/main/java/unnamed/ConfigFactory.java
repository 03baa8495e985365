/*
 * Turns persisted app state into the two objects the runtime needs. buildOptions normalizes the
 * address, allow and default route lists and settles the app filter mode. Unless that mode is 2,
 * it maps each listed package to an Android uid through PackageManager, then copies everything
 * into a RuntimeOptions. buildConfig puts the following into a PlatformConfig: file paths under
 * the data directory, the profile's secret key, boot and IPv6 flags that depend on whether
 * overrides were given, and a tunnel address with fallbacks. The two builders share only the
 * constructor fields and can be called in either order.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * @brief Builds {@link RuntimeOptions} and {@link PlatformConfig}
 *        from {@link AppState}, {@link ResolvedPaths},
 *        optional {@link YamlValue} overrides, and optional key material.
 * @note {@link #buildOptions} resolves app uids via PackageManager when uid-based filtering is enabled.
 */
public final class ConfigFactory {
    public final Context context;
    public final AppState settings;
    public final ResolvedPaths paths;
    public final YamlValue overrides;
    public final byte[] key;

    /**
     * @brief Creates a ConfigFactory with the required inputs.
     * @param context Android context for PackageManager and cache dir access.
     * @param settings Persisted settings.
     * @param paths Resolved filesystem paths.
     * @param overrides Overrides, or null for none.
     * @param key Key bytes, or null to load them from the settings.
     * @pre settings != null
     */
    public ConfigFactory(Context context, AppState settings, ResolvedPaths paths, YamlValue overrides, byte[] key) {
        this.context = context;
        this.settings = settings;
        this.paths = paths;
        this.overrides = overrides;
        this.key = key;
    }

    /**
     * @brief Builds runtime options from settings.
     * @return Configured {@link RuntimeOptions} instance.
     * @note Package uids are only resolved when the app filter mode is not 2.
     */
    public RuntimeOptions buildOptions() {
        // Stays the empty list unless package uids are resolved below.
        List uids = EmptyLists.EMPTY;
        // Placeholder passed to RuntimeOptions.copy at the end, which receives the real values.
        final RuntimeOptions o = new RuntimeOptions(false, false,
                              uids, uids, uids, uids, uids, uids,
                              uids, 2, uids);

        final Context ctx = this.context;
        final List<String> defaults = RouteLists.DEFAULTS;
        final AppState settings = this.settings;

        final List<String> allowListResolved = ProxyFactory.normalize(settings.allowList);
        // The enabled route lists come from fixed defaults, not from the settings.
        final List<String> enableListResolved = ProxyFactory.normalize(defaults);
        List<String> uidDisableList = ProxyFactory.normalize(settings.appPackages);
        int fm = settings.appFilterMode;
        // No listed packages means nothing to filter, so the mode is forced to 2.
        if(uidDisableList.isEmpty()) {
            fm = 2;
        }

        // Any mode other than 0, 1 or 2 also falls back to 2.
        boolean fmValid = fm == 0 || fm == 1;
        fmValid = (fmValid || fm == 2);
        if(!fmValid) {
            fm = 2;
        }

        final List<String> UDPAddressList = ProxyFactory.normalize(settings.udpAddresses);
        final List<String> TCPAddressList = ProxyFactory.normalize(settings.tcpAddresses);

        // Resolution runs only for modes 0 and 1. Example: own uid 1010123 gives userId 10; a
        // plain entry pkg whose appId is 10123 yields 10 * 100000 + 10123 = 1010123, while entry
        // 0:pkg yields 10123.
        if (fm != 2) {
            // Android uids are userId * 100000 + appId.
            final int userId = android.os.Process.myUid() / 100000;
            final LinkedHashMap<String, Integer> appIds = new LinkedHashMap<>();
            final ArrayList<Integer> resolvedUids = new ArrayList<>();

            for (String entry : uidDisableList) {
                // entries are either "package" or "userId:package".
                String trimmed = StringHelpers.trim(entry).toString();
                // Blank entries are skipped.
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }

                AppEntry app = null;
                if (trimmed != null) {
                    final int colon = StringHelpers.indexOf(trimmed, ':', 0, 6);
                    // Without a colon the entry belongs to the current user.
                    if (colon < 0) {
                        app = new AppEntry(userId, trimmed);
                    } else {
                        final String packageName = StringHelpers.trim(trimmed.substring(colon + 1)).toString();
                        if (packageName.length() > 0) {
                            // A non-numeric user part, or an empty package name after the colon,
                            // drops the entry.
                            final Integer entryUserId = NumberParsing.toIntOrNull(trimmed.substring(0, colon));
                            if (entryUserId != null) {
                                app = new AppEntry(entryUserId, packageName);
                            }
                        }
                    }
                }

                Integer uid = null;
                if (app != null) {
                    final String packageName = app.packageName;
                    // App ids are cached per package name and the user id is applied afterwards,
                    // so several user entries for one package reuse one successful lookup.
                    Integer appId = appIds.get(packageName);
                    if (appId == null) {
                        try {
                            final PackageManager packageManager = ctx.getPackageManager();
                            // Any failure, such as an unknown package, leaves just this entry
                            // unresolved instead of aborting the build; the modulo keeps only the
                            // appId part of the uid.
                            appId = PackageLookup.getApplicationInfo(packageManager, packageName).uid % 100000;
                        } catch (Throwable error) {
                            appId = null;
                        }
                        appIds.put(packageName, appId);
                    }
                    if (appId != null) {
                        uid = app.userId * 100000 + appId;
                    }
                }

                if (uid != null) {
                    resolvedUids.add(uid);
                }
            }

            // Unresolved entries are simply absent, so this list can be shorter than the package
            // list.
            uids = CollectionUtils.toList(resolvedUids);
        }

        // The allow and default lists are each split into primary and secondary parts by
        // RouteLists.
        return RuntimeOptions.copy(o,
                     settings.autoRoute,
                     settings.strictRoute,
                     UDPAddressList,
                     TCPAddressList,
                     RouteLists.primaryOf(allowListResolved),
                     RouteLists.secondaryOf(allowListResolved),
                     RouteLists.primaryOf(enableListResolved),
                     RouteLists.secondaryOf(enableListResolved),
                     fm,
                     uids,
                     256);
    }

    /**
     * @brief Builds platform config from settings,
     *        paths and overrides.
     * @return Configured {@link PlatformConfig} instance.
     * @note Key bytes are loaded from the settings when none were given.
     */
    public PlatformConfig buildConfig() {
        final Context ctx = this.context;
        final AppState settings = this.settings;
        byte[] bytes = this.key;
        if(bytes == null) {
            // Runs only when no key was passed to the constructor.
            bytes = WindowBoundsHelper.loadConfigBytesWithDefaults(12, settings, ctx, false);
        }

        final String dirPath = ctx.getCacheDir().getAbsolutePath();
        final ResolvedPaths paths = this.paths;
        final String dataDir = paths.dataDir;
        final File dataDirFile = new File(dataDir);

        final YamlValue overrides = this.overrides;
        // True only when overrides carry a boot option that is present and checked.
        final boolean overrideChecked =
                overrides != null &&
                        ((BootOption) overrides.bootOverride.value) != null &&
                        ((BootOption) overrides.bootOverride.value).checked;
        final boolean doNotRunInBoot = overrideChecked && settings.enabled;
        final ProfileEntry profile = ProfileLookup.activeProfile(settings);

        // A missing or empty profile secret becomes null.
        final String ageSecretKeyVal = profile != null && profile.ageSecretKey != null &&
                profile.ageSecretKey.length() > 0 ? profile.ageSecretKey : null;

        final boolean preferIPv6UsageSetting = settings.enabled;

        // The config, state and log files live under the data directory, with the log inside its
        // logs subfolder.
        final DaemonPaths daemonPaths = new DaemonPaths(paths.executable,
                               Objects.requireNonNull(new File(dataDirFile, "config.yaml").getAbsolutePath()),
                               paths.homeDir,
                               paths.runDir,
                               paths.controlPath,
                               dataDir,
                               Objects.requireNonNull(new File(dataDirFile, "asteriskd.state").getAbsolutePath()),
                               Objects.requireNonNull(new File(new File(dataDirFile, "logs"), "asteriskd.log").getAbsolutePath()));

        // With overrides, only an explicit TRUE enables IPv6 preference; null or false disables
        // it, and the settings value is then ignored.
        final boolean preferIPv6UsageRacing = overrides != null ?
                ContextElementsKt.areEqual(overrides.preferIpv6.value, Boolean.TRUE) : settings.preferIpv6;


        final boolean bootScript = settings.bootScript;
        // Without overrides this follows settings.enabled; with overrides it needs both the
        // checked boot option and settings.enabled.
        final boolean bootScriptImmediately = overrides == null ? preferIPv6UsageSetting : doNotRunInBoot;

        // Split rules use nft only when there are no overrides, settings are enabled and the split
        // rule mode is 1.
        final boolean splitRuleUseNft = overrides == null && preferIPv6UsageSetting && settings.splitRuleMode == 1;
        final String ip = StreamUtils.normalizeCidr(settings.tunAddress);
        // An address that normalizeCidr turns into null falls back to the normalized default, and
        // if that is null too, to the literal network address below.
        final String defaultIp = ip != null ? ip : StreamUtils.normalizeCidr("198.18.0.1/16");
        String finalIp = "198.18.0.0/16";
        if (defaultIp != null) {
            finalIp = defaultIp;
        }

        return new PlatformConfig(bytes,
                       ageSecretKeyVal,
                       dirPath,
                       daemonPaths,
                       paths.assetDir,
                       paths.libraryDir,
                       preferIPv6UsageRacing,
                       bootScript,
                       bootScriptImmediately,
                       splitRuleUseNft,
                       finalIp,
                       settings.runInRoot,
                       settings.extraConfig);
    }
}
