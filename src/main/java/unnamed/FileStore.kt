package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The engine's resource files in the app's storage: "clash" in the files directory, the engine's
 * home (ProxyBridge), where it reads the geodata, MMDB and CIDR files of [CoreType] by name, and
 * the custom files the user adds ("clash/custom"). The bundled copies are the assets
 * "clash/<name>". The engine runs in-process (prinenix), so no core binary ships ([bundledCore]).
 */
class FileStore(val context: Context) {
    val dir = File(context.filesDir, "clash")
    val customDir = File(dir, "custom")

    /** This store, its directory made. */
    fun create(): FileStore = also { dir.mkdirs() }

    fun fileFor(core: CoreType) = File(dir, core.id)

    /** The bundled core binary: none, the engine being in-process. */
    fun bundledCore(): File? = null

    /** The resource files shown: every core type but the engine's binary. */
    val cores get() = CoreType.entries.filter { it != CoreType.MihomoCore }

    /** Copies the bundled copy of [core] over its file, through a temporary file. */
    fun restore(core: CoreType) {
        val temporary = File(dir, core.id + ".restore")
        context.assets.open("clash/" + core.id).use { input -> temporary.outputStream().use { input.copyTo(it) } }
        AndroidResourceFiles.moveFile(temporary, fileFor(core))
    }

    /** Restores every bundled file; how many were restored. */
    fun restoreAll(): Int = cores.count { runCatching { restore(it) }.isSuccess }

    /** The custom files, by name. */
    fun customFiles(): List<File> = customDir.listFiles()?.filter { it.isFile }?.sortedBy { it.name }.orEmpty()

    /**
     * Adds (or with [replace] replaces) the custom file [name] with the content at [uri]. A name
     * that is blank, holds a path separator or starts with a dot, or that a bundled file has,
     * is invalid; adding a name a custom file already has is a duplicate.
     */
    fun putCustom(name: String, uri: Uri, replace: Boolean): CustomResult {
        checkName(name, replace).let { if (it != CustomResult.Done) return it }
        val target = File(customDir, name)
        customDir.mkdirs()
        val temporary = File(customDir, ".$name.part")
        (context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")).use { input ->
            temporary.outputStream().use { input.copyTo(it) }
        }
        AndroidResourceFiles.moveFile(temporary, target)
        return CustomResult.Done
    }

    /** Whether [name] is Invalid or a Duplicate, or Done (usable). */
    fun checkName(name: String, replace: Boolean): CustomResult = when {
        name.isBlank() || name.startsWith(".") || name.contains('/') || name.contains('\\') || cores.any { it.id == name } -> CustomResult.Invalid
        !replace && File(customDir, name).exists() -> CustomResult.Duplicate
        else -> CustomResult.Done
    }

    fun deleteCustom(name: String) = File(customDir, name).delete()

    /**
     * The address [core] downloads from: the settings' source 1 is the custom addresses
     * (settings_resource_files_source_custom), any other the MetaCubeX GitHub releases.
     */
    fun sourceUrl(settings: AppState, core: CoreType): String? {
        if (settings.resourceFileSource == 1) {
            return when (core) {
                CoreType.GeoIp -> settings.customResourceFileGeoIpUrl
                CoreType.GeoSite -> settings.customResourceFileGeoSiteUrl
                CoreType.Mmdb -> settings.customResourceFileMmdbUrl
                CoreType.CountryMmdb -> settings.customResourceFileCountryMmdbUrl
                CoreType.Asn -> settings.customResourceFileAsnUrl
                CoreType.DirectCidrIpv4 -> settings.customResourceFileDirectCidrIpv4Url
                CoreType.DirectCidrIpv6 -> settings.customResourceFileDirectCidrIpv6Url
                CoreType.MihomoCore -> null
            }?.takeIf { it.isNotBlank() }
        }
        val name = when (core) {
            CoreType.GeoIp -> "geoip.dat"
            CoreType.GeoSite -> "geosite.dat"
            CoreType.Mmdb -> "geoip.metadb"
            CoreType.CountryMmdb -> "country.mmdb"
            CoreType.Asn -> "GeoLite2-ASN.mmdb"
            else -> return null
        }
        return "https://github.com/MetaCubeX/meta-rules-dat/releases/download/latest/$name"
    }

    /**
     * Downloads [core] from [url] into a temporary file and moves it over the old file only when
     * it is complete and [ResourceFormats] accepts it; a failure or a cancel (through
     * [ResourceFileDownloads]) leaves the old file as it was.
     */
    fun download(core: CoreType, url: String) {
        val temporary = File(dir, core.id + ".download")
        try {
            ResourceFileDownloads.cancelled.set(false)
            val connection = URL(url).openConnection() as HttpURLConnection
            ResourceFileDownloads.activeConnection.set(connection)
            ResourceFileDownloads.active.set(core.id)
            try {
                connection.connectTimeout = 15000
                connection.readTimeout = 30000
                if (connection.responseCode / 100 != 2) throw IOException("HTTP ${connection.responseCode}")
                connection.inputStream.use { input -> copy(input, temporary) }
            } finally {
                ResourceFileDownloads.activeConnection.set(null)
                ResourceFileDownloads.active.set(null)
                connection.disconnect()
            }
            val info = ResourceFormats.inspect(temporary, core)
            if (info.lastError.isNotEmpty()) throw IOException(info.lastError)
            AndroidResourceFiles.moveFile(temporary, fileFor(core))
        } finally {
            temporary.delete()
        }
    }

    private fun copy(input: InputStream, target: File) {
        target.outputStream().use { output ->
            val buffer = ByteArray(8192)
            while (true) {
                if (ResourceFileDownloads.cancelled.get()) throw IOException("Download cancelled")
                val read = try {
                    input.read(buffer)
                } catch (error: IOException) {
                    if (ResourceFileDownloads.cancelled.get()) throw IOException("Download cancelled", error)
                    throw error
                }
                if (read < 0) break
                output.write(buffer, 0, read)
            }
        }
        if (ResourceFileDownloads.cancelled.get()) throw IOException("Download cancelled")
    }

    enum class CustomResult { Done, Invalid, Duplicate }

    companion object {
        /** Restores the bundled files that need it (MihomoSetupCoroutine), off the caller's thread. */
        @JvmStatic
        fun setUp(context: Context) {
            val store = FileStore(context.applicationContext).create()
            CoroutineScope(Dispatchers.IO).launch {
                runCatching { store.mihomoSetup(1) }
                    .onFailure { android.util.Log.w("AndroidResourceFiles", "Resource setup failed", it) }
            }
        }
    }
}

/**
 * The resource download in flight, shared with the cancel receiver
 * (AndroidResourceFileDownloadCancelReceiver): its connection, the file it fetches and whether it
 * was cancelled.
 */
object ResourceFileDownloads {
    @JvmField val cancelled = AtomicBoolean(false)
    @JvmField val activeConnection = AtomicReference<HttpURLConnection?>(null)
    @JvmField val active = AtomicReference<String?>(null)
}
