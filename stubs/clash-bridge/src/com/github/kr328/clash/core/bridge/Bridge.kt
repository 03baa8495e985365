package com.github.kr328.clash.core.bridge

import java.io.File
import java.io.IOException
import prinenix.Prinenix
import prinenix.TunInterface

/**
 * Stand-in for the clash core's native bridge (`com.github.kr328.clash.core.bridge.Bridge`,
 * outside code that no registry serves). It is a Kotlin object because
 * callers use `Bridge` as a value. It runs no proxy: it keeps what the program gave it, the
 * configuration file last loaded and its text. Its TUN entry points hand on to the Prinenix
 * facade, which drives the engine stand-in (rsjni).
 */
object Bridge {
    @Volatile
    private var loaded: Pair<String, String>? = null

    /**
     * Loads the configuration file at [path] on a thread of its own, as the native side does,
     * then completes [completable]: with null once the file has been read and kept, or with the
     * reason when it is missing, unreadable or empty (the previous configuration then stays).
     */
    @JvmStatic
    fun nativeLoad(completable: Completable, path: String) {
        val worker = Thread({
            val error = try {
                val text = File(path).readText()
                if (text.isBlank()) {
                    "configuration is empty: $path"
                } else {
                    loaded = path to text
                    null
                }
            } catch (e: IOException) {
                "cannot read configuration $path: ${e.message}"
            }
            completable.complete(error)
        }, "clash-bridge-load")
        worker.isDaemon = true
        worker.start()
    }

    /**
     * Starts the engine's TUN on descriptor [fd]: [stack] picks the network stack, [gateway] is
     * the tunnel's own addresses ("address/prefix", comma-separated), [portal] the portal address
     * (empty for none) and [dns] the address whose DNS queries the engine answers (empty for
     * none). [callback] protects the engine's sockets and finds connection owners.
     */
    @JvmStatic
    fun nativeStartTun(fd: Int, stack: String, gateway: String, portal: String, dns: String, callback: TunInterface) {
        Prinenix.startTun(fd, stack, gateway, portal, dns, callback)
    }

    /**
     * Gives the engine [callback] without a TUN of its own, for when another program reads the
     * tunnel and hands the engine its connections.
     */
    @JvmStatic
    fun nativeStartTunContext(callback: TunInterface) {
        Prinenix.startTunContext(callback)
    }

    /** The engine's version, as the engine (the rsjni stand-in) names it. */
    fun nativeCoreVersion(): String = Prinenix.coreVersion()

    private const val BECH32 = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"

    /**
     * Checks an age secret key as the core does before it decrypts with one: a Bech32 string of
     * the human-readable part "age-secret-key-" holding 32 bytes, written in upper case, whose
     * checksum holds.
     */
    @JvmStatic
    fun nativeVeritySecretKeys(key: String): Boolean {
        if (key != key.uppercase() || !key.startsWith("AGE-SECRET-KEY-1") || key.length != 74) return false
        val lower = key.lowercase()
        val hrp = lower.substring(0, 15)
        val data = lower.substring(16).map { BECH32.indexOf(it) }
        if (data.any { it < 0 }) return false
        val values = hrp.map { it.code shr 5 } + 0 + hrp.map { it.code and 31 } + data
        var chk = 1
        val gen = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
        for (v in values) {
            val top = chk shr 25
            chk = ((chk and 0x1ffffff) shl 5) xor v
            for (i in 0 until 5) if ((top shr i) and 1 == 1) chk = chk xor gen[i]
        }
        return chk == 1
    }
}
