package features.quicksettings

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Build
import android.os.Process
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import app.MainActivity
import engine.vpn.AsteriskVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.AppComponent
import unnamed.AppState
import unnamed.LazyHolder
import unnamed.TileDependencySupplier
import unnamed.Continuation
import unnamed.ProxyResult
import unnamed.ProxyServiceUseCase

/**
 * The quick settings tile that shows whether the app's proxy runs and toggles it. A tap toggles
 * the proxy through [ProxyServiceUseCase] with the app's settings; when Android still wants the
 * VPN consent, which a tile cannot ask for, it opens the app instead.
 */
class ProxyQuickSettingsTileService : TileService() {
    companion object {}

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The app's settings holder, the backend and its use case, each made on first use ([TileDependencySupplier]). */
    @JvmField val settings = LazyHolder(TileDependencySupplier(this, 0))
    @JvmField val backend = LazyHolder(TileDependencySupplier(this, 1))
    @JvmField val useCase = LazyHolder(TileDependencySupplier(this, 2))

    override fun onStartListening() {
        super.onStartListening()
        updateTile(null)
    }

    override fun onClick() {
        super.onClick()
        if (VpnService.prepare(this) != null) {
            @Suppress("DEPRECATION")
            startActivityAndCollapse(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        val state = (settings.value as AppComponent).settings.value as AppState
        scope.launch {
            val outcome = (useCase.value as ProxyServiceUseCase).toggle(state)
            if (outcome is ProxyResult) {
                AppLog.warn("ProxyTile", "The tile's toggle failed", outcome.failure())
            }
            updateTile(null)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Shows on the tile whether the proxy runs: this process's VPN session, or a VPN network owned
     * by this app (any VPN network before Android 10, which does not report a network's owner).
     * It does not suspend, so it returns Unit without resuming [continuation].
     */
    fun updateTile(continuation: Continuation?): Any? {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val active = AsteriskVpnService.running || manager.allNetworks.any { network ->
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
