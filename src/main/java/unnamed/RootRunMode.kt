package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.asterisk.zcc.ameta.R
import prinenix.Prinenix

/**
 * The root run modes (1 tproxy, 3 TUN, 4 bpf2socks) for [ProxyBackend]. A start first checks root
 * access (ShellCheckLambda's probe of the root shell) and is refused without it
 * (`settings_root_required`); then the root daemon asteriskd, run through the root shell, starts
 * the session with the mode, the profile's configuration, the mode's settings and the Wi-Fi rule
 * ([WifiRule]), and writes its
 * state file (`asteriskd.state` in its run directory). A refusal there is read back with
 * [WireCodec] as a [ControlError], whose message fails the start. The profile is then loaded into
 * the engine as the VPN service does, so the screens read it. A stop ends the daemon's session
 * process ([ProcessKiller]: SIGTERM through the root shell) and waits for the state file to say so.
 */
object RootRunMode {
    /** The daemon's name for a root run mode, null for the VPN service modes. */
    @JvmStatic
    fun modeName(runMode: Int): String? = when (runMode) {
        1 -> "tproxy"
        3 -> "tun"
        4 -> "bpf2socks"
        else -> null
    }

    /** Where the daemon keeps its state file. */
    @JvmStatic
    fun runDir(context: Context): File = File(context.applicationContext.filesDir, "asteriskd")

    /** The daemon's state file as JSON, null when there is none or it cannot be read. */
    @JvmStatic
    fun state(context: Context): JsonObject? = try {
        File(runDir(context), "asteriskd.state").takeIf { it.isFile }?.let { Json.parseToJsonElement(it.readText()).jsonObject }
    } catch (e: Exception) {
        null
    }

    /** The pid of the daemon's running session, or 0. */
    @JvmStatic
    fun sessionPid(context: Context): Long {
        val state = state(context) ?: return 0
        if (WireCodec.asOptionalString(state["phase"]) != "running") return 0
        return WireCodec.asOptionalInt(state["pid"])?.toLong() ?: 0
    }

    suspend fun start(context: Context, state: AppState) {
        val app = context.applicationContext
        val mode = checkNotNull(modeName(state.runMode)) { "Run mode ${state.runMode} is not a root mode" }
        withContext(Dispatchers.IO) {
            check(NetworkChecker().check()) { app.getString(R.string.settings_root_required) }
            val profile = checkNotNull(ProfileLookup.activeProfile(state)) { "No configuration is selected" }
            val stored = File(CacheDirHolder(app).dir, "${profile.profileId}.yaml").absoluteFile
            check(stored.isFile && stored.length() > 0L) { "The configuration ${stored.name} is empty" }
            val config = ProfileOverrideScript.configFor(app, state, profile, stored)
            val settings = when (mode) {
                "tproxy" -> listOf("--tproxy-port", state.transparentProxyPort.trim())
                "bpf2socks" -> listOf("--bridge-port", state.bpf2SocksBridgePort.trim(), "--socks5-port", state.socks5ProxyPort.trim())
                else -> listOf("--tun-stack", when (state.mihomoTunStack) { 1 -> "gvisor"; 2 -> "mixed"; else -> "system" }, "--mtu", state.tunMtu.trim())
            } + listOf("--ipv6", state.enableIpv6.toString()) + wifiRule(state)
            val result = shell(daemon(), "start", "--run-dir", runDir(app).path, "--mode", mode, "--config", config.path, *settings.toTypedArray())
            if (!result.isSuccess) {
                val failure = state(app)?.get("failure") as? JsonObject
                val error = failure?.let { WireCodec.parseMessage(it) }
                throw IllegalStateException(error?.message ?: result.err.joinToString("\n").ifBlank { "asteriskd exited with ${result.code}" })
            }
            try {
                val home = File(app.filesDir, "clash")
                val port = state.localProxyPort.trim().toIntOrNull() ?: 10809
                Prinenix.init(home.absolutePath, if (state.localProxyListenAllInterfaces) "0.0.0.0" else "127.0.0.1", port, MihomoCore.Resolver(app))
                ProxyBridge.checkLoaded()
                if (!profile.ageSecretKey.isNullOrBlank()) Prinenix.setAgeSecretKey(profile.ageSecretKey)
                Prinenix.loadFromBytesSync(config.absoluteFile.parent, config.readBytes())
                synchronized(MihomoCore.INSTANCE) {
                    MihomoCore.lifecycle = RuntimeLifecycle(config.path)
                    MihomoCore.started = true
                    MihomoCore.active = true
                }
            } catch (e: Exception) {
                stop(app)
                throw IllegalStateException("Cannot load Mihomo profile ${config.name}: ${e.message}", e)
            }
            StateWatcher.startWatching(app, NetworkChecker(), CorePaths(runDir(app).path, runDir(app).path), true, false)
            AppLog.info(TAG, "Started the $mode root session (pid ${sessionPid(app)}) with profile ${config.path}")
        }
    }

    suspend fun stop(context: Context) {
        val app = context.applicationContext
        withContext(Dispatchers.IO) {
            val pid = sessionPid(app)
            if (pid != 0L) {
                ProcessKiller(pid).run()
                var waited = 0
                while (sessionPid(app) == pid && waited < 5000) {
                    Thread.sleep(50)
                    waited += 50
                }
                check(sessionPid(app) != pid) { "The root session $pid did not stop" }
            }
            StateWatcher.stop()
            MihomoCore.INSTANCE.stop(true)
            AppLog.info(TAG, "Stopped the root session")
        }
    }

    /**
     * The settings' Wi-Fi rule (service control) as the daemon takes it: whether it is on and the
     * networks it names, each checked with the settings' SSID check.
     */
    @Suppress("UNCHECKED_CAST")
    private fun wifiRule(state: AppState): List<String> {
        val control = state.serviceControl
        val rule = WifiRule(control.wifiRuleSsids as List<String>, control.wifiRuleBssids as List<String>, control.wifiRuleEnabled)
        val ssids = rule.list.filter { SsidValidatorFunction.validator.invoke(it) == true }
        return listOf("--wifi-rule", rule.bssids.toString(), "--wifi-ssids", ssids.joinToString(","), "--wifi-bssids", rule.objects.joinToString(","))
    }

    /** The daemon: the system property asterisk.asteriskd, else `asteriskd` beside the app's native libraries. */
    @JvmStatic
    fun daemon(): String = System.getProperty("asterisk.asteriskd")
        ?: System.getProperty("java.library.path").orEmpty().split(File.pathSeparator)
            .map { File(it, "asteriskd") }.firstOrNull { it.canExecute() }?.path
        ?: "asteriskd"

    private fun shell(vararg words: String): ShellResult {
        val builder = RootShellBuilder()
        builder.commands.add(CommandBatch(arrayOf(words.joinToString(" ") { "'" + it.replace("'", "'\\''") + "'" })))
        return builder.execute()
    }

    private const val TAG = "RootRunMode"
}
