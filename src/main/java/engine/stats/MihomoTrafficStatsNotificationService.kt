package engine.stats

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.AsteriskApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.asterisk.zcc.ameta.R
import prinenix.Prinenix
import unnamed.AppState
import unnamed.HomeHelpers

/**
 * The foreground service behind the traffic-stats notification setting: while the proxy runs, its
 * notification shows the engine's upload and download rates (the engine's last-second counters,
 * read once a second). [updateStatsNotification] starts it for a running proxy when the setting
 * is on, and stops it otherwise.
 */
class MihomoTrafficStatsNotificationService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var reader: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, notification(this, 0L, 0L))
        if (reader == null) {
            reader = scope.launch {
                val manager = getSystemService(NotificationManager::class.java)
                while (isActive) {
                    val now = runCatching { Prinenix.queryTrafficNow() }.getOrNull() ?: break
                    manager?.notify(NOTIFICATION_ID, notification(this@MihomoTrafficStatsNotificationService, now.upload, now.download))
                    delay(1000L)
                }
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "traffic_stats"
        const val NOTIFICATION_ID = 0x7473

        /**
         * Starts the service for a proxy running with [state] when its traffic-stats setting is
         * on; stops it for null (no proxy) or with the setting off.
         */
        @JvmStatic
        fun updateStatsNotification(context: Context, state: Any?) {
            val app = context.applicationContext
            val service = Intent(app, MihomoTrafficStatsNotificationService::class.java)
            val settings = ((app as? AsteriskApplication)?.component?.settings?.value as AppState?)
            if (state != null && settings?.enableTrafficStatsNotification == true) {
                app.startForegroundService(service)
            } else {
                app.stopService(service)
            }
        }

        /** The notification for the rates [up] and [down] in bytes per second. */
        private fun notification(context: Context, up: Long, down: Long): Notification {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.traffic_stats_channel_name), NotificationManager.IMPORTANCE_LOW)
            )
            val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_sync
            return Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(context.getString(R.string.proxy_traffic_stats_notification_title))
                .setContentText(context.getString(R.string.traffic_stats_notification_rates, HomeHelpers.formatBytes(up, null, false, 3), HomeHelpers.formatBytes(down, null, false, 3)))
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .build()
        }
    }
}
