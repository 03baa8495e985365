/*
 * The main screen's settings destination: the settings (AppState) in sections (run mode, VPN,
 * TUN, DNS, sniffer, geodata, log level, IPv6, local proxy, external controller, auto-switch,
 * personalization, other, backup), each row showing its stored value. A switch row flips its
 * setting, a choice row picks one of its options, a text or list row edits its value in an editor
 * under it that refuses invalid input with the program's message, a link row opens its route, and
 * the backup rows write the user's data to a document or restore it from one. The search field
 * finds rows by their titles and opens the one tapped. Every change goes through the
 * application's settings (AppComponent.update), which keep it and hand it on.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.AsteriskApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.asterisk.zcc.ameta.R

/** The navigation the settings' link rows go through (the activity's NavHost). */
val LocalNavigator = compositionLocalOf<NavController?> { null }

/** One settings row: its section, its title and the settings field (path) it shows. */
sealed class SettingsEntry(val section: Int, val title: Int, val path: String) {
    /** A switch for a boolean field. */
    class Toggle(section: Int, title: Int, path: String) : SettingsEntry(section, title, path)

    /** One of options (string resources or plain strings) for an int field, by index. */
    class Choice(section: Int, title: Int, path: String, val options: List<Any>) : SettingsEntry(section, title, path)

    /**
     * A text for a string field (or an int one when number): input is first put through sanitize
     * and refused with check's message (a string resource) when check finds one.
     */
    class Text(
        section: Int, title: Int, path: String,
        val check: (String) -> Int? = { null }, val sanitize: (String) -> String = { it }, val number: Boolean = false,
    ) : SettingsEntry(section, title, path)

    /** A list of strings, one a line, each line refused with check's message when it finds one. */
    class Lines(section: Int, title: Int, path: String, val check: (String) -> Int? = { null }) : SettingsEntry(section, title, path)

    /** A row that opens route; it shows once the route's screen is registered. */
    class Link(section: Int, title: Int, val route: Any) : SettingsEntry(section, title, "")

    /** A row that runs a task: backup (0) or restore (1) of the user's data. */
    class Task(section: Int, title: Int, val task: Int) : SettingsEntry(section, title, "")
}

/** The settings rows in their sections' order. */
object SettingsEntries {
    private const val RUN = R.string.settings_run_mode
    private const val VPN = R.string.settings_proxy_vpn_service
    private const val TUN = R.string.settings_tun
    private const val DNS = R.string.settings_dns
    private const val SNIFFER = R.string.settings_sniffer
    private const val GEODATA = R.string.settings_geodata_mode
    private const val LOG = R.string.settings_log_level
    private const val IPV6 = R.string.settings_ipv6
    private const val LOCAL = R.string.settings_local_proxy
    private const val CONTROLLER = R.string.settings_other
    private const val AUTO = R.string.settings_auto_switch
    private const val LOOK = R.string.settings_personalization
    private const val MORE = R.string.settings_more
    private const val BACKUP = R.string.settings_backup_restore

    private val port = { text: String -> SanitizeFiveDigitInputRef.INSTANCE.invoke(text) as String }

