package unnamed

import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.asterisk.zcc.ameta.R

/*
 * The sections of the traffic summary list (ActionRunner kind 8 adds them in the order today,
 * session, speed, seven days, thirty days). Java reaches them through SectionRenderer and
 * SessionRenderer by their compiled signatures.
 */

/** Section 0 today, 1 current speed, 2 seven days, 3 thirty days, each as a card of two figures. */
@Composable
fun TrafficSummarySection(summary: MonitoringTrafficSummary, section: Int) {
    when (section) {
        0 -> TrafficFiguresCard(stringResource(R.string.traffic_summary_today), summary.today.uploadTotal, summary.today.downloadTotal, false)
        1 -> TrafficFiguresCard(stringResource(R.string.traffic_summary_speed), summary.uploadBytesPerSecond, summary.downloadBytesPerSecond, true)
        2 -> TrafficFiguresCard(stringResource(R.string.traffic_summary_seven_days), summary.sevenDays.uploadTotal, summary.sevenDays.downloadTotal, false)
        else -> TrafficFiguresCard(stringResource(R.string.traffic_summary_thirty_days), summary.thirtyDays.uploadTotal, summary.thirtyDays.downloadTotal, false)
    }
}

/**
 * The session section: bytes sent and received since the session began. A tap flips expanded,
 * and while it is true the current rates are shown under the counters.
 */
@Composable
fun TrafficSessionSection(summary: MonitoringTrafficSummary, expanded: MutableState<Any?>) {
    val open = expanded.value == true
    Card(modifier = Modifier.fillMaxWidth().clickable { expanded.value = !open }) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(stringResource(R.string.traffic_summary_session), style = MaterialTheme.typography.titleMedium)
            TrafficFigureRows(summary.sessionUploadBytes, summary.sessionDownloadBytes, false)
            if (open) {
                TrafficFigureRows(summary.uploadBytesPerSecond, summary.downloadBytesPerSecond, true)
            }
        }
    }
}

@Composable
private fun TrafficFiguresCard(title: String, upload: Long?, download: Long?, perSecond: Boolean) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            TrafficFigureRows(upload, download, perSecond)
        }
    }
}

/** An upload row and a download row; a null figure (no reading yet) shows as a dash. */
@Composable
private fun TrafficFigureRows(upload: Long?, download: Long?, perSecond: Boolean) {
    TrafficFigureRow(stringResource(R.string.traffic_summary_upload), upload, perSecond)
    TrafficFigureRow(stringResource(R.string.traffic_summary_download), download, perSecond)
}

@Composable
private fun TrafficFigureRow(label: String, bytes: Long?, perSecond: Boolean) {
    val context = LocalContext.current
    val text = when {
        bytes == null -> stringResource(R.string.traffic_summary_no_value)
        perSecond -> stringResource(R.string.traffic_summary_per_second, Formatter.formatFileSize(context, bytes))
        else -> Formatter.formatFileSize(context, bytes)
    }
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}
