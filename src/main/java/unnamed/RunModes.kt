package unnamed

import java.io.File

/** The run modes' kinds: 3 is the root TUN mode, whose daemon session owns a TUN device. */
object RunModes {
    @JvmStatic
    fun isTunMode(mode: Int): Boolean = mode == 3
}

/** Which run modes this device runs: root TUN needs the kernel's TUN device, the others run everywhere. */
object PolicyDelegate {
    @JvmStatic
    fun isSupported(mode: Int): Boolean = !RunModes.isTunMode(mode) || File("/dev/net/tun").exists() || File("/dev/tun").exists()
}

/** The engine's log files under files/clash/logs. */
object LogFiles {
    /** Deletes the tun2socks log (Hev TUN's, see createRuntimeConfig); throws when it stays. */
    @JvmStatic
    fun deleteTun2socksLog(context: android.content.Context) {
        val log = File(context.filesDir, "clash/logs/tun2socks.log")
        check(!log.exists() || log.delete()) { "Cannot delete ${log.path}" }
    }

    /** A VPN session's error log (files/clash/logs/error.log), its directory made; the session's other logs go beside it. */
    @JvmStatic
    fun forContext(context: android.content.Context): ErrorLogPath =
        ErrorLogPath(File(context.filesDir, "clash/logs").apply { mkdirs() }.resolve("error.log").path)
}