    val all: List<SettingsEntry> = listOf(
        SettingsEntry.Choice(RUN, R.string.settings_run_mode, "runMode", listOf(
            R.string.settings_run_mode_vpn_service, R.string.settings_run_mode_tproxy, R.string.settings_run_mode_tun2socks,
            R.string.settings_run_mode_tun, R.string.settings_run_mode_bpf2socks)),
        SettingsEntry.Toggle(VPN, R.string.settings_start_on_boot, "enableAutoConnect"),
        SettingsEntry.Toggle(VPN, R.string.settings_traffic_stats_notification, "enableTrafficStatsNotification"),
        SettingsEntry.Toggle(VPN, R.string.settings_vpn_bypass_private_addresses, "enableVpnPrivateAddressBypass"),
        SettingsEntry.Toggle(VPN, R.string.settings_vpn_append_http_proxy, "enableVpnAppendHttpProxy"),
        SettingsEntry.Toggle(VPN, R.string.settings_vpn_hev_tun, "enableVpnHevTun"),
        SettingsEntry.Link(VPN, R.string.proxy_app_list_title, ProxyAppListRoute),
        SettingsEntry.Choice(TUN, R.string.settings_tun_stack, "mihomoTunStack", listOf(
            R.string.settings_tun_stack_system, R.string.settings_tun_stack_gvisor, R.string.settings_tun_stack_mixed)),
        SettingsEntry.Text(TUN, R.string.settings_tun_mtu, "tunMtu", SettingsChecks::mtu),
        SettingsEntry.Text(TUN, R.string.settings_tun_ipv4_cidr, "tunIpv4Cidr", SettingsChecks::ipv4Cidr),
        SettingsEntry.Text(TUN, R.string.settings_tun_ipv6_cidr, "tunIpv6Cidr", SettingsChecks::ipv6Cidr),
        SettingsEntry.Text(TUN, R.string.settings_tun_vpn_dns, "tunVpnDns", SettingsChecks::tunDns),
        SettingsEntry.Toggle(DNS, R.string.settings_dns_override, "overrideDns"),
        SettingsEntry.Choice(DNS, R.string.settings_dns_enhanced_mode, "dnsEnhancedMode", SettingsOverride.enhancedModes),
        SettingsEntry.Lines(DNS, R.string.settings_dns_nameserver, "dnsNameserver", SettingsChecks::nameserver),
        SettingsEntry.Lines(DNS, R.string.settings_dns_default_nameserver, "dnsDefaultNameserver", SettingsChecks::nameserver),
        SettingsEntry.Lines(DNS, R.string.settings_dns_proxy_server_nameserver, "dnsProxyServerNameserver", SettingsChecks::nameserver),
        SettingsEntry.Lines(DNS, R.string.settings_dns_fallback, "dnsFallback", SettingsChecks::nameserver),
        SettingsEntry.Toggle(DNS, R.string.settings_dns_geoip_filter, "dnsFallbackFilterGeoip"),
        SettingsEntry.Text(DNS, R.string.settings_dns_geoip_code, "dnsFallbackFilterGeoipCode"),
        SettingsEntry.Lines(DNS, R.string.settings_dns_domain, "dnsFallbackFilterDomain", SettingsChecks::domain),
        SettingsEntry.Text(DNS, R.string.settings_dns_fake_ip_range, "dnsFakeIpRange", SettingsChecks::ipv4Cidr),
        SettingsEntry.Lines(DNS, R.string.settings_dns_fake_ip_filter, "dnsFakeIpFilter"),
        SettingsEntry.Lines(DNS, R.string.settings_dns_hosts, "dnsHosts", SettingsChecks::hosts),
        SettingsEntry.Lines(DNS, R.string.settings_dns_nameserver_policy, "dnsNameserverPolicy", SettingsChecks::nameserverPolicy),
        SettingsEntry.Toggle(DNS, R.string.settings_dns_prefer_h3, "dnsPreferH3"),
        SettingsEntry.Toggle(DNS, R.string.settings_dns_use_hosts, "dnsUseHosts"),
        SettingsEntry.Toggle(DNS, R.string.settings_dns_use_system_hosts, "dnsUseSystemHosts"),
        SettingsEntry.Toggle(DNS, R.string.settings_dns_respect_rules, "dnsRespectRules"),
        SettingsEntry.Toggle(SNIFFER, R.string.settings_sniffer_override, "overrideSniffer"),
        SettingsEntry.Toggle(SNIFFER, R.string.settings_sniffer_enable, "enableSniffer"),
        SettingsEntry.Toggle(SNIFFER, R.string.settings_sniffer_override_destination, "enableSnifferOverrideDestination"),
        SettingsEntry.Toggle(SNIFFER, R.string.settings_sniffer_force_dns_mapping, "snifferForceDnsMapping"),
        SettingsEntry.Toggle(SNIFFER, R.string.settings_sniffer_parse_pure_ip, "snifferParsePureIp"),
        SettingsEntry.Lines(SNIFFER, R.string.settings_sniffer_http_ports, "snifferHttpPorts", SettingsChecks::snifferPort),
        SettingsEntry.Lines(SNIFFER, R.string.settings_sniffer_tls_ports, "snifferTlsPorts", SettingsChecks::snifferPort),
        SettingsEntry.Lines(SNIFFER, R.string.settings_sniffer_quic_ports, "snifferQuicPorts", SettingsChecks::snifferPort),
        SettingsEntry.Lines(SNIFFER, R.string.settings_sniffer_force_domain, "snifferForceDomain", SettingsChecks::domain),
        SettingsEntry.Lines(SNIFFER, R.string.settings_sniffer_skip_domain, "snifferSkipDomain", SettingsChecks::domain),
        SettingsEntry.Lines(SNIFFER, R.string.settings_sniffer_skip_src_address, "snifferSkipSrcAddress", SettingsChecks::snifferCidr),
        SettingsEntry.Lines(SNIFFER, R.string.settings_sniffer_skip_dst_address, "snifferSkipDstAddress", SettingsChecks::snifferCidr),
        SettingsEntry.Toggle(GEODATA, R.string.settings_geodata_mode, "enableGeodataMode"),
        SettingsEntry.Choice(GEODATA, R.string.settings_geodata_loader, "mihomoGeodataLoader", SettingsOverride.geodataLoaders),
        SettingsEntry.Choice(LOG, R.string.settings_log_level, "coreLogLevel", SettingsOverride.logLevels),
        SettingsEntry.Toggle(IPV6, R.string.settings_ipv6, "enableIpv6"),
        SettingsEntry.Toggle(IPV6, R.string.settings_ipv6_prefer, "enableIpv6Prefer"),
        SettingsEntry.Text(LOCAL, R.string.settings_local_proxy_port, "localProxyPort", SettingsChecks::port, port),
        SettingsEntry.Toggle(LOCAL, R.string.settings_local_proxy_dynamic_port, "enableDynamicLocalProxyPort"),
        SettingsEntry.Toggle(LOCAL, R.string.settings_local_proxy_listen_all_interfaces, "localProxyListenAllInterfaces"),
        SettingsEntry.Text(LOCAL, R.string.settings_local_proxy_username, "localProxyUsername"),
        SettingsEntry.Text(LOCAL, R.string.settings_local_proxy_password, "localProxyPassword"),
        SettingsEntry.Text(CONTROLLER, R.string.settings_other_controller_port, "mihomoControlPort", SettingsChecks::port, port),
        SettingsEntry.Toggle(CONTROLLER, R.string.settings_other_controller_port_fixed, "mihomoControlPortFixed"),
        SettingsEntry.Text(CONTROLLER, R.string.settings_other_controller_secret, "mihomoControlSecret"),
        SettingsEntry.Toggle(CONTROLLER, R.string.settings_other_controller_listen_all_interfaces, "mihomoControlListenAllInterfaces"),
        SettingsEntry.Lines(CONTROLLER, R.string.settings_other_controller_cors_allow_origins, "mihomoControlCorsAllowOrigins"),
        SettingsEntry.Toggle(CONTROLLER, R.string.settings_other_controller_cors_allow_private_network, "mihomoControlCorsAllowPrivateNetwork"),
        SettingsEntry.Toggle(CONTROLLER, R.string.settings_other_external_ui_override, "overrideMihomoExternalUi"),
        SettingsEntry.Text(CONTROLLER, R.string.settings_other_external_ui, "mihomoExternalUi"),
        SettingsEntry.Text(CONTROLLER, R.string.settings_other_external_ui_url, "mihomoExternalUiUrl"),
        SettingsEntry.Text(CONTROLLER, R.string.settings_other_external_ui_name, "mihomoExternalUiName"),
        SettingsEntry.Choice(CONTROLLER, R.string.settings_other_find_process_mode, "mihomoFindProcessMode", SettingsOverride.findProcessModes),
        SettingsEntry.Toggle(AUTO, R.string.settings_auto_switch, "autoSwitch.enabled"),
        SettingsEntry.Toggle(AUTO, R.string.auto_switch_restore, "autoSwitch.restore"),
        SettingsEntry.Lines(AUTO, R.string.auto_switch_groups, "autoSwitch.selectedGroups"),
        SettingsEntry.Lines(AUTO, R.string.auto_switch_regions, "autoSwitch.regions", SettingsChecks::region),
        SettingsEntry.Lines(AUTO, R.string.auto_switch_keywords, "autoSwitch.keywords"),
        SettingsEntry.Text(AUTO, R.string.auto_switch_interval, "autoSwitch.interval", SettingsChecks::positive, number = true),
        SettingsEntry.Text(AUTO, R.string.auto_switch_max_failures, "autoSwitch.maxFailures", SettingsChecks::positive, number = true),
        SettingsEntry.Text(AUTO, R.string.auto_switch_expected_delay, "autoSwitch.expectedDelay", SettingsChecks::positive, number = true),
        SettingsEntry.Choice(LOOK, R.string.settings_theme_color, "seedIndex", listOf(
            R.string.settings_theme_color_blue, R.string.settings_theme_color_green, R.string.settings_theme_color_purple,
            R.string.settings_theme_color_orange)),
        SettingsEntry.Choice(LOOK, R.string.settings_color_mode, "colorMode", listOf(
            R.string.settings_color_mode_system, R.string.settings_color_mode_light, R.string.settings_color_mode_dark)),
        SettingsEntry.Choice(LOOK, R.string.settings_language, "languageMode", listOf(
            R.string.settings_language_system, "English", "简体中文")),
        SettingsEntry.Choice(LOOK, R.string.settings_navigation_bar_style, "navigationBarStyle", listOf(
            R.string.settings_navigation_bar_style_labels, R.string.settings_navigation_bar_style_selected_label,
            R.string.settings_navigation_bar_style_icons)),
        SettingsEntry.Choice(LOOK, R.string.settings_main_switch_location, "mainSwitchLocation", listOf(
            R.string.settings_main_switch_location_home, R.string.settings_main_switch_location_bar)),
        SettingsEntry.Toggle(LOOK, R.string.settings_hide_recent_tasks, "hideRecentTasks"),
        SettingsEntry.Toggle(LOOK, R.string.settings_hide_launcher_icon, "hideLauncherIcon"),
        SettingsEntry.Toggle(LOOK, R.string.settings_allow_screenshots, "allowScreenshots"),
        SettingsEntry.Toggle(LOOK, R.string.settings_auto_hide_navigation_bar, "autoHideNavigationBar"),
        SettingsEntry.Toggle(MORE, R.string.settings_broadcast_control, "enableBroadcastControl"),
        SettingsEntry.Link(MORE, R.string.settings_resource_management, ResourceManagementRoute),
        SettingsEntry.Link(MORE, R.string.mihomo_override_scripts_title, MihomoOverrideScriptsRoute),
        SettingsEntry.Link(MORE, R.string.core_logs_title, CoreLogsRoute),
        SettingsEntry.Link(MORE, R.string.settings_logcat, LogcatLogsRoute),
        SettingsEntry.Link(MORE, R.string.settings_open_source_licenses, LicenseRoute),
        SettingsEntry.Link(MORE, R.string.settings_about_project, AboutRoute),
        SettingsEntry.Task(BACKUP, R.string.settings_backup_user_data, 0),
        SettingsEntry.Task(BACKUP, R.string.settings_restore_user_data, 1),
    )
}

