package engine.stats

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Icon
import android.os.IBinder
import app.AsteriskApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.asterisk.zcc.ameta.R
import unnamed.AppState
import unnamed.ContentActions
import unnamed.ControlState
import unnamed.HomeHelpers
import unnamed.IconTextRenderer
import unnamed.MihomoRuntimeState
import unnamed.ScriptExecutor
import unnamed.StreamConfig
import unnamed.TrafficSnapshot
import unnamed.TrafficStatsCollector

/**
 * The foreground service behind the traffic-stats notification setting: while the proxy runs, its
 * notification shows the engine's upload and download rates (the engine's last-second counters,
 * read once a second). [updateStatsNotification] starts it for a running proxy when the setting
 * is on, and stops it otherwise.
 */
class MihomoTrafficStatsNotificationService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The engine's API client, for a core read through its controller ([TrafficPoller]). */
    @JvmField val statsClient = ScriptExecutor()
    private var reader: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, notification(this, 0L, 0L))
        if (reader == null) {
            reader = scope.launch {
                val manager = getSystemService(NotificationManager::class.java)
                // The app's foreground runtime already reads the engine while it runs; otherwise
                // this service polls the engine itself (TrafficPoller).
                val runtime = ContentActions.of(application as AsteriskApplication).runtime
                val foreground = (runtime.flow.value as MihomoRuntimeState).running
                TrafficStatsCollector(runtime, this@MihomoTrafficStatsNotificationService, StreamConfig(true, ControlState(null)))
                    .collect(FlowCollector { reading ->
                        val rates = reading as TrafficSnapshot
                        manager?.notify(NOTIFICATION_ID, notification(this@MihomoTrafficStatsNotificationService, rates.uploadDelta, rates.downloadDelta))
                    }, foreground)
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

        /** The status-bar icon: the download rate drawn as text ([IconTextRenderer]), e.g. "12K". */
        private fun rateIcon(context: Context, down: Long): Icon {
            val renderer = IconTextRenderer(context.resources.displayMetrics.density)
            val bitmap = Bitmap.createBitmap(renderer.textSize, renderer.textSize, Bitmap.Config.ARGB_8888)
            val text = when {
                down < 1024L -> "${down}B"
                down < 1024L * 1024L -> "${down / 1024L}K"
                else -> "${down / (1024L * 1024L)}M"
            }
            renderer.drawText(Canvas(bitmap), text, 6f, 18f)
            renderer.icon = Icon.createWithBitmap(bitmap)
            return renderer.icon
        }

        /** The notification for the rates [up] and [down] in bytes per second. */
        private fun notification(context: Context, up: Long, down: Long): Notification {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.traffic_stats_channel_name), NotificationManager.IMPORTANCE_LOW)
            )
            return Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(rateIcon(context, down))
                .setContentTitle(context.getString(R.string.proxy_traffic_stats_notification_title))
                .setContentText(context.getString(R.string.traffic_stats_notification_rates, HomeHelpers.formatBytes(up, null, false, 3), HomeHelpers.formatBytes(down, null, false, 3)))
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .build()
        }
    }
}
