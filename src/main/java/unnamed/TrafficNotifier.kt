/*
 * Shows, refreshes or removes one ongoing, low-importance notification of proxy traffic stats.
 * update casts the content, cancels the notification on null, and otherwise registers the channel
 * and posts under a fixed ID.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import org.asterisk.zcc.ameta.R

/**
 * The traffic statistics notification: FlowDispatcher kind 15 hands it each new content, and a
 * null content (the notification switched off or the proxy stopped) removes it.
 */
object TrafficNotifier {
    private const val CHANNEL_ID = "traffic_stats"
    /**
     * The fixed ID makes each notify replace the previous notification and lets cancel find it.
     */
    private const val NOTIFICATION_ID = 0x7472

    @JvmStatic
    fun update(context: Context, content: Any?) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // Content of any other non-null type throws ClassCastException here.
        val stats = content as TrafficStatsContent?
        if (stats == null) {
            manager.cancel(NOTIFICATION_ID)
            return
        }
        // Registering an existing channel ID again is a no-op apart from renaming.
        manager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.traffic_stats_channel_name),
                NotificationManager.IMPORTANCE_LOW,
            )
        )
        // An app icon resource of 0 falls back to the system sync icon.
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_sync
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(context.getString(R.string.proxy_traffic_stats_notification_title))
            .setContentText(context.getString(R.string.traffic_stats_notification_controller, stats.controller))
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