/**
 * The geodata, process-finding, controller and external-UI settings are edited as the first
 * commit's OtherSettingsDraft, each change through the ConfigSetter of its field; the sniffer
 * settings likewise as a FilterState through FilterStateUpdater.
 */
object SettingsDrafts {
    private class Draft(val type: Class<*>, val setters: Map<String, Int>, val setter: (Function1<Any?, Unit>, Any, Byte) -> Function1<Any?, Any?>)

    private val drafts = listOf(
        Draft(OtherSettingsDraft::class.java, mapOf(
            "enableGeodataMode" to 6, "mihomoGeodataLoader" to 7, "mihomoFindProcessMode" to 8, "mihomoControlPort" to 0,
            "mihomoControlPortFixed" to 12, "mihomoControlSecret" to 1, "mihomoControlListenAllInterfaces" to 2,
            "mihomoControlCorsAllowOrigins" to 4, "mihomoControlCorsAllowPrivateNetwork" to 3, "overrideMihomoExternalUi" to 5,
            "mihomoExternalUi" to 9, "mihomoExternalUiUrl" to 10, "mihomoExternalUiName" to 11,
        )) { done, draft, index -> ConfigSetter(done, draft as OtherSettingsDraft, index) },
        Draft(FilterState::class.java, mapOf(
            "overrideSniffer" to 8, "enableSniffer" to 9, "enableSnifferOverrideDestination" to 10, "snifferForceDnsMapping" to 11,
            "snifferParsePureIp" to 12, "snifferHttpPorts" to 2, "snifferTlsPorts" to 4, "snifferQuicPorts" to 6,
            "snifferHttpOverrideDestinationMode" to 3, "snifferTlsOverrideDestinationMode" to 5,
            "snifferQuicOverrideDestinationMode" to 7, "snifferForceDomain" to 0, "snifferSkipDomain" to 1,
            "snifferSkipSrcAddress" to 13, "snifferSkipDstAddress" to 14,
        )) { done, draft, index -> FilterStateUpdater(done, draft as FilterState, index) },
    )

