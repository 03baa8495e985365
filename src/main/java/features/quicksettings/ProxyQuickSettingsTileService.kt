package features.quicksettings

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Process
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import unnamed.Continuation

/** The quick settings tile that shows whether the app's proxy VPN is up. */
class ProxyQuickSettingsTileService : TileService() {
    companion object

    /**
     * Shows on the tile whether a VPN network owned by this app is up (any VPN network before
     * Android 10, which does not report a network's owner). It does not suspend, so it returns Unit
     * without resuming [continuation].
     */
    fun updateTile(continuation: Continuation): Any? {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val active = manager.allNetworks.any { network ->
            val capabilities = manager.getNetworkCapabilities(network)
            capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) &&
                (Build.VERSION.SDK_INT < 29 || capabilities.ownerUid == Process.myUid())
        }
        val tile: Tile? = qsTile
        if (tile != null) {
            tile.state = if (active) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
            tile.updateTile()
        }
        return Unit
    }
}