    /** settings with path set to value. */
    @JvmStatic
    fun apply(settings: AppState, path: String, value: Any?): AppState {
        val kind = drafts.firstOrNull { path in it.setters } ?: return SettingsPreferences.with(settings, path, value)
        val draft = SettingsPreferences.build(kind.type) { SettingsPreferences.get(settings, it.name) }
        var edited = draft
        kind.setter({ next -> edited = next!! }, draft, kind.setters.getValue(path).toByte()).invoke(value)
        return kind.setters.keys.fold(settings) { next, name -> SettingsPreferences.with(next, name, SettingsPreferences.get(edited, name)) }
    }
}

/** The settings destination's content, inside contentPadding. */
@Composable
fun SettingsPage(contentPadding: PaddingValues) {
    val component = AppLocals.LocalAppComponent.current
    val settings by component.settings.state.collectAsState()
    val state = settings as AppState
    val navigator = LocalNavigator.current
    var query by remember { mutableStateOf("") }
    var editing by remember { mutableStateOf<SettingsEntry?>(null) }
    var tunOpen by remember { mutableStateOf(false) }
    // The section (its title) whose rows the network card's row opened under it, 0 for none.
    val context = LocalContext.current
    val actions = LocalMainActions.current
    val scope = rememberCoroutineScope()
    val update = { path: String, value: Any? ->
        // While the proxy runs, another run mode is switched to through RunModeSwitcher.
        if (path == "runMode" && state.proxyRunning) {
            scope.launch { switchRunMode(context, component, state, value as Int) }
        } else {
            component.update { current -> SettingsDrafts.apply(current as AppState, path, value) }
        }
        Unit
    }
    val open = { entry: SettingsEntry ->
        when (entry) {
            is SettingsEntry.Toggle -> update(entry.path, SettingsPreferences.get(state, entry.path) != true)
            is SettingsEntry.Link -> navigator?.navigate(entry.route)
            is SettingsEntry.Task -> scope.launch { UserDataTasks.run(entry.task, context, actions, component) }
            else -> editing = entry
        }
        Unit
    }
    // A link shows once its route's screen is registered in the navigation.
    val entries = SettingsEntries.all.filter { it !is SettingsEntry.Link || navigator?.graph?.findNode(it.route::class) != null }
    val titles = entries.associateWith { stringResource(it.title) }
    val list = rememberLazyListState()
    LazyColumn(Modifier.fillMaxSize().padding(contentPadding), state = list) {
        item {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(stringResource(R.string.main_destination_settings), style = MaterialTheme.typography.headlineSmall)
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    singleLine = true,
                    label = { Text(stringResource(R.string.settings_search)) },
                )
            }
        }
        if (query.isNotBlank()) {
            val found = entries.filter { titles.getValue(it).contains(query.trim(), ignoreCase = true) }
            // The results and the open one's editor are version A's search lambda (ComposableLambda3 0)
            // over SearchResultDialog: the results' rows, then the editor, which hands on a new value
            // or null when it is closed without one.
            item {
                val values = found.filter { it.path.isNotEmpty() }.associate { it.path to SettingsPreferences.get(state, it.path) }
                val results = ArrayList(found.map { StatusInfo(it, values[it.path] == true, entrySummary(it, values[it.path])) })
                val opened = found.indexOf(editing)
                // A choice's pick arrives as (entry, index), any other row's tap as its entry.
                val onOpen = StreamAction { if (it is Pair<*, *>) update((it.first as SettingsEntry).path, it.second) else open(it as SettingsEntry); Unit }
                val onChange = StreamAction { value ->
                    editing?.let { if (value != null) update(it.path, value) }
                    editing = null
                    Unit
                }
                ComposableLambda3(results, opened, onOpen, opened >= 0, results.getOrNull(opened), YamlValue(values), opened, onChange)
                    .invoke(this, GroupComposer.of(currentComposer), 0)
            }
        } else {
            var section = 0
            // Each item's index (the header is 0), so that a row can lead to a section's title.
            var count = 1
            val sectionAt = HashMap<Int, Int>()
            val row = { content: @Composable () -> Unit -> item { content() }; count++ }
            for (entry in entries) {
                if (entry.section == R.string.settings_proxy_vpn_service) {
                    // The VPN section is version B's page over the same settings.
                    if (entry.section != section) {
                        section = entry.section
                        row { VpnSection(state, update, { navigator?.navigate(ProxyAppListRoute) }) { tunOpen = true } }
                        if (tunOpen) {
                            row { TunEditor(state, update) { tunOpen = false } }
                        }
                    }
                    continue
                }
                // The geodata and log level settings are among version A's network rows (before the DNS section).
                if (entry.section == R.string.settings_geodata_mode || entry.section == R.string.settings_log_level) continue
                // The TUN rows are version A's TUN dialog (TunSettingsContent), which the VPN section's TUN row opens, drawn once.
                if (entry.section == R.string.settings_tun) continue
                if (entry.section != section) {
                    section = entry.section
                    val title = section
                    if (title == R.string.settings_dns) {
                        val lead = { at: Int -> { scope.launch { list.animateScrollToItem(sectionAt.getValue(at)) }; Unit } }
                        // Version B's network card leads to the same sections (and opens the resource files and per-app list).
                        row {
                            NetworkSection(state, update, { route -> navigator?.navigate(route) }) { at -> lead(at)() }
                        }
                        row { NetworkRows(state, update, lead(R.string.settings_dns), lead(R.string.settings_sniffer)) }
                    }
                    sectionAt[title] = count
                    row { SettingsWidgets.SectionTitle(stringResource(title)) }
                }
                // The DNS settings but the override switch are version A's DNS page sections (DnsPage), drawn once.
                if (entry.section == R.string.settings_dns && entry.path != "overrideDns") {
                    if (entry.path == "dnsEnhancedMode") row { DnsPage(state, update) }
                    continue
                }
                // The auto-switch rows are version A's AutoSwitchSettings, drawn once.
                if (entry.section == R.string.settings_auto_switch) {
                    if (entry.path == "autoSwitch.enabled") row { AutoSwitchRows(state, update) }
                    continue
                }
                // The sniffer's rows but its override switch are version A's sniffer dialog, which its row opens (SnifferSettingsRow), drawn once.
                if (entry.section == R.string.settings_sniffer && entry.path != "overrideSniffer") {
                    if (entry.path == "enableSniffer") row { SnifferSettingsRow(state, update) }
                    continue
                }
                if (entry is SettingsEntry.Task) {
                    // The backup and restore rows are version A's backup menu items, drawn once.
                    if (entry.task == 0) row { BackupItems(state, component, actions, scope) }
                    continue
                }
                row { EntryRow(entry, state, open, editing == entry, { editing = null }, update) }
            }
        }
    }
}

/**
 * Switches the running proxy to run mode [mode] (RunModeSwitcher, which restarts it in that mode)
 * and stores the mode it runs in; a refused root check shows settings_root_required, a failure
 * its error.
 */
private suspend fun switchRunMode(context: Context, component: AppComponent, state: AppState, mode: Int) {
    val app = context.applicationContext
    val notifier = ContentActions.of(app as AsteriskApplication).notifier
    // No built file gives the ROOT boot script's commands yet, so its refresh only checks root.
    val switcher = RunModeSwitcher(app, ProfileRepository(app, component), NetworkChecker(), RootBootScriptHost { null })
    when (val result = switcher.run(state, mode)) {
        is RunSuccess -> component.update { current -> SettingsDrafts.apply(current as AppState, "runMode", result.runMode) }
        is RootUnavailableState -> showNotice(notifier, app.getString(R.string.settings_root_required))
        is StopFailed -> showFailure(notifier, result.error, app.getString(R.string.mihomo_dashboard_start_failed))
    }
}

/**
 * Version B's VPN section (VpnSettingsPage): start on boot, the per-app proxy list (openApps),
 * the traffic-stats notification, the VPN's private-address bypass, HTTP proxy and hev tunnel
 * switches, and the TUN settings (openTun), under the current TUN stack.
 */
@Composable
private fun VpnSection(state: AppState, update: (String, Any?) -> Unit, openApps: () -> Unit, openTun: () -> Unit) {
    val toggle = { path: String -> dx1 { value -> update(path, value) } }
    val stacks = listOf(R.string.settings_tun_stack_system, R.string.settings_tun_stack_gvisor, R.string.settings_tun_stack_mixed)
    VpnSettingsPage(
        state.enableAutoConnect, toggle("enableAutoConnect"), stringResource(R.string.proxy_app_list_title), sw1 { openApps() },
        state.enableTrafficStatsNotification, toggle("enableTrafficStatsNotification"),
        state.enableVpnPrivateAddressBypass, toggle("enableVpnPrivateAddressBypass"),
        state.enableVpnAppendHttpProxy, toggle("enableVpnAppendHttpProxy"), state.enableVpnHevTun, toggle("enableVpnHevTun"),
        sw1 { openTun() }, stringResource(stacks.getOrElse(state.mihomoTunStack) { stacks[0] }), 1.toByte(),
    ).invoke(Unit, currentComposer, 0)
}

/**
 * Version B's network settings rows (NetworkSettingsContent) on a card: resource files and the
 * per-app list open their screens (navigate), DNS, sniffer, auto switch and the external
 * controller ("other") lead to their section (open), and the log level is a
 * choice. The connection test row has no place in the program, so its tap does nothing; no
 * profile's own configuration takes these settings over here (hijack mode is off).
 */
@Composable
private fun NetworkSection(state: AppState, update: (String, Any?) -> Unit, navigate: (Any) -> Unit, open: (Int) -> Unit) {
    val row = { action: () -> Unit -> FloatProvider { action() } }
    val sniffer = stringResource(if (state.enableSniffer) R.string.home_service_enabled else R.string.home_service_disabled)
    SettingsWidgets.SectionTitle(stringResource(R.string.settings_network))
    val content = NetworkSettingsContent(
        row { navigate(ResourceManagementRoute) }, false, row { open(R.string.settings_dns) }, state.dnsNameserver.joinToString(", "),
        row { open(R.string.settings_sniffer) }, sniffer, null, OverrideConfig(false, null, null), false, dx1 { }, "",
        row { navigate(ProxyAppListRoute) }, row { }, row { open(R.string.settings_auto_switch) }, row { open(R.string.settings_other) },
        state.coreLogLevel, dx1 { update("coreLogLevel", it) },
    )
    @Suppress("UNCHECKED_CAST")
    SettingsWidgets.SectionCard(content = content as Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>)
}

/**
 * Version A's DNS, sniffer, geodata and log level rows (SnifferSettingsContent): the DNS and
 * sniffer rows lead to their sections (openDns, openSniffer), the geodata mode switch and the
 * loader and log level pickers store their settings.
 */
@Composable
private fun NetworkRows(state: AppState, update: (String, Any?) -> Unit, openDns: () -> Unit, openSniffer: () -> Unit) {
    val set = { path: String -> ya1 { update(path, it); Unit } }
    val sniffer = stringResource(if (state.enableSniffer) R.string.home_service_enabled else R.string.home_service_disabled)
    Column(Modifier.fillMaxWidth()) {
        SnifferSettingsContent(
            false, NoArgAction { openDns(); Unit }, NoArgAction { openSniffer(); Unit }, sniffer,
            state.enableGeodataMode, set("enableGeodataMode"), state.mihomoGeodataLoader, SettingsOverride.geodataLoaders, set("mihomoGeodataLoader"),
            state.coreLogLevel, set("coreLogLevel"), null, OverrideConfig(false, null, null), false, set(""), "", "",
        ).invoke(this, currentComposer, 0)
    }
}

/**
 * Version A's DNS page sections (DnsSettingsContent2 kind 0, over the DNS settings as its
 * StyleParams): basic (enhanced mode, respect rules, prefer HTTP/3), the fake-IP range and filter
 * while the mode is fake-IP, the nameserver lists (ComposeContentLambda2 kind 2, each entry checked
 * as a nameserver), the nameserver policy, the fallback filter (version A's fallback filter rows,
 * DnsSettingsContent kind 0: the GeoIP switch, the GeoIP code under it while it is on, the geosite,
 * IP CIDR and domain lists) and the hosts. A change stores each setting it changed.
 */
@Composable
private fun DnsPage(state: AppState, update: (String, Any?) -> Unit) {
    val settings = StyleParams.of(state)
    val onChange = StreamAction { next ->
        StyleParams.PATHS.forEachIndexed { i, path -> if ((next as StyleParams).get(i) != settings.get(i)) update(path, next.get(i)) }
    }
    Column(Modifier.fillMaxWidth()) {
        DnsSettingsContent2(
            settings, onChange, stringResource(R.string.settings_tun_ipv4_cidr_invalid), stringResource(R.string.settings_sniffer_domain_invalid),
            stringResource(R.string.settings_dns_nameserver_invalid), stringResource(R.string.settings_dns_policy_invalid),
            stringResource(R.string.settings_sniffer_cidr_invalid), stringResource(R.string.settings_dns_geoip_code),
            stringResource(R.string.settings_dns_hosts_invalid), state.overrideDns,
        ).invoke(this, GroupComposer.of(currentComposer), 0)
    }
}

/** The GeoIP code's row and editor (the page's own, as for any text entry); a saved code goes to onChange as settings with it. */
@Composable
fun DnsGeoipCode(settings: StyleParams, onChange: StreamAction) {
    val entry = SettingsEntries.all.first { it.path == "dnsFallbackFilterGeoipCode" }
    var edited by remember { mutableStateOf(false) }
    EntryTitleRow(entry, false, settings.geoipCode, { edited = true }) { _, _ -> }
    if (edited) EntryEditor(entry, settings.geoipCode, { edited = false }) { onChange.invoke(settings.with(8, it)); edited = false }
}

/**
 * Version A's editable list (SettingsListKt.renderSettingsList): title and summary over entries,
 * each with a delete button, or empty when there are none; the field's Add appends its text unless
 * check (input to a refusal message, or null) refuses it, and shows that message. onChange gets
 * the new list.
 */
@Composable
fun DnsList(key: String, title: String, entries: List<*>, onChange: StreamAction, empty: String, summary: String?, check: StreamAction?) {
    var text by remember(key) { mutableStateOf("") }
    var error by remember(key) { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        summary?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
        if (entries.isEmpty()) Text(empty, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        entries.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(item.toString(), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                TextButton(onClick = { onChange.invoke(entries - item) }) { Text(stringResource(R.string.settings_resource_files_delete)) }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = text, onValueChange = { text = it; error = null }, modifier = Modifier.weight(1f), singleLine = true,
                isError = error != null, label = { Text(title) },
            )
            TextButton(onClick = {
                val added = text.trim()
                error = check?.invoke(added) as String?
                if (added.isNotEmpty() && error == null) {
                    if (added !in entries) onChange.invoke(entries + added)
                    text = ""
                }
            }) { Text(stringResource(R.string.settings_resource_files_add)) }
        }
        error?.let { RefusalMessage(it) }
    }
}

/**
 * A row: a switch (version A's SettingsComponents.ToggleItem, through SettingsWidgets.SwitchRow),
 * a link or task (SettingsComponents.SettingsItem, through SettingsWidgets.ActionRow), or the
 * entry's title over its stored value; while it is edited, its editor (close ends it, update
 * stores a value) is under it.
 */
@Composable
private fun EntryRow(
    entry: SettingsEntry, settings: AppState, open: (SettingsEntry) -> Unit,
    edited: Boolean, close: () -> Unit, update: (String, Any?) -> Unit,
) {
    val value = if (entry.path.isEmpty()) null else SettingsPreferences.get(settings, entry.path)
    EntryTitleRow(entry, value == true, entrySummary(entry, value), open) { picked, index -> update(picked.path, index) }
    if (edited) {
        EntryEditor(entry, value, close) {
            update(entry.path, it)
            close()
        }
    }
}

/** What a row shows under its title for the stored value: a choice's option, a list or a text; null for the others. */
@Composable
internal fun entrySummary(entry: SettingsEntry, value: Any?): String? = when (entry) {
    // A value outside the options shows the first (the TUN stack's default 3 is "system").
    is SettingsEntry.Choice -> optionText(entry.options.getOrElse(value as Int) { entry.options[0] })
    is SettingsEntry.Lines -> (value as List<*>).joinToString(", ")
    is SettingsEntry.Text -> value.toString()
    else -> null
}

/**
 * An entry's row: a switch showing checked, a link or task, a choice, or the title over summary; a
 * tap (or the switch) hands the entry to open, a choice's option its index to pick.
 */
@Composable
internal fun EntryTitleRow(entry: SettingsEntry, checked: Boolean, summary: String?, open: (SettingsEntry) -> Unit, pick: (SettingsEntry, Int) -> Unit) {
    when (entry) {
        is SettingsEntry.Choice -> {
            // Version A's SelectionPicker: the options in its dropdown menu (ItemListContent), summary the selected one.
            val options = entry.options.map { optionText(it) }
            SettingsComponents.SelectionPicker(
                stringResource(entry.title), options, options.indexOf(summary).coerceAtLeast(0), ya1 { pick(entry, it as Int) }, null,
                gh1(SettingsIcons.choice), wb1.of(currentComposer), 0, 16,
            )
            return
        }
        is SettingsEntry.Toggle -> {
            SettingsWidgets.SwitchRow(stringResource(entry.title), checked, dx1 { open(entry) }, "", SettingsIcons.toggle, MaskColor.MaskBlue)
            return
        }
        is SettingsEntry.Link, is SettingsEntry.Task -> {
            val icon = if (entry is SettingsEntry.Task) SettingsIcons.backup else SettingsIcons.page
            SettingsWidgets.ActionRow(stringResource(entry.title), sw1 { open(entry) }, null, icon)
            return
        }
        else -> Unit
    }
    Row(Modifier.clickable { open(entry) }.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(entry.title), style = MaterialTheme.typography.bodyLarge)
            if (!summary.isNullOrEmpty()) {
                Text(summary, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/** The editor of a text or list entry whose stored value is value: save hands on the new value, close ends it. */
@Composable
internal fun EntryEditor(entry: SettingsEntry, value: Any?, close: () -> Unit, save: (Any?) -> Unit) {
    when (entry) {
        is SettingsEntry.Text -> TextEditor(entry, value.toString(), entry.check, entry.sanitize, close) {
            save(if (entry.number) it.trim().toInt() else it.trim())
        }
        // Version A's string-list editor body (StringListScreen), in StringListEditor.kt.
        is SettingsEntry.Lines -> StringListEditor(entry, value as List<*>, close, save)
        else -> Unit
    }
}

/**
 * The backup and restore rows: version A's backup menu items (DnsSettingsContent3) in a column.
 * Back up (MenuTaskAction) writes the settings to a document the user creates and shows the
 * outcome through the application's notifier; restore (ud0) asks for a restore (restore), which
 * the page runs (UserDataTasks). menu is the state of the menu the items close, which the page
 * does not draw.
 */
@Composable
private fun BackupItems(state: AppState, component: AppComponent, actions: MainActions, scope: CoroutineScope) {
    val context = LocalContext.current
    val menu = remember { MutableFlag(mutableStateOf(true)) }
    val restore = remember { MutableFlag(mutableStateOf(false)) }
    val settings = remember { MutableFlag(mutableStateOf(state)) }
    SideEffect { settings.value = state }
    LaunchedEffect(restore) {
        snapshotFlow { restore.value }.collect { asked ->
            if (asked == true) {
                restore.value = false
                scope.launch { UserDataTasks.run(1, context, actions, component) }
            }
        }
    }
    val notifier = remember(context) { ContentActions.of(context.applicationContext as AsteriskApplication).notifier }
    val createDocument = remember(actions) { TwoArgAction { name, continuation -> actions.createDocument.invoke(name, continuation) } }
    Column(Modifier.fillMaxWidth()) {
        DnsSettingsContent3(
            settings, scope, createDocument, "asterisk-backup", context, notifier,
            stringResource(R.string.settings_backup_exported), stringResource(R.string.settings_backup_export_failed), menu, restore,
        ).invoke(this, currentComposer, 0)
    }
}

/**
 * Version A's TUN settings, which the VPN section's TUN row opens: its dialog TunSettingsContent,
 * the stack, MTU, VPN DNS and address ranges as its SettingsItemsContent draws them, each text
 * checked (the DNS only while the VPN hands its own DNS on: local DNS); Save, which takes no input
 * while a check fails, stores what changed and closes them, as does Cancel.
 */
@Composable
private fun TunEditor(state: AppState, update: (String, Any?) -> Unit, close: () -> Unit) {
    // A stored stack outside the options (the default 3) shows as the first, "system".
    val storedStack = state.mihomoTunStack.takeIf { it in 0..2 } ?: 0
    var stack by remember { mutableStateOf(storedStack) }
    var mtu by remember { mutableStateOf(state.tunMtu) }
    var dns by remember { mutableStateOf(state.tunVpnDns) }
    var ipv4 by remember { mutableStateOf(state.tunIpv4Cidr) }
    var ipv6 by remember { mutableStateOf(state.tunIpv6Cidr) }
    val stacks = listOf(R.string.settings_tun_stack_system, R.string.settings_tun_stack_gvisor, R.string.settings_tun_stack_mixed)
        .map { stringResource(it) }
    val edit = { assign: (String) -> Unit -> StreamAction { assign(it as String) } }
    // Save stores what changed (the texts trimmed) and closes them.
    val onSave = object : fb1 {
        override fun invoke(picked: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
            if (picked != storedStack) update("mihomoTunStack", picked)
            listOf("tunMtu" to p2, "tunVpnDns" to p3, "tunIpv4Cidr" to p4, "tunIpv6Cidr" to p5).forEach { (path, text) ->
                if ((text as String).trim() != SettingsPreferences.get(state, path)) update(path, text.trim())
            }
            close()
            return Unit
        }
    }
    TunSettingsContent(
        true, stacks, stack, mtu, dns, ipv4, ipv6, true, state.enableLocalDns, StreamAction { stack = it as Int; Unit }, edit { mtu = it },
        edit { dns = it }, edit { ipv4 = it }, edit { ipv6 = it }, na1 { close(); Unit }, onSave,
    )
}

/**
 * Version A's TUN settings items (SettingsItemsBlock): the stack's options, then the MTU, VPN DNS,
 * IPv4 and IPv6 range fields, each with its error under it.
 */
@Composable
fun TunSettingsItems(block: SettingsItemsBlock) {
    Text(stringResource(R.string.settings_tun_stack), style = MaterialTheme.typography.labelLarge)
    block.items.forEachIndexed { index, option ->
        Row(
            Modifier.fillMaxWidth().selectable(index == block.selectedIndex, block.expanded, Role.RadioButton) { block.onStackChange.invoke(index) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = index == block.selectedIndex, onClick = null, enabled = block.expanded)
            Text(option.toString(), Modifier.padding(start = 12.dp))
        }
    }
    TunField(R.string.settings_tun_mtu, block.mtu, block.onMtuChange, block.mtuError, block.expanded)
    TunField(R.string.settings_tun_vpn_dns, block.dns, block.onDnsChange, block.dnsError, block.expanded && block.dnsEnabled)
    TunField(R.string.settings_tun_ipv4_cidr, block.ipv4Cidr, block.onIpv4Change, block.ipv4Error, block.expanded)
    TunField(R.string.settings_tun_ipv6_cidr, block.ipv6Cidr, block.onIpv6Change, block.ipv6Error, block.expanded)
}

/**
 * The auto-switch section: version A's AutoSwitchSettings over the stored AutoSwitchConfig, with
 * the running engine's proxy groups. A switch, group, region or keyword change is stored at once;
 * a number is stored once its field holds a positive number. The engine takes the stored config
 * (SettingsOverride.patchAutoSwitch).
 */
@Composable
private fun AutoSwitchRows(state: AppState, update: (String, Any?) -> Unit) {
    val config = state.autoSwitch
    val flag = { value: Any -> MutableFlag(mutableStateOf(value)) }
    val header = remember { flag(true) }
    val log = remember { flag(false) }
    val keyword = remember { flag("") }
    val failures = remember { flag(config.maxFailures.toString()) }
    val interval = remember { flag(config.interval.toString()) }
    val delay = remember { flag(config.expectedDelay.toString()) }
    val loading = remember { flag(true) }
    val failed = remember { flag(false) }
    val groups = remember { flag(emptyList<String>()) }
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) { runCatching { proxyGroupNames() } }.onSuccess { groups.value = it }.onFailure { failed.value = true }
        loading.value = false
    }
    val number = { holder: MutableFlag -> (holder.value as String).trim().let { if (SettingsChecks.positive(it) == null) it.toInt() else null } }
    val numbers = listOf("autoSwitch.maxFailures" to number(failures), "autoSwitch.interval" to number(interval), "autoSwitch.expectedDelay" to number(delay))
    numbers.forEach { (path, value) ->
        LaunchedEffect(value) { if (value != null && value != SettingsPreferences.get(state, path)) update(path, value) }
    }
    val onChange = ya1 { update("autoSwitch", it) }
    Column(Modifier.fillMaxWidth()) {
        AutoSwitchSettings(header, config, onChange, log, true, state, numbers[0].second, numbers[1].second, numbers[2].second, loading, failed, groups, keyword,
            failures, interval, delay).invoke(this, currentComposer, 0)
    }
}

/** The names of the running engine's proxy groups (the proxies that list members), as the engine reports them. */
private fun proxyGroupNames(): List<String> {
    ProxyBridge.checkLoaded()
    val proxies = org.json.JSONObject(prinenix.Prinenix.queryProxies()).getJSONObject("proxies")
    return proxies.keys().asSequence().filter { proxies.getJSONObject(it).has("all") }.toList()
}

/** Version A's number field (ComposeUtils.numberField): label, value put through filter on each change, error under it. */
@Composable
fun NumberField(value: String, onChange: ya1, label: String, error: String?, keyboard: KeyboardOptions, filter: Function1<Any?, Any?>?) {
    OutlinedTextField(
        value = value,
        onValueChange = { onChange.k(filter?.invoke(it) ?: it) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        singleLine = true,
        isError = error != null,
        label = { Text(label) },
        supportingText = error?.let { { Text(it) } },
        keyboardOptions = keyboard,
    )
}

/** The number keyboard's options (ComposeUtils.numberKeyboard). */
fun numberKeyboard(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)

@Composable
private fun TunField(label: Int, value: String, onChange: StreamAction, error: String?, enabled: Boolean) {
    OutlinedTextField(
        value = value,
        onValueChange = { onChange.invoke(it) },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        singleLine = true,
        isError = error != null,
        label = { Text(stringResource(label)) },
        supportingText = error?.let { { Text(it) } },
    )
}

@Composable
private fun optionText(option: Any): String = if (option is Int) stringResource(option) else option.toString()

/**
 * Edits text: each change is put through sanitize; save refuses text that check finds a message
 * for and shows that message.
 */
@Composable
private fun TextEditor(
    entry: SettingsEntry, initial: String, check: (String) -> Int?, sanitize: (String) -> String,
    onDismiss: () -> Unit, onSave: (String) -> Unit,
) {
    var text by remember(entry) { mutableStateOf(initial) }
    var error by remember(entry) { mutableStateOf<Int?>(null) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = sanitize(it)
                error = null
            },
            singleLine = entry !is SettingsEntry.Lines,
            isError = error != null,
            label = { Text(stringResource(entry.title)) },
            modifier = Modifier.fillMaxWidth(),
        )
        error?.let { RefusalMessage(stringResource(it)) }
        Row(Modifier.align(Alignment.End)) {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
            TextButton(onClick = {
                error = check(text.trim())
                if (error == null) onSave(text)
            }) { Text(stringResource(R.string.settings_save)) }
        }
    }
}

/**
 * The message that refuses an editor's input, in version A's text node (StringContentLambda kind
 * 0): a box that is a polite live region described by the message, so it is read out as it shows.
 */
@Composable
internal fun RefusalMessage(message: String) {
    val text: @Composable () -> Unit = { Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
    StringContentLambda(message, d90(text)).invoke(GroupComposer.of(currentComposer), 0)
}
